/*
 * Dialog button handler that only cancels the dialog and leaves PhotoEditorActivity running,
 * unlike ExitDialogConfirmListener2.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.content.DialogInterface;

class ExitDialogCancelListener implements DialogInterface.OnClickListener {
    final PhotoEditorActivity activity;

    ExitDialogCancelListener(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
