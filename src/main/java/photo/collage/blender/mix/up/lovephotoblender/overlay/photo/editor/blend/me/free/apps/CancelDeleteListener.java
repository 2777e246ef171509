/*
 * Closes the delete-confirmation dialog and nothing else, so the file and the activity stay as
 * they are; the stored activity is never read here.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.app.Dialog;
import android.view.View;

class CancelDeleteListener implements View.OnClickListener {
    final ShareActivity activity;
    private final Dialog dialog;

    CancelDeleteListener(ShareActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
