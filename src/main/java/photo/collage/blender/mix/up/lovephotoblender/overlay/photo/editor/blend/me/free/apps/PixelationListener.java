package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class PixelationListener implements View.OnClickListener {

  final EffectsActivity activity;

  PixelationListener(EffectsActivity filterActivity) {
    activity = filterActivity;
  }

  @Override
  public void onClick(View v) {
    // Swaps in the pixelation filter, then calls requestRender() on the view so the new filter is drawn at
    // once.
    activity.applyFilter(FilterFactory.createFilter(activity, FilterType.PIXELATION));
    activity.gpuImageView.requestRender();
  }
}
