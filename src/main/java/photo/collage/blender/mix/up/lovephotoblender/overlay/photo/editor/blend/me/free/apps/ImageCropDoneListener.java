/*
 * Finishes the image crop screen: the cropped image goes back through the static
 * ImageCropActivity.sharedBitmap field rather than the intent, and RESULT_OK is set on the
 * activity, or on its parent when it has one, before finishing.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class ImageCropDoneListener implements View.OnClickListener {

    final ImageCropActivity activity;

    ImageCropDoneListener(ImageCropActivity cropactivity) {
        activity = cropactivity;
    }

    public void onClick(View view)
    {
        ImageCropActivity.sharedBitmap = activity.cropView.getCroppedImage();
        Intent resultIntent = new Intent();
        if (activity.getParent() == null) {
            activity.setResult(Activity.RESULT_OK, resultIntent);
            activity.finish();
        } else {
            activity.getParent().setResult(Activity.RESULT_OK, resultIntent);
            activity.finish();
        }
    }
}
