package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Decodes an image file scaled so neither side exceeds maxSize, with its stored rotation applied.
 */
public class BitmapLoader
{
  public static Bitmap decodeScaled(String path, int maxSize) {
    BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
    // Reads only the dimensions first, so the sample size can be chosen without allocating the
    // full bitmap.
    boundsOptions.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(path, boundsOptions);
    BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
    decodeOptions.inSampleSize = calculateSampleSize(boundsOptions.outWidth, boundsOptions.outHeight, maxSize);
    Bitmap bitmap = BitmapFactory.decodeFile(path, decodeOptions);
    // A missing, unreadable or non-image file decodes to null, and there is nothing to scale.
    if (bitmap == null) {
      return null;
    }
    Matrix matrix = new Matrix();
    // Sampling only divides by whole factors, so this exact scale covers any remaining overshoot.
    if ((bitmap.getWidth() > maxSize) || (bitmap.getHeight() > maxSize)) {
      BitmapFactory.Options scaleOptions = computeScaleOptions(bitmap.getWidth(), bitmap.getHeight(), maxSize);
      matrix.postScale((float) scaleOptions.outWidth / bitmap.getWidth(), (float) scaleOptions.outHeight / bitmap.getHeight());
    }
    // The stored rotation is applied only when the reported SDK level is above 4.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.DONUT) {
      int rotation = ExifUtils.getExifRotation(path);
      if (rotation != 0) {
        matrix.postRotate(rotation);
      }
    }
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
  }

  /**
   * Scales the longer side to maxSize and keeps the aspect ratio, e.g. 2000x1000 with 1000 gives
   * 1000x500.
   */
  private static BitmapFactory.Options computeScaleOptions(int width, int height, int maxSize) {
    float scaleFactor;
    BitmapFactory.Options result = new BitmapFactory.Options();
    if (width > height) {
      scaleFactor = (float) maxSize / width;
    }
    else if (height > width) {
      scaleFactor = (float) maxSize / height;
    } else
    {
      scaleFactor = (float) maxSize / width;
    }result.outWidth = ((int)(width * scaleFactor + 0.5F));
    result.outHeight = ((int)(height * scaleFactor + 0.5F));
    return result;
  }

  public static void saveScaledPng(String sourcePath, String destPath, int maxSize)
    throws IOException
  {
    try (FileOutputStream out = new FileOutputStream(destPath)) {
      Bitmap bitmap = decodeScaled(sourcePath, maxSize);
      // A source that can't be decoded leaves the copy empty, so no earlier picture stands in for it.
      if (bitmap == null) {
        throw new FileNotFoundException(sourcePath);
      }
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }

  // Largest sample factor that still keeps the longer side at or above maxSize.
  private static int calculateSampleSize(int width, int height, int maxSize)
  {
    int sample = Integer.MAX_VALUE;
    int longerSide = Math.max(width, height);

    for (int i = 1; i < Integer.MAX_VALUE; i++) {
      if (i * maxSize > longerSide)
      {
        sample = i - 1;
        break;
      }
    }
    // A longer side below maxSize makes i=1 exceed it, giving 0, so this clamps the result to 1.
    if (sample <= 0)
      sample = 1;
    return sample;
  }
}
