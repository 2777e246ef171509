package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;

import java.io.IOException;

/**
 * Decodes a bitmap off the main thread at a size fitted to b's target, then passes the result,
 * which may be null, to a in onPostExecute.
 */
abstract class d extends AsyncTask<Void, Void, Bitmap> {

	final GPUImage b;

	private final GPUImage a;
	private int c;
	private int d;

	public d(GPUImage view, GPUImage listener) {
		this.b = view;
		this.a = listener;
	}

	// Whether the decoded size still exceeds the target and another subsampling step is needed.
	private boolean a(boolean widthLoss, boolean heightLoss) {
		// For CENTER_CROP, subsampling continues only while both sides exceed the target, so the
		// image still covers the crop. Otherwise one side exceeding is enough.
		if (b.f_3 == ScaleType.CENTER_CROP) {
			return widthLoss && heightLoss;
		} else {
			return widthLoss || heightLoss;
		}
	}

	// Size the bitmap is scaled to before an optional center crop.
	private int[] a(int width, int height) {

		float widthRatio = (float) width / (float) c;
		float heightRatio = (float) height / (float) d;

		float outWidth, outHeight;
		// With CENTER_CROP, 1333x1000 into a 1000x1000 target gives 1333x1000, filling the target.
		// With CENTER_INSIDE it gives 1000x750, which fits inside it.
		if (b.f_3 == ScaleType.CENTER_CROP ? widthRatio > heightRatio : widthRatio < heightRatio) {
			outHeight = d;
			outWidth = d / (float) height * width;
		} else {
			outWidth = c;
			outHeight = c / (float) width * height;
		}
		return new int[]{Math.round(outWidth), Math.round(outHeight)};
	}

	// Decodes with a sample size fitting the target, then rotates, scales and crops.
	private Bitmap b() {
		Bitmap resizedBitmap;
		BitmapFactory.Options options = new BitmapFactory.Options();
		// This pass reads only outWidth and outHeight and allocates no pixels. a(options) is
		// therefore called twice, so the source must be readable twice.
		options.inJustDecodeBounds = true;
		a(options);

		// For a 4000x3000 source and a 1000x1000 CENTER_INSIDE target, the loop stops at 4 (1000
		// is not more than 1000) and steps back to 3, which gives 1333x1000.
		int sampleSize = 1;
		while (a(
				options.outWidth / (sampleSize) > c,
				options.outHeight / (sampleSize) > d)) {
			sampleSize++;
		}

		// Stepping back once keeps the decoded size at or above the target. The floor of 1 covers
		// sources that are already smaller than the target.
		if (--sampleSize < 1) {
			sampleSize = 1;
		}
		options = new BitmapFactory.Options();
		options.inSampleSize = sampleSize;
		// RGB_565 uses two bytes per pixel and drops alpha.
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		options.inPurgeable = true;
		options.inTempStorage = new byte[32*1024];
		resizedBitmap = a(options);

		if (resizedBitmap == null) {
			return null;
		}

		// Rotation comes before scaling so the aspect ratio is computed on the upright image.
		resizedBitmap = c(resizedBitmap);
		resizedBitmap = b(resizedBitmap);
		return resizedBitmap;
	}

	private Bitmap b(Bitmap resizedBitmap) {

		int[] size = a(resizedBitmap.getWidth(), resizedBitmap.getHeight());
		Bitmap tempBitmap = Bitmap.createScaledBitmap(resizedBitmap, size[0], size[1], true);
		// The old bitmap is recycled only when a new instance was returned, so the one being kept
		// is never recycled.
		if (tempBitmap != resizedBitmap) {
			resizedBitmap.recycle();
			resizedBitmap = tempBitmap;
			System.gc();
		}

		if (b.f_3 == ScaleType.CENTER_CROP) {
			int diffX = size[0] - c;
			int diffY = size[1] - d;
			// The crop is centred. Its width is size[0] - diffX, which equals c. For example, 1333
			// - 333 = 1000, starting at x = 166.
			tempBitmap = Bitmap.createBitmap(resizedBitmap, diffX / 2, diffY / 2, size[0] - diffX, size[1] - diffY);
			if (tempBitmap != resizedBitmap) {
				resizedBitmap.recycle();
				resizedBitmap = tempBitmap;
			}
		}
		return resizedBitmap;
	}

	private Bitmap c(Bitmap resizedBitmap) {
		if (resizedBitmap != null) {
			try {
				// If a() throws IOException, the bitmap is returned unrotated.
				int orientation = a();
				if (orientation == 0) {
					return resizedBitmap;
				}

				Matrix matrix = new Matrix();
				matrix.postRotate(orientation);
				Bitmap oriented = Bitmap.createBitmap(resizedBitmap, 0, 0, resizedBitmap.getWidth(), resizedBitmap.getHeight(), matrix, true);
				resizedBitmap.recycle();
				resizedBitmap = oriented;
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return resizedBitmap;
	}

	// Rotation of the source image in degrees.
	protected abstract int a() throws IOException;

	protected abstract Bitmap a(BitmapFactory.Options options);

	@Override
	protected Bitmap doInBackground(Void... params) {
		// While b.b.b() is 0, this waits at most 3000 ms on b.b.b before the target size is read.
		// Interruption ends the wait early.
		if (b.b != null
				&& b.b.b() == 0) {
			try {
				synchronized (b.b.b) {
					b.b.b.wait(3000);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		// The target size is read only after the wait, not in the constructor.
		c = b.c();
		d = b.d();
		return b();
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		super.onPostExecute(bitmap);
		a.b();
		a.a(bitmap);
	}
}
