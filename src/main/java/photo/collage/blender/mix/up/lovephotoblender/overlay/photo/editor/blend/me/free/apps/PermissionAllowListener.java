/*
 * Button handler for a permission dialog. It is given both the activity and the dialog to close.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.app.Dialog;
import android.view.View;

class PermissionAllowListener implements View.OnClickListener {

    private final Dialog dialog;
    final ExitDialogActivity activity;

    PermissionAllowListener(ExitDialogActivity exitDialogActivity, Dialog dialog) {
        activity = exitDialogActivity;
        this.dialog = dialog;
    }

    /**
     * Closes the dialog and asks for storage permission again.
     */
    public void onClick(View view) {
        dialog.dismiss();
        // The boolean returned here is ignored.
        activity.checkStoragePermissions();
    }
}
