package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import java.io.File;

/**
 * Runs after the save thread dismisses the dialog. It reports the path, adds the file to the
 * gallery, and opens the share screen; when nothing was saved it says so instead.
 */
class SaveDismissListener implements DialogInterface.OnDismissListener {
    final SaveImageClickListener clickListener;

    SaveDismissListener(SaveImageClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        AppConstants.clickCount = 1;
        // The save thread leaves no path when nothing could be saved.
        if (this.clickListener.activity.savedPath == null) {
            Toast.makeText(this.clickListener.activity.getApplicationContext(), "Can't save image.", Toast.LENGTH_LONG).show();
            return;
        }
        Toast.makeText(this.clickListener.activity.getApplicationContext(), this.clickListener.activity.getString(R.string.saved) + " " + this.clickListener.activity.savedPath, Toast.LENGTH_LONG).show();
        this.clickListener.activity.addToGallery(new File(this.clickListener.activity.savedPath));
        Intent intent = new Intent(this.clickListener.activity, ShareActivity.class);
        intent.putExtra("path", this.clickListener.activity.savedPath);
        // "name" carries only the file name; "path" carries the full path.
        intent.putExtra("name", this.clickListener.activity.savedFileName);
        this.clickListener.activity.startActivity(intent);
        this.clickListener.activity.showInterstitial();
    }
}
