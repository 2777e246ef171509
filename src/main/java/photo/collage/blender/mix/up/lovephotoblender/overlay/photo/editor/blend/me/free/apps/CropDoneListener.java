/*
 * On done, takes the crop view's cropped image, stores it as sourceBitmap and as
 * PhotoEditorActivity.editedBitmap, then closes the crop screen.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class CropDoneListener implements View.OnClickListener {
    final CropActivity activity;

    CropDoneListener(CropActivity cropactivity) {
        activity = cropactivity;
    }

    public void onClick(View view) {
        activity.sourceBitmap = activity.cropView.getCroppedImage();
        PhotoEditorActivity.editedBitmap = activity.sourceBitmap;
        activity.finish();
    }
}
