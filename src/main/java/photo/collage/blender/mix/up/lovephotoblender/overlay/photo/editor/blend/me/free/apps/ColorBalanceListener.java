package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class ColorBalanceListener implements View.OnClickListener {

  final EffectsActivity activity;

  ColorBalanceListener(EffectsActivity filterActivity) {
    activity = filterActivity;
  }

  @Override
  public void onClick(View v) {
    // Swaps in the color balance filter, then calls requestRender() on the view so the change is drawn at
    // once.
    activity.applyFilter(FilterFactory.createFilter(activity, FilterType.COLOR_BALANCE));
    activity.gpuImageView.requestRender();
  }
}
