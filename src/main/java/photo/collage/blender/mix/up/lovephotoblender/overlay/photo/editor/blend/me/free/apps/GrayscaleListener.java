package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class GrayscaleListener implements View.OnClickListener {

  final EffectsActivity activity;

  GrayscaleListener(EffectsActivity filterActivity) {
    activity = filterActivity;
  }

  @Override
  public void onClick(View v) {
    // Swaps in the grayscale filter, then calls requestRender() on the view so the new filter is drawn at
    // once.
    activity.applyFilter(FilterFactory.createFilter(activity, FilterType.GRAYSCALE));
    activity.gpuImageView.requestRender();
  }
}
