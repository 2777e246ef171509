/*
 * Handles touches on a blend layer. Each event first goes to a TransformGestureDetector, whose
 * LayerGestureListener calls applyTransform for pinch and rotate, while this class handles
 * one-finger dragging. When translation is enabled, a touch also selects the layer by pushing its
 * state into BlendEditorActivity's static controls. Layer views must be RelativeLayouts with the
 * sharp ImageView at child 0 and the blurred ImageView at child 1.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class LayerTouchListener implements View.OnTouchListener {


    /**
     * These flags and scale bounds are read by LayerGestureListener on every gesture change; the
     * bounds limit the view's absolute scale inside applyTransform.
     */
    public boolean rotationEnabled = true;
    public boolean translationEnabled = true;
    public boolean scalingEnabled = true;
    public float minScale = 0.5f;
    public float maxScale = 10.0f;

    /**
     * This is the pointer being dragged; lastX and lastY hold its view-local position at the
     * moment it went down.
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    private float lastX;
    private float lastY;

    private TransformGestureDetector gestureDetector = new TransformGestureDetector(
            new LayerGestureListener(this));

    /**
     * The angle is wrapped once by 360, so inputs in [-540, 540] land in [-180, 180]; for example,
     * 170 + 30 = 200 becomes -160.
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
        // The delta is in the view's own coordinates. Mapping it as a vector through the view
        // matrix applies scale and rotation but not translation, so the move matches the finger on
        // screen; for example, at scale 2 a 10px local delta moves the view by 20px.
        float[] mappedVectors = new float[]{dx, dy};
        view.getMatrix().mapVectors(mappedVectors);
        view.setTranslationX(view.getTranslationX() + mappedVectors[0]);
        view.setTranslationY(view.getTranslationY() + mappedVectors[1]);
    }

    // Moves the pivot and compensates the translation so the view stays in place on screen.
    @SuppressLint("NewApi")
    private static void setPivot(View view, float pivotX, float pivotY) {
        // If the pivot is unchanged there is nothing to compensate.
        if (view.getPivotX() != pivotX || view.getPivotY() != pivotY) {
            float[] mappedPoints = new float[]{0.0f, 0.0f};
            view.getMatrix().mapPoints(mappedPoints);
            view.setPivotX(pivotX);
            view.setPivotY(pivotY);
            float[] curMappedPoints = new float[]{0.0f, 0.0f};
            view.getMatrix().mapPoints(curMappedPoints);
            // dx and dy measure how far the local origin jumped on screen because the pivot
            // changed; subtracting them from the translation cancels that jump.
            float dx = curMappedPoints[0] - mappedPoints[0];
            float dy = curMappedPoints[1] - mappedPoints[1];
            view.setTranslationX(view.getTranslationX() - dx);
            view.setTranslationY(view.getTranslationY() - dy);
        }
    }

    @SuppressLint("NewApi")
    static void applyTransform(View view, StickerTransform transform) {
        // The pivot is set before scaling and rotating so both happen around the gesture's start
        // point. Scale is clamped after multiplying; for example, 8 × 1.5 = 12 becomes 10, and 0.4
        // becomes 0.5. Y is given the same value as X, which keeps the aspect ratio.
        setPivot(view, transform.pivotX, transform.pivotY);
        LayerTouchListener.translateView(view, transform.deltaX, transform.deltaY);
        float scale = view.getScaleX() * transform.scaleFactor;
        scale = Math.max(transform.minScale, Math.min(transform.maxScale, scale));
        view.setScaleX(scale);
        view.setScaleY(scale);
        float rotation = LayerTouchListener.normalizeAngle(view.getRotation() + transform.rotation);
        view.setRotation(rotation);
    }

    @Override
    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent event) {
        // The detector sees every event, even with translation disabled, so pinch and rotate still
        // work.
        gestureDetector.onTouchEvent(view, event);

        if (translationEnabled) {
            view.bringToFront();

            ImageView blurredView;

            RelativeLayout layer = (RelativeLayout) view;

            // This cast fails if the layer does not have an ImageView at child 1.
            blurredView = (ImageView) layer.getChildAt(1);

            // Publishing the blurred view statically lets other BlendEditorActivity code act on
            // this layer.
            BlendEditorActivity.selectedLayerView = blurredView;
            ImageView sharpView = (ImageView) layer.getChildAt(0);

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                // The opacity bar is inverted: progress = max − alpha. For example, with a max of
                // 255 and alpha 200, progress is 55.
                BlendEditorActivity.opacitySeek.setProgress(BlendEditorActivity.opacitySeek.getMax() - BlendEditorActivity.selectedLayerView.getImageAlpha());
            } else {

                BlendEditorActivity.opacitySeek.setProgress(BlendEditorActivity.opacitySeek.getMax() - BlendEditorActivity.selectedLayerView.getImageAlpha());
            }

            // Child 0's drawable must be a BitmapDrawable, or this cast throws.
            BlendEditorActivity.cachedBitmap = ((BitmapDrawable) sharpView.getDrawable()).getBitmap();

            // The blurred view's content description holds the blur level as a decimal string; a
            // non-numeric value throws NumberFormatException.
            BlendEditorActivity.sideBlurSeek.setProgress(Integer.parseInt((String) blurredView.getContentDescription()));
            // Shows the adjust panel, hides the background panel and updates both flags to match.
            BlendEditorActivity.deleteButton.setVisibility(View.VISIBLE);
            BlendEditorActivity.seekLayout.setVisibility(View.VISIBLE);
            BlendEditorActivity.adjustPanelHidden = false;
            BlendEditorActivity.backsLayout.setVisibility(View.GONE);
            BlendEditorActivity.backgroundPanelHidden = true;

            // This tutorial step runs only when "tut" is 2; advancing it to 3 stops it from
            // repeating, and commit writes synchronously.
            if (BlendEditorActivity.prefs.getInt("tut", 0) == 2) {
                BlendEditorActivity.seekHint.setVisibility(View.VISIBLE);
                BlendEditorActivity.adjustHint.setVisibility(View.GONE);
                BlendEditorActivity.onPhotoHint.setVisibility(View.GONE);
                SharedPreferences.Editor editor = BlendEditorActivity.prefs.edit();
                editor.putInt("tut", 3);
                editor.commit();
            }


            // The selection work above repeats on every event, including moves; only the code
            // below depends on the action.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN: {
                    lastX = event.getX();
                    lastY = event.getY();
                    activePointerId = event.getPointerId(0);
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    // The result is -1 if the tracked pointer is absent, for example after
                    // ACTION_UP reset the id to INVALID_POINTER_ID.
                    int pointerIndex = event.findPointerIndex(activePointerId);
                    if (pointerIndex != -1) {
                        float x = event.getX(pointerIndex);
                        float y = event.getY(pointerIndex);
                        // Dragging is skipped while a multi-touch gesture is in progress, so the
                        // two motions don't add up. lastX and lastY are not updated because
                        // coordinates are view-local: once the view moves under the finger, the
                        // offset from the down point shrinks back.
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
                    // Extracts which pointer left from the action's index bits.
                    int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK)
                            >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    int pointerId = event.getPointerId(pointerIndex);
                    if (pointerId == activePointerId) {
                        // If the tracked finger lifted, drag continues with the other of the first
                        // two pointers, re-anchored at its position so the view doesn't jump.
                        int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                        lastX = event.getX(newPointerIndex);
                        lastY = event.getY(newPointerIndex);
                        activePointerId = event.getPointerId(newPointerIndex);
                    }
                    break;
                }
            }
            // Returning true consumes the event so the rest of the touch stream keeps arriving
            // here.
            return true;
        }
        return true;

    }
}
