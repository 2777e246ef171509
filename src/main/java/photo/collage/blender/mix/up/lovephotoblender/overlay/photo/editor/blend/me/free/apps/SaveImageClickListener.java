/*
 * Starts a save. It shows a progress dialog that cannot be cancelled, trims the transparent edges
 * of editedBitmap into backupBitmap, and writes that bitmap on a SaveBitmapTask thread.
 * SaveDismissListener handles the result once the task dismisses the dialog.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.app.ProgressDialog;
import android.view.View;

class SaveImageClickListener implements View.OnClickListener {
    final PhotoEditorActivity activity;

    SaveImageClickListener(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    @Override
    public void onClick(View v) {
        // Set to 0 here; SaveDismissListener sets it back to 1 when the save ends.
        AppConstants.clickCount = 0;
        final ProgressDialog dialog = new ProgressDialog(this.activity, 3);
        dialog.setTitle("Please wait");
        dialog.setMessage(this.activity.getString(R.string.save_image_));
        dialog.setCancelable(false);
        dialog.show();
        PhotoEditorActivity.backupBitmap = PhotoEditorActivity.trimTransparent(PhotoEditorActivity.editedBitmap);
        new Thread(new SaveBitmapTask(this, PhotoEditorActivity.backupBitmap, dialog)).start();
        dialog.setOnDismissListener(new SaveDismissListener(this));
    }
}
