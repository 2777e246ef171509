package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class FinishClickListener implements View.OnClickListener
{
  final OrientationActivity activity;

  FinishClickListener(OrientationActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    PhotoEditorActivity.editedBitmap = this.activity.bitmap;
    this.activity.finish();
  }
}
