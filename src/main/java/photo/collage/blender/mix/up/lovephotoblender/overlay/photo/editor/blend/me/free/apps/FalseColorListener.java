package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class FalseColorListener implements View.OnClickListener {

  final EffectsActivity activity;

  FalseColorListener(EffectsActivity filterActivity) {
    activity = filterActivity;
  }

  @Override
  public void onClick(View v) {
    // Swaps in the false color filter, then calls requestRender() on the view so the new filter is drawn at
    // once.
    activity.applyFilter(FilterFactory.createFilter(activity, FilterType.FALSE_COLOR));
    activity.gpuImageView.requestRender();
  }
}
