/*
 * Turns multi-touch updates from TransformGestureDetector into a StickerTransform for a sticker
 * view, obeying the flags and scale bounds on its StickerTouchListener. onGestureBegin has to run
 * first, because it stores the focus point and rotation vector each change is compared with.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class StickerGestureListener extends GestureListenerBase {

    private PointVector startVector = new PointVector();
    private float startX;
    private float startY;
    
    final StickerTouchListener listener;
    
    StickerGestureListener(StickerTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onGestureChange(View view, TransformGestureDetector detector) {
        StickerTransform transform = new StickerTransform();
        // Disabled axes give neutral values: scale 1, rotation 0 and zero movement.
        transform.scaleFactor = listener.scalingEnabled ? detector.getScale() : 1.0f;
        transform.rotation = listener.rotationEnabled ? PointVector.angleBetween(startVector,
                detector.getRotationVector()) : 0.0f;
        transform.deltaX = listener.translationEnabled ? detector.getFocusX() - startX : 0.0f;
        transform.deltaY = listener.translationEnabled ? detector.getFocusY() - startY : 0.0f;
        // The pivot is the gesture's start focus, so scaling and rotation turn around where the
        // fingers first were.
        transform.pivotX = startX;
        transform.pivotY = startY;
        transform.minScale = listener.minScale;
        transform.maxScale = listener.maxScale;
        StickerTouchListener.applyTransform(view, transform);
        return false;
    }

    @Override
    public boolean onGestureBegin(View view, TransformGestureDetector detector) {
        startX = detector.getFocusX();
        startY = detector.getFocusY();
        startVector.set(detector.getRotationVector());
        return true;
    }
}
