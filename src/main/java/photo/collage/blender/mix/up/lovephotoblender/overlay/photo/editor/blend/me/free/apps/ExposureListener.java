package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class ExposureListener implements View.OnClickListener {

  final EffectsActivity activity;

  ExposureListener(EffectsActivity filterActivity) {
    activity = filterActivity;
  }

  @Override
  public void onClick(View v) {
    // Swaps in the exposure filter, then calls requestRender() on the view so the new filter is drawn at once.
    activity.applyFilter(FilterFactory.createFilter(activity, FilterType.EXPOSURE));
    activity.gpuImageView.requestRender();
  }
}
