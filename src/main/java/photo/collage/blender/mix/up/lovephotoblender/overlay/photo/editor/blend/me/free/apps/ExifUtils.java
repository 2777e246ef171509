/*
 * Converts an image file's EXIF orientation tag into a rotation of 90, 180 or 270 degrees, or 0
 * otherwise.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.media.ExifInterface;
import android.text.TextUtils;

public class ExifUtils {
	public static int getExifRotation(String imgPath) {
		try {
			ExifInterface exifInterface = new ExifInterface(imgPath);
			String attribute = exifInterface.getAttribute(ExifInterface.TAG_ORIENTATION);
			if (!TextUtils.isEmpty(attribute)) {
				switch (Integer.parseInt(attribute)) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					return 90;
				case ExifInterface.ORIENTATION_ROTATE_180:
					return 180;
				case ExifInterface.ORIENTATION_ROTATE_270:
					return 270;
				default:
					break;
				}
			}
		} catch (Exception e) {
		}
		// Also returned for any other tag value, an empty tag, or a file or number that cannot be
		// read, since exceptions are swallowed.
		return 0;
	}
}
