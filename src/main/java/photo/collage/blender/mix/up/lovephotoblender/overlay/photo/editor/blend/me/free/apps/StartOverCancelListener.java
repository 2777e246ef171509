/*
 * The negative choice of the start-over dialog only cancels the dialog, leaving every layer and
 * panel of BlendEditorActivity as it was.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.content.DialogInterface;

class StartOverCancelListener implements DialogInterface.OnClickListener {
    final StartOverClickListener clickListener;

    StartOverCancelListener(StartOverClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
