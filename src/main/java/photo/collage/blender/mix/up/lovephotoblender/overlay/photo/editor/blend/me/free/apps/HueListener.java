package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class HueListener implements View.OnClickListener {

  final FilterActivity activity;

  HueListener(FilterActivity filterActivity) {
    activity = filterActivity;
  }

  @Override
  public void onClick(View v) {
    // Swaps in the hue filter, then calls a() on the view so the new filter is drawn at once.
    activity.applyFilter(FilterFactory.create(activity, FilterType.HUE));
    activity.gpuImageView.a();
  }
}
