/*
 * Mirrors the crop screen's bitmap left to right on each click and shows the new copy.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class HorizontalFlipListener implements View.OnClickListener {
    final ImageCropActivity activity;

    HorizontalFlipListener(ImageCropActivity cropactivity) {
        activity = cropactivity;
    }

    public void onClick(View view) {
        Matrix matrix = new Matrix();
        // A scale of -1 on x flips about the origin; createBitmap shifts the result back so width
        // and height stay the same.
        matrix.preScale(-1F, 1.0F);
        activity.bitmap = Bitmap.createBitmap(activity.bitmap, 0, 0, activity.bitmap.getWidth(), activity.bitmap.getHeight(), matrix, true);
        activity.cropView.setImageBitmap(activity.bitmap);
    }
}
