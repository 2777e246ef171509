package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

/**
 * One step of a two-finger gesture: offset, scale factor and rotation to apply around a pivot,
 * with the scale limits of the touch listener.
 */
class StickerTransform {
    public float deltaX;
    public float deltaY;
    public float scaleFactor;
    public float rotation;
    public float pivotX;
    public float pivotY;
    /**
     * Bounds on the scale the listener allows; the fields themselves enforce nothing.
     */
    public float minScale;
    public float maxScale;
}
