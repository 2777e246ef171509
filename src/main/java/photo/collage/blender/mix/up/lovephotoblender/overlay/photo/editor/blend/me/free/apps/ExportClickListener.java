/*
 * On click, captures the GPU image view's current rendering into the static
 * PhotoEditorActivity.editedBitmap and closes the activity; if the capture is interrupted, the
 * activity stays open.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class ExportClickListener implements View.OnClickListener {

  final EffectsActivity activity;

  ExportClickListener(EffectsActivity filterActivity) {
    activity = filterActivity;
  }

  @Override
  public void onClick(View v) {
    try {
      PhotoEditorActivity.editedBitmap = activity.gpuImageView.capture();
      activity.finish();
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
  }
}
