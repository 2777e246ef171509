/*
 * Handles the install button of the promotion dialog. It closes the dialog, then opens a store
 * details page through a market: URI.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class InstallClickListener implements View.OnClickListener {
    final RemoveWatermarkClickListener parent;
    private final Dialog dialog;

    InstallClickListener(RemoveWatermarkClickListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Any exception from startActivity is swallowed, such as ActivityNotFoundException when no
        // app handles market: links. A tap then only closes the dialog.
        try {
            parent.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=poster.maker.with.photo.poster.pip.collage.editor.magazine.mixer")));
        } catch (Exception ignored) {
        }
    }
}
