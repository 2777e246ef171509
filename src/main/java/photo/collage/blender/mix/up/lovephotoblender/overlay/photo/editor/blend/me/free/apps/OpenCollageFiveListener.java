package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

/**
 * A tap starts no activity and shows no ad.
 */
class OpenCollageFiveListener implements View.OnClickListener
{
  final ExitDialogActivity activity;

  OpenCollageFiveListener(ExitDialogActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    // Nothing in the app names this tile's destination, so a tap opens nothing.
  }
}
