package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class GrayscaleListener implements View.OnClickListener {

  final FilterActivity activity;

  GrayscaleListener(FilterActivity filterActivity) {
    activity = filterActivity;
  }

  @Override
  public void onClick(View v) {
    // Swaps in the grayscale filter, then calls a() on the view so the new filter is drawn at
    // once.
    activity.applyFilter(FilterFactory.create(activity, FilterType.GRAYSCALE));
    activity.gpuImageView.a();
  }
}
