package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the bitmap as a PNG into a DCIM subfolder and dismisses the dialog when done. When
 * nothing could be saved, savedPath is left null.
 */
class SaveBitmapTask implements Runnable {
    private final Bitmap bitmap;
    private final ProgressDialog dialog;
    final SaveImageClickListener clickListener;

    SaveBitmapTask(SaveImageClickListener clickListener, Bitmap bitmap, ProgressDialog progressDialog) {
        this.clickListener = clickListener;
        this.bitmap = bitmap;
        this.dialog = progressDialog;
    }

    @Override
    public void run() {
        try {
            File filedirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "/" + AppConstants.folderName);
            if (filedirectory.exists() || filedirectory.mkdirs()) {
                // The file name uses the current time in milliseconds, for example
                // Photo_1700000000000.png. Two saves in the same millisecond would use the same
                // name.
                this.clickListener.activity.savedFileName = "Photo_" + System.currentTimeMillis() + ".png";
                this.clickListener.activity.savedPath = filedirectory.getPath() + File.separator + this.clickListener.activity.savedFileName;
                File file = new File(this.clickListener.activity.savedPath);
                try {
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    boolean written;
                    try (OutputStream fOut = new FileOutputStream(file)) {
                        // PNG is lossless, so the quality value 10 has no effect on the output.
                        written = this.bitmap.compress(Bitmap.CompressFormat.PNG, 10, fOut);
                        fOut.flush();
                    }
                    if (!written) {
                        throw new IOException("Can't write " + file);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Nothing usable was saved: no path goes on to the gallery or the share screen.
                    file.delete();
                    this.clickListener.activity.savedPath = null;
                }
                // Keeps the progress dialog visible for at least a second before dismissing it.
                Thread.sleep(1000);
                this.dialog.dismiss();
                return;
            }
            // If the directory cannot be created nothing is saved. The dialog is dismissed with no
            // path, and the dismiss listener tells the user on the main thread.
            Log.d("", "Can't create directory to save image.");
            this.clickListener.activity.savedPath = null;
            this.dialog.dismiss();
        } catch (Exception e2) {
        }
    }
}
