package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class RgbDilationListener implements View.OnClickListener {

  final EffectsActivity activity;

  RgbDilationListener(EffectsActivity filterActivity) {
    activity = filterActivity;
  }

  @Override
  public void onClick(View v) {
    // Swaps in the RGB dilation filter, then calls requestRender() on the view so the change is drawn at once.
    activity.applyFilter(FilterFactory.createFilter(activity, FilterType.RGB_DILATION));
    activity.gpuImageView.requestRender();
  }
}
