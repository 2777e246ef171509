/*
 * Mirrors the orientation screen's bitmap top to bottom on each click, replacing the activity's
 * stored bitmap with the flipped copy.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class FlipVerticalListener implements View.OnClickListener
{
  final OrientationActivity activity;

  FlipVerticalListener(OrientationActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    Matrix matrix = new Matrix();

    matrix.preScale(1.0F, -1.0F);

    // Each flip works on the last stored result, so two clicks bring back the original
    // orientation.
    this.activity.bitmap = Bitmap.createBitmap(this.activity.bitmap, 0, 0, this.activity.bitmap.getWidth(), this.activity.bitmap.getHeight(), matrix, true);
    this.activity.imageView.setImageBitmap(this.activity.bitmap);
  }
}
