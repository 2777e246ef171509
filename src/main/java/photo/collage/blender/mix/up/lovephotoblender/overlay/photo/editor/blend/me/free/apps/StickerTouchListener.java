/*
 * Lets the user drag, pinch-scale and rotate a sticker view. Each touch goes to a
 * TransformGestureDetector, whose StickerGestureListener calls applyTransform, while this class
 * does single-finger dragging when no gesture is in progress. The public flags and scale limits
 * are read by that listener on every gesture change.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public class StickerTouchListener implements View.OnTouchListener {


    public boolean rotationEnabled = true;
    public boolean translationEnabled = true;
    public boolean scalingEnabled = true;
    public float minScale = 0.5f;
    public float maxScale = 10.0f;

    /**
     * This is the dragged pointer's id; lastX and lastY are its view-local position when it went
     * down.
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    private float lastX;
    private float lastY;

    private TransformGestureDetector gestureDetector = new TransformGestureDetector(
            new StickerGestureListener(this));

    /**
     * The angle is wrapped once by 360; for example, -170 − 30 = -200 becomes 160.
     */
    private static float normalizeAngle(float angle) {
        if (angle > 180.0f) {
            angle -= 360.0f;
        } else if (angle < -180.0f) {
            angle += 360.0f;
        }
        return angle;
    }

    @SuppressLint("NewApi")
    private static void translateView(View view, float dx, float dy) {
        // The local delta is mapped as a vector through the view matrix, which applies scale and
        // rotation, so the sticker follows the finger on screen.
        float[] mappedVectors = new float[]{dx, dy};
        view.getMatrix().mapVectors(mappedVectors);
        view.setTranslationX(view.getTranslationX() + mappedVectors[0]);
        view.setTranslationY(view.getTranslationY() + mappedVectors[1]);
    }

    // Moves the pivot and compensates the translation so the view stays in place on screen.
    @SuppressLint("NewApi")
    private static void setPivot(View view, float pivotX, float pivotY) {
        if (view.getPivotX() != pivotX || view.getPivotY() != pivotY) {
            float[] mappedPoints = new float[]{0.0f, 0.0f};
            view.getMatrix().mapPoints(mappedPoints);
            view.setPivotX(pivotX);
            view.setPivotY(pivotY);
            float[] curMappedPoints = new float[]{0.0f, 0.0f};
            view.getMatrix().mapPoints(curMappedPoints);
            // This is the on-screen jump of the local origin caused by the new pivot, and it is
            // undone through the translation.
            float dx = curMappedPoints[0] - mappedPoints[0];
            float dy = curMappedPoints[1] - mappedPoints[1];
            view.setTranslationX(view.getTranslationX() - dx);
            view.setTranslationY(view.getTranslationY() - dy);
        }
    }

    @SuppressLint("NewApi")
    static void applyTransform(View view, StickerTransform transform) {
        // The pivot is moved first so scale and rotation use the gesture start point. Scale is
        // clamped to [minScale, maxScale]; for example, 0.6 × 0.5 = 0.3 becomes 0.5.
        setPivot(view, transform.pivotX, transform.pivotY);
        StickerTouchListener.translateView(view, transform.deltaX, transform.deltaY);
        float scale = view.getScaleX() * transform.scaleFactor;
        scale = Math.max(transform.minScale, Math.min(transform.maxScale, scale));
        view.setScaleX(scale);
        view.setScaleY(scale);
        float rotation = StickerTouchListener.normalizeAngle(view.getRotation() + transform.rotation);
        view.setRotation(rotation);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The detector receives every event, so pinch and rotate work even with translation
        // disabled.
        gestureDetector.onTouchEvent(view, event);

        if (translationEnabled) {



            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN: {
                    lastX = event.getX();
                    lastY = event.getY();
                    activePointerId = event.getPointerId(0);
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    // The result is -1 if the tracked pointer is missing, such as after an UP
                    // reset; in that case nothing moves.
                    int pointerIndex = event.findPointerIndex(activePointerId);
                    if (pointerIndex != -1) {
                        float x = event.getX(pointerIndex);
                        float y = event.getY(pointerIndex);
                        // A one-finger drag is skipped while a gesture runs. lastX and lastY stay
                        // fixed because the view moves under the finger, which brings its local
                        // offset back toward zero.
                        if (!gestureDetector.isInProgress()) {
                            translateView(view, x - lastX, y - lastY);
                        }
                    }
                    break;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    activePointerId = MotionEvent.INVALID_POINTER_ID;
                    break;
                }
                case MotionEvent.ACTION_POINTER_UP: {
                    int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK)
                            >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    int pointerId = event.getPointerId(pointerIndex);
                    if (pointerId == activePointerId) {
                        // Dragging passes to another of the first two pointers and re-anchors at
                        // its position to avoid a jump.
                        int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                        lastX = event.getX(newPointerIndex);
                        lastY = event.getY(newPointerIndex);
                        activePointerId = event.getPointerId(newPointerIndex);
                    }
                    break;
                }
            }
            // Consuming the event keeps the following move and up events coming to this listener.
            return true;
        }
        return true;

    }
}
