/*
 * Shows a Camera or Gallery dialog from a click and starts the matching capture or pick screen for
 * BlendEditorActivity, which receives the result. The same object serves as the view's click
 * handler and as the dialog's item handler, so both steps share the activity reference.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.IOException;

/**
 * Asks Camera or Gallery for the photo of a new cut-out layer. The camera writes to
 * tempImageName (request code 2, read back through currentUri); the gallery pick comes back with
 * request code 1.
 */
class CameraGalleryClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    final BlendEditorActivity activity;

    CameraGalleryClickListener(BlendEditorActivity blendEditorActivity) {
        this.activity = blendEditorActivity;
    }

    @Override
    public void onClick(View view) {
        // The order of the items sets the index the dialog passes back: 0 is camera, 1 is gallery.
        String[] items = new String[]{this.activity.getString(R.string.camera), this.activity.getString(R.string.gallery)};
        new AlertDialog.Builder(this.activity).setTitle(R.string.selectfrom).setItems(items, this).show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Before capture, any earlier temp file is cleared in up to three tries: a plain delete, a
        // delete through the canonical path, then Context.deleteFile by bare name, which acts on
        // the app's private files folder.
        if (which == 0) {
            try {
                File file = new File(Uri.parse(Environment.getExternalStorageDirectory() + "/" + AppConstants.tempImageName).getPath());
                file.delete();
                if (file.exists()) {
                    file.getCanonicalFile().delete();
                    if (file.exists()) {
                        this.activity.getApplicationContext().deleteFile(file.getName());
                    }
                }
                this.activity.removeFromMediaStore(file);
            } catch (IOException e) {
                // The IOException is only logged, and the camera still starts.
                e.printStackTrace();
            }
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            this.activity.currentUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), AppConstants.tempImageName));
            // "output" is the MediaStore extra that tells the camera app where to write the
            // full-size photo.
            intent.putExtra("output", this.activity.currentUri);
            this.activity.startActivityForResult(intent, 2);
        } else if (Environment.getExternalStorageState().equals("mounted")) {
            // This branch runs for item 1 only while external storage is mounted; otherwise
            // choosing Gallery does nothing.
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction("android.intent.action.PICK");
            this.activity.startActivityForResult(Intent.createChooser(intent, this.activity.getString(R.string.selectfrom)), 1);
        }
    }
}
