package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class MonochromeListener implements View.OnClickListener {

  final EffectsActivity activity;

  MonochromeListener(EffectsActivity filterActivity) {
    activity = filterActivity;
  }

  @Override
  public void onClick(View v) {
    // Swaps in the monochrome filter, then calls requestRender() on the view so the new filter is drawn at
    // once.
    activity.applyFilter(FilterFactory.createFilter(activity, FilterType.MONOCHROME));
    activity.gpuImageView.requestRender();
  }
}
