/*
 * Rebuilds the border preview as the slider moves: each progress value becomes the border width,
 * and the bordered image is redrawn with the current colour and shown.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.widget.SeekBar;

class BorderSeekListener implements SeekBar.OnSeekBarChangeListener {
    final BorderActivity activity;

    BorderSeekListener(BorderActivity borderActivity) {
        activity = borderActivity;
    }

    public void onProgressChanged(final SeekBar seekBar, int progress, boolean fromUser) {
        activity.borderWidth = progress;
        // Passes sourceBitmap, not the previous borderedBitmap, so each width is drawn on the
        // original image.
        activity.borderedBitmap = activity.addBorder(activity.sourceBitmap, activity.borderWidth, activity.borderColor);
        activity.imageView.setImageBitmap(activity.borderedBitmap);
    }

    public void onStartTrackingTouch(SeekBar seekbar) {
    }

    public void onStopTrackingTouch(SeekBar seekbar) {
    }
}
