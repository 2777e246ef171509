/*
 * Clears leftover image files, then starts the system camera with a fixed output file on external
 * storage. Each of three paths gets an escalating delete and is passed to the activity's
 * removeFromMediaStore. After that, the capture intent is sent with request code 4.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.IOException;

class CameraCaptureListener implements View.OnClickListener {
    final BlendEditorActivity activity;

    CameraCaptureListener(BlendEditorActivity blendEditorActivity) {
        this.activity = blendEditorActivity;
    }

    @Override
    public void onClick(View view) {
        try {
            // The path is the external storage root joined with the temp image name; Uri.parse
            // followed by getPath turns it back into a plain file path.
            File file = new File(Uri.parse(Environment.getExternalStorageDirectory() + "/" + AppConstants.tempImageName).getPath());
            file.delete();
            // If a plain delete leaves the file, the canonical path is tried next, and then
            // Context.deleteFile on the bare name, which only reaches the app's private files
            // directory.
            if (file.exists()) {
                file.getCanonicalFile().delete();
                if (file.exists()) {
                    this.activity.getApplicationContext().deleteFile(file.getName());
                }
            }
            // The media-store row is dropped even when the delete failed.
            this.activity.removeFromMediaStore(file);
            // The same three-step removal is applied to the camera output file, which the intent
            // below writes to again.
            File cameraFile = new File(Uri.parse(Environment.getExternalStorageDirectory() + "/" + AppConstants.cameraImageName).getPath());
            cameraFile.delete();
            if (cameraFile.exists()) {
                cameraFile.getCanonicalFile().delete();
                if (cameraFile.exists()) {
                    this.activity.getApplicationContext().deleteFile(cameraFile.getName());
                }
            }
            this.activity.removeFromMediaStore(cameraFile);
            // The third file is named by the full tempImagePath rather than by a name under the
            // storage root.
            file = new File(Uri.parse(AppConstants.tempImagePath).getPath());
            file.delete();
            if (file.exists()) {
                file.getCanonicalFile().delete();
                if (file.exists()) {
                    this.activity.getApplicationContext().deleteFile(file.getName());
                }
            }
            this.activity.removeFromMediaStore(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        Uri outputUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), AppConstants.cameraImageName));
        // "output" is the extra key the camera app reads to decide where to save the full-size
        // picture.
        intent.putExtra("output", outputUri);
        // The target Uri is kept on the activity because a camera given an output location may
        // return no data Uri with its result.
        this.activity.galleryUri = outputUri;
        this.activity.startActivityForResult(intent, 4);
    }
}
