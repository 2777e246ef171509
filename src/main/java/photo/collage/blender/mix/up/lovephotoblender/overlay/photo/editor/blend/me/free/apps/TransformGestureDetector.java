package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.MotionEvent;
import android.view.View;

/**
 * Tracks the first two pointers in the view's own coordinates: their midpoint (focus), their
 * distance (span) and the vector from pointer 0 to pointer 1.
 */
class TransformGestureDetector {
    private final GestureListenerBase listener;
    private boolean inProgress;
    private float previousSpan;
    private float currentSpan;
    private float focusX;
    private float focusY;
    private final PointVector rotationVector = new PointVector();

    TransformGestureDetector(GestureListenerBase listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(View view, MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // A gesture starts only when the second pointer lands; a third pointer neither
                // starts nor restarts one.
                if (!inProgress && event.getPointerCount() == 2) {
                    update(event);
                    // The baseline equals the current span, so getScale() is 1 during
                    // onGestureBegin.
                    previousSpan = currentSpan;
                    inProgress = listener.onGestureBegin(view, this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (inProgress) {
                    update(event);
                    // When the listener returns false the baseline stays, so the next scale is
                    // measured from the older span.
                    if (listener.onGestureChange(view, this)) {
                        previousSpan = currentSpan;
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting any pointer ends the gesture; it starts again only when a pointer lands
                // with exactly two down.
                inProgress = false;
                break;
        }
        return true;
    }

    private void update(MotionEvent event) {
        float x0 = event.getX(0);
        float y0 = event.getY(0);
        float x1 = event.getX(1);
        float y1 = event.getY(1);
        // Pointers at (100,100) and (200,100) give focus (150,100), vector (100,0) and span 100.
        focusX = (x0 + x1) / 2;
        focusY = (y0 + y1) / 2;
        rotationVector.set(x1 - x0, y1 - y0);
        currentSpan = (float) Math.hypot(x1 - x0, y1 - y0);
    }

    public boolean isInProgress() {
        return inProgress;
    }

    /**
     * Current span over the span of the baseline (the gesture's start, unless the listener moved
     * it on).
     */
    public float getScale() {
        return currentSpan / previousSpan;
    }

    /**
     * The vector from pointer 0 to pointer 1. Callers may normalize it in place.
     */
    public PointVector getRotationVector() {
        return rotationVector;
    }

    public float getFocusX() {
        return focusX;
    }

    public float getFocusY() {
        return focusY;
    }
}
