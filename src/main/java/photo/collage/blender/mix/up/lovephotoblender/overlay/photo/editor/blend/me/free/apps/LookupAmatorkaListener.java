package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class LookupAmatorkaListener implements View.OnClickListener {

  final EffectsActivity activity;

  LookupAmatorkaListener(EffectsActivity filterActivity) {
    activity = filterActivity;
  }

  @Override
  public void onClick(View v) {
    // Swaps in the Amatorka lookup filter, then calls requestRender() on the view so the change is drawn at
    // once.
    activity.applyFilter(FilterFactory.createFilter(activity, FilterType.LOOKUP_AMATORKA));
    activity.gpuImageView.requestRender();
  }
}
