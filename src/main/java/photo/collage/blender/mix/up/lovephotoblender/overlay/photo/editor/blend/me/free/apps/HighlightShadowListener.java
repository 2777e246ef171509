package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class HighlightShadowListener implements View.OnClickListener {

  final EffectsActivity activity;

  HighlightShadowListener(EffectsActivity filterActivity) {
    activity = filterActivity;
  }

  @Override
  public void onClick(View v) {
    // Swaps in the highlight and shadow filter, then calls requestRender() on the view so the change is drawn
    // at once.
    activity.applyFilter(FilterFactory.createFilter(activity, FilterType.HIGHLIGHT_SHADOW));
    activity.gpuImageView.requestRender();
  }
}
