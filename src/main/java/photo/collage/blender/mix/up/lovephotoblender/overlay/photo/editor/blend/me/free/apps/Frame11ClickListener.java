/*
 * Click handler for frame f11: passes the activity's sourceBitmap and this frame to blendBitmaps,
 * stores the result in resultBitmap and shows it in imageView.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

class Frame11ClickListener implements View.OnClickListener {

  final FramesActivity activity;

  Frame11ClickListener(FramesActivity framesActivity) {
    activity = framesActivity;
  }

  @Override
  public void onClick(View v) {
    // The resource is decoded again on every click; nothing is cached.
    Bitmap target = BitmapFactory.decodeResource(activity.getResources(), R.drawable.f11);
    activity.resultBitmap = activity.blendBitmaps(activity.sourceBitmap, target);
    activity.imageView.setImageBitmap(activity.resultBitmap);
  }
}
