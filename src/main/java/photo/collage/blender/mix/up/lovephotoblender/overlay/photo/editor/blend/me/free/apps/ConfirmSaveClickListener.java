package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class ConfirmSaveClickListener implements View.OnClickListener {
    final OverlaysActivity activity;
    ConfirmSaveClickListener(OverlaysActivity activity) { this.activity = activity; }
    // Set editedbitmap in PhotoEditorActivity, close OverlayActivity and go back to PhotoEditorActivity
    @Override
    public void onClick(View v){
            // The result is handed over through a static field, which is set before finish so
            // PhotoEditorActivity can find it.
            PhotoEditorActivity.editedBitmap = activity.backupBitmap;
            activity.finish();
    }
}
