/*
 * Click handler that dismisses the given dialog and deletes the file at PhotoShareActivity's
 * static imagePath if it is a regular file. It then asks the media scanner to pick up the change
 * and finishes the activity.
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

class DeleteCreationListener implements View.OnClickListener {
	private final Dialog dialog;

	DeleteCreationListener(PhotoShareActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
    public void onClick(View v) {

		dialog.dismiss();

		if (new File(PhotoShareActivity.imagePath).isFile()) {
			new File(PhotoShareActivity.imagePath).delete();

			// The two version checks split at API 19, so exactly one broadcast is sent: API 19 and
			// up rescans only this file's path.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
				activity.sendBroadcast(new Intent(
						Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
								.fromFile(new File(PhotoShareActivity.imagePath))));
			}
			// Below API 19 the whole external storage root is announced as mounted instead.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
				activity.sendBroadcast(new Intent(
						Intent.ACTION_MEDIA_MOUNTED,
						Uri.parse("file://"
								+ Environment.getExternalStorageDirectory())));
			}
			Toast.makeText(activity, "Creation deleted.", Toast.LENGTH_SHORT)
					.show();
		}
		// Runs even when no file was found, so the screen always closes.
		activity.finish();
	}

	final PhotoShareActivity activity;
}
