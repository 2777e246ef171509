/*
 * Removes the editor's currently selected layer when clicked and resets the shared static editing
 * state; with no layer selected it does nothing.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;
import android.widget.RelativeLayout;

class ClearImageListener implements View.OnClickListener
{
  final BlendEditorActivity activity;

  ClearImageListener(BlendEditorActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    if (BlendEditorActivity.selectedLayerView != null)
    {
      BlendEditorActivity.selectedLayerView.setImageBitmap(null);
      RelativeLayout parent = (RelativeLayout)BlendEditorActivity.selectedLayerView.getParent();
      // Emptying the parent container and dropping its touch listener removes the whole layer, so
      // it can no longer be dragged.
      parent.removeAllViews();
      parent.setOnTouchListener(null);
      // Clearing the static selection stops later handlers from acting on a removed view.
      BlendEditorActivity.selectedLayerView = null;

      BlendEditorActivity.deleteButton.setVisibility(View.INVISIBLE);

      BlendEditorActivity.seekLayout.setVisibility(View.GONE);
      BlendEditorActivity.adjustPanelHidden = true;
    }
  }
}
