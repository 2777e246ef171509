package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

/**
 * Receives the two-finger gestures of a TransformGestureDetector.
 */
abstract class GestureListenerBase {

    /**
     * Called when the second finger goes down. The gesture is tracked only if this returns true.
     */
    public abstract boolean onGestureBegin(View view, TransformGestureDetector detector);

    /**
     * Called on every move of the gesture. Returning true makes the current state the baseline
     * of the next getScale().
     */
    public abstract boolean onGestureChange(View view, TransformGestureDetector detector);
}
