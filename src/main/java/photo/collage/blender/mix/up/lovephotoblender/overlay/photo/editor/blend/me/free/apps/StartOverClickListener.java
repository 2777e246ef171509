/*
 * Asks for confirmation before the blend editor is cleared. The positive button runs
 * StartOverConfirmListener, which does the reset, and the negative button runs
 * StartOverCancelListener, which only closes the dialog. Both handlers receive this listener so
 * they can reach the activity.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.app.AlertDialog;
import android.view.View;

class StartOverClickListener implements View.OnClickListener {
    final BlendEditorActivity activity;

    StartOverClickListener(BlendEditorActivity blendEditorActivity) {
        this.activity = blendEditorActivity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog dialog = new AlertDialog.Builder(this.activity).create();
        dialog.setTitle(this.activity.getResources().getString(R.string.startover_alert));
        dialog.setMessage(this.activity.getResources().getString(R.string.startover_msg));
        dialog.setButton(this.activity.getResources().getString(R.string.yes), new StartOverConfirmListener(this));
        dialog.setButton2(this.activity.getResources().getString(R.string.no), new StartOverCancelListener(this));
        dialog.show();
    }
}
