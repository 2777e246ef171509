package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class LookupAmatorkaListener implements View.OnClickListener {

  final FilterActivity activity;

  LookupAmatorkaListener(FilterActivity filterActivity) {
    activity = filterActivity;
  }

  @Override
  public void onClick(View v) {
    // Swaps in the Amatorka lookup filter, then calls a() on the view so the change is drawn at
    // once.
    activity.applyFilter(FilterFactory.create(activity, FilterType.LOOKUP_AMATORKA));
    activity.gpuImageView.a();
  }
}
