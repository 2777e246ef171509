/*
 * Forwards each seek bar progress value to the activity's current filterAdjuster and re-renders
 * the GPU view; touch start and stop need no handling.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

  final EffectsActivity activity;

  SeekBarListener(EffectsActivity filterActivity) {
    activity = filterActivity;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // The null check lets the bar move while no adjuster is set, and requestRender runs either
    // way.
    if (activity.filterAdjuster != null) {
      activity.filterAdjuster.adjust(progress);
    }
    activity.gpuImageView.requestRender();
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
    // Empty
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    // Empty
  }
}
