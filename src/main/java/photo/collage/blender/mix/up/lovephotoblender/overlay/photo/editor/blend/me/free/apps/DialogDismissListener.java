/*
 * Dismisses the dialog given to the constructor whenever the view this listener is attached to is
 * clicked; the activity is kept in a package-visible field.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {

    private final Dialog dialog;
    final Activity activity;

    DialogDismissListener(Activity exitDialogActivity, Dialog dialog) {
        activity = exitDialogActivity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
