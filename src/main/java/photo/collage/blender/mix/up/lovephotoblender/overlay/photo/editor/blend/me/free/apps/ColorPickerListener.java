/*
 * Handles the colour picker's result: OK stores the colour as borderColor and redraws the border
 * on sourceBitmap with the current width, while cancel changes nothing.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    /**
     * The border activity is reached through the button listener's activity field.
     */
    final ColorButtonListener listener;

    ColorPickerListener(ColorButtonListener colorbuttonlistener) {
        listener = colorbuttonlistener;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        listener.activity.borderColor = color;
        listener.activity.borderedBitmap = listener.activity.addBorder(listener.activity.sourceBitmap, listener.activity.borderWidth, listener.activity.borderColor);
        listener.activity.imageView.setImageBitmap(listener.activity.borderedBitmap);
    }
}
