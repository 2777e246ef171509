/*
 * Closes the promotion dialog when its top area is tapped. The parent listener is kept in a field,
 * but this class never reads it.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.app.Dialog;
import android.view.View;

class DismissTopClickListener implements View.OnClickListener {
    final RemoveWatermarkClickListener parent;
    private final Dialog dialog;

    DismissTopClickListener(RemoveWatermarkClickListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
