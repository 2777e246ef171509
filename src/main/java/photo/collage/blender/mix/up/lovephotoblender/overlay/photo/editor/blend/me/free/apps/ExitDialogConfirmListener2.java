/*
 * Dialog button handler that cancels the dialog and then finishes PhotoEditorActivity, so choosing
 * it leaves the editor.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.content.DialogInterface;

class ExitDialogConfirmListener2 implements DialogInterface.OnClickListener {
    final PhotoEditorActivity activity;

    ExitDialogConfirmListener2(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        this.activity.finish();
    }
}
