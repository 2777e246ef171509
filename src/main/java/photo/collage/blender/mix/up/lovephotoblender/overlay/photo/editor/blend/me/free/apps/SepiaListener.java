package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class SepiaListener implements View.OnClickListener {

  final EffectsActivity activity;

  SepiaListener(EffectsActivity filterActivity) {
    activity = filterActivity;
  }

  @Override
  public void onClick(View v) {
    // Swaps in the sepia filter, then calls requestRender() on the view so the new filter is drawn at once.
    activity.applyFilter(FilterFactory.createFilter(activity, FilterType.SEPIA));
    activity.gpuImageView.requestRender();
  }
}
