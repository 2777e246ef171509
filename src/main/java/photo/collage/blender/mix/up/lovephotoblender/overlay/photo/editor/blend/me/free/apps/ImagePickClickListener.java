/*
 * Deletes leftover temporary images, then opens a system chooser to pick an image. Three files are
 * removed in turn: the temp PNG and the temp JPG at the root of external storage, and the file
 * behind AppConstants.sharedImageUrl. Each is also dropped from the media store through
 * removeFromMediaStore. The picked image comes back to BlendEditorActivity's onActivityResult
 * under request code 3.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.IOException;

class ImagePickClickListener implements View.OnClickListener {
    final BlendEditorActivity activity;

    ImagePickClickListener(BlendEditorActivity blendEditorActivity) {
        this.activity = blendEditorActivity;
    }

    @Override
    public void onClick(View v) {
        try {
            File cameraFile = new File(Uri.parse(Environment.getExternalStorageDirectory() + "/" + AppConstants.tempPngName).getPath());
            cameraFile.delete();
            // If the plain delete leaves the file in place, the canonical path is tried next. As a
            // last step, Context.deleteFile removes a file of the same name from the app's private
            // files.
            if (cameraFile.exists()) {
                cameraFile.getCanonicalFile().delete();
                if (cameraFile.exists()) {
                    this.activity.getApplicationContext().deleteFile(cameraFile.getName());
                }
            }
            this.activity.removeFromMediaStore(cameraFile);
            cameraFile = new File(Uri.parse(Environment.getExternalStorageDirectory() + "/" + AppConstants.tempJpgName).getPath());
            cameraFile.delete();
            if (cameraFile.exists()) {
                cameraFile.getCanonicalFile().delete();
                if (cameraFile.exists()) {
                    this.activity.getApplicationContext().deleteFile(cameraFile.getName());
                }
            }
            this.activity.removeFromMediaStore(cameraFile);
            cameraFile = new File(Uri.parse(AppConstants.sharedImageUrl).getPath());
            cameraFile.delete();
            if (cameraFile.exists()) {
                cameraFile.getCanonicalFile().delete();
                if (cameraFile.exists()) {
                    this.activity.getApplicationContext().deleteFile(cameraFile.getName());
                }
            }
            this.activity.removeFromMediaStore(cameraFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // When external storage is not mounted, the click does nothing more.
        if (Environment.getExternalStorageState().equals("mounted")) {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction("android.intent.action.PICK");
            this.activity.startActivityForResult(Intent.createChooser(intent, this.activity.getApplicationContext().getString(R.string.selectfrom)), 3);
        }
    }
}
