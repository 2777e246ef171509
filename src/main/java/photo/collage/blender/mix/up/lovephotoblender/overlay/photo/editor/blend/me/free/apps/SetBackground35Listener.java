/*
 * Sets the editor's background to drawable bgback35 on click, through the activity's
 * loadBackgroundResource method.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class SetBackground35Listener implements View.OnClickListener
{
  final BlendEditorActivity activity;

  SetBackground35Listener(BlendEditorActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    this.activity.loadBackgroundResource(R.drawable.bgback35);
  }
}
