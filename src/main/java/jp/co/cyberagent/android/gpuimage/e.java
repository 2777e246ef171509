package jp.co.cyberagent.android.gpuimage;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.InputStream;
import java.net.URL;

/**
 * Loader that reads the image and its orientation from a Uri.
 */
class e extends d {

	final GPUImage a;
	private final Uri c;

	public e(GPUImage view, GPUImage listener, Uri uri) {
		super(view, listener);
		this.a = view;
		this.c = uri;
	}

	@Override
	protected int a() {
		// Orientation stays 0 unless the query returns exactly one row.
		Cursor cursor = a.a.getContentResolver().query(c, new String[]{MediaStore.Images.ImageColumns.ORIENTATION}, null, null, null);
		int orientation = 0;
		if (cursor != null && cursor.getCount() == 1) {
			cursor.moveToFirst();
			orientation = cursor.getInt(0);
			cursor.close();
		}
		return orientation;
	}

	@Override
	protected Bitmap a(BitmapFactory.Options options) {
		Bitmap resizedBitmap = null;
		try {
			InputStream inputStream;
			// Http(s) URIs are read as a network stream and all others through the content
			// resolver. Any exception makes this return null.
			if (c.getScheme().startsWith("http") || c.getScheme().startsWith("https")) {
				inputStream = new URL(c.toString()).openStream();
			} else {
				inputStream = a.a.getContentResolver().openInputStream(c);
			}
			resizedBitmap = BitmapFactory.decodeStream(inputStream, null, options);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resizedBitmap;
	}
}
