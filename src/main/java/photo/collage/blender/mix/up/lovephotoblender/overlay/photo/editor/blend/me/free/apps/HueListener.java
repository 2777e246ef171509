package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class HueListener implements View.OnClickListener {

  final EffectsActivity activity;

  HueListener(EffectsActivity filterActivity) {
    activity = filterActivity;
  }

  @Override
  public void onClick(View v) {
    // Swaps in the hue filter, then calls requestRender() on the view so the new filter is drawn at once.
    activity.applyFilter(FilterFactory.createFilter(activity, FilterType.HUE));
    activity.gpuImageView.requestRender();
  }
}
