/*
 * Dismisses the dialog by cancelling it when the attached button is pressed; the button index
 * passed in is ignored.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {

    final ExitDialogActivity activity;

    DialogCancelListener(ExitDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
