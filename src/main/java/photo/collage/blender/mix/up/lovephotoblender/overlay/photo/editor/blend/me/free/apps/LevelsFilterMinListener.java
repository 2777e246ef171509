package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class LevelsFilterMinListener implements View.OnClickListener {

  final EffectsActivity activity;

  LevelsFilterMinListener(EffectsActivity filterActivity) {
    activity = filterActivity;
  }

  @Override
  public void onClick(View v) {
    // Swaps in the levels filter (min), then calls requestRender() on the view so the change is drawn at once.
    activity.applyFilter(FilterFactory.createFilter(activity, FilterType.LEVELS_FILTER_MIN));
    activity.gpuImageView.requestRender();
  }
}
