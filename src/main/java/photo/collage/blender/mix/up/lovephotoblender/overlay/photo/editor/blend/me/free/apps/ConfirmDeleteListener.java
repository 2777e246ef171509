/*
 * Handles the confirm button of the delete dialog. It closes the dialog and, if the activity's
 * path names an existing file, deletes that file. It then tells the media scanner about the change
 * so galleries stop listing the image, shows a short toast, and finishes the activity.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class ConfirmDeleteListener implements View.OnClickListener {
    final ShareActivity activity;
    private final Dialog dialog;

    ConfirmDeleteListener(ShareActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (new File(activity.path).isFile()) {
            new File(activity.path).delete();
            // An SDK above JELLY_BEAN_MR2 means KITKAT or later, and the check below is its exact
            // complement, so exactly one of the two broadcasts is sent for each deletion.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(activity.path))));
            }
            // Older systems rescan the whole external storage instead of the single file
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                activity.sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED", Uri.parse("file://" + Environment.getExternalStorageDirectory())));
            }
            Toast.makeText(activity, "Creation deleted.", Toast.LENGTH_SHORT).show();
        }
        // This runs even when no file exists at path, so the screen closes either way.
        activity.finish();
    }
}
