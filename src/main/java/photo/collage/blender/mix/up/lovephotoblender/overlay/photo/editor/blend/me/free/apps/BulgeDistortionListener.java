package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class BulgeDistortionListener implements View.OnClickListener {

  final EffectsActivity activity;

  BulgeDistortionListener(EffectsActivity filterActivity) {
    activity = filterActivity;
  }

  @Override
  public void onClick(View v) {
    // Swaps in the bulge distortion filter, then calls requestRender() on the view so the change is drawn at
    // once.
    activity.applyFilter(FilterFactory.createFilter(activity, FilterType.BULGE_DISTORTION));
    activity.gpuImageView.requestRender();
  }
}
