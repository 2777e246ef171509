package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class HighlightShadowListener implements View.OnClickListener {

  final FilterActivity activity;

  HighlightShadowListener(FilterActivity filterActivity) {
    activity = filterActivity;
  }

  @Override
  public void onClick(View v) {
    // Swaps in the highlight and shadow filter, then calls a() on the view so the change is drawn
    // at once.
    activity.applyFilter(FilterFactory.create(activity, FilterType.HIGHLIGHT_SHADOW));
    activity.gpuImageView.a();
  }
}
