package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class GaussianBlurListener implements View.OnClickListener {

  final EffectsActivity activity;

  GaussianBlurListener(EffectsActivity filterActivity) {
    activity = filterActivity;
  }

  @Override
  public void onClick(View v) {
    // Swaps in the Gaussian blur filter, then calls requestRender() on the view so the change is drawn at
    // once.
    activity.applyFilter(FilterFactory.createFilter(activity, FilterType.GAUSSIAN_BLUR));
    activity.gpuImageView.requestRender();
  }
}
