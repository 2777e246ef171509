/*
 * Turns the orientation screen's bitmap a quarter turn clockwise on each click and shows the
 * rotated copy.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class RotateRightListener implements View.OnClickListener
{
  final OrientationActivity activity;

  RotateRightListener(OrientationActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    Matrix matrix = new Matrix();
    matrix.postRotate(90);
    // A 400x300 bitmap becomes 300x400; replacing the stored bitmap lets four clicks return it to
    // its start.
    this.activity.bitmap = Bitmap.createBitmap(this.activity.bitmap, 0, 0, this.activity.bitmap.getWidth(), this.activity.bitmap.getHeight(), matrix, true);
    this.activity.imageView.setImageBitmap(this.activity.bitmap);
  }
}
