/*
 * Turns the orientation screen's bitmap a quarter turn counterclockwise on each click and shows
 * the rotated copy.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class RotateLeftListener implements View.OnClickListener
{
  final OrientationActivity activity;

  RotateLeftListener(OrientationActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    Matrix matrix = new Matrix();

    // 270 degrees clockwise is 90 counterclockwise; a 400x300 bitmap becomes 300x400, and turns
    // accumulate on the stored bitmap.
    matrix.postRotate(270);

    this.activity.bitmap = Bitmap.createBitmap(this.activity.bitmap, 0, 0, this.activity.bitmap.getWidth(), this.activity.bitmap.getHeight(), matrix, true);

    this.activity.imageView.setImageBitmap(this.activity.bitmap);
  }
}
