package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class KuwaharaListener implements View.OnClickListener {

  final EffectsActivity activity;

  KuwaharaListener(EffectsActivity filterActivity) {
    activity = filterActivity;
  }

  @Override
  public void onClick(View v) {
    // Swaps in the Kuwahara filter, then calls requestRender() on the view so the new filter is drawn at once.
    activity.applyFilter(FilterFactory.createFilter(activity, FilterType.KUWAHARA));
    activity.gpuImageView.requestRender();
  }
}
