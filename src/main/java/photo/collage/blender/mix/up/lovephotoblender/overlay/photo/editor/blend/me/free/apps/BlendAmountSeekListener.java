package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.widget.SeekBar;

/**
 * Live opacity control. Every progress change reblends the last selected overlay onto
 * originalBitmap, including changes the user did not make, because blnFromUser is not checked.
 */
class BlendAmountSeekListener implements SeekBar.OnSeekBarChangeListener  {

    final OverlaysActivity activity;
    BlendAmountSeekListener(OverlaysActivity activity) { this.activity = activity; }
    @Override
    public void onProgressChanged(SeekBar seekBar, int intProgress, boolean blnFromUser) {
		/* Set the variable opacity with the value from the seekbar and apply the blend function,
		 * so that directly after changing the value by the seekbar, the corresponding blend can be seen.
		 */
        activity.opacity = intProgress;
        activity.backupBitmap = activity.blendWithAlpha(activity.originalBitmap, activity.placeholderBitmap, activity.opacity);
        activity.imageView.setImageBitmap(activity.backupBitmap);

    }

    /**
     * Empty, but the interface requires it.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
