package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class RateConfirmClickListener implements DialogInterface.OnClickListener {
    final RateClickListener parent;

    RateConfirmClickListener(RateClickListener parent) {
        this.parent = parent;
    }

    /**
     * Closes the dialog and opens this app's store page; without a store app nothing opens.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        try {
            // The catch covers ActivityNotFoundException and any other failure. The dialog has
            // already been dismissed by that point.
            parent.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + parent.activity.getPackageName())));
        } catch (Exception ignored) {
        }
    }
}
