package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class MonochromeListener implements View.OnClickListener {

  final FilterActivity activity;

  MonochromeListener(FilterActivity filterActivity) {
    activity = filterActivity;
  }

  @Override
  public void onClick(View v) {
    // Swaps in the monochrome filter, then calls a() on the view so the new filter is drawn at
    // once.
    activity.applyFilter(FilterFactory.create(activity, FilterType.MONOCHROME));
    activity.gpuImageView.a();
  }
}
