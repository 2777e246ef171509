package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class WhiteBalanceListener implements View.OnClickListener {

  final FilterActivity activity;

  WhiteBalanceListener(FilterActivity filterActivity) {
    activity = filterActivity;
  }

  @Override
  public void onClick(View v) {
    // Swaps in the white balance filter, then calls a() on the view so the change is drawn at
    // once.
    activity.applyFilter(FilterFactory.create(activity, FilterType.WHITE_BALANCE));
    activity.gpuImageView.a();
  }
}
