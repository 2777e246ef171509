/*
 * Handles the negative button of the rating dialog. It cancels the dialog and does not use the
 * parent listener it keeps.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.content.DialogInterface;

class RateCancelClickListener implements DialogInterface.OnClickListener {
    final RateClickListener parent;

    RateCancelClickListener(RateClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
