/*
 * Receives the result of the color dialog opened by ColorPickerOpenListener2 and reaches the
 * editor preview through that listener's activity field.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickedListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ColorPickerOpenListener2 host;

    ColorPickedListener2(ColorPickerOpenListener2 host) {
        this.host = host;
    }

    /**
     * Cancelling leaves both the preview color and the saved color unchanged.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        host.activity.previewText.setTextColor(color);
        // Storing the color here makes it the starting color of the next dialog opened by
        // ColorPickerOpenListener2.
        TextActivity.savedColor = color;
    }
}
