/*
 * Frees the crop frame from any fixed aspect ratio the ratio buttons set, so it can take any
 * shape.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class CustomRatioListener implements View.OnClickListener {
    final CropActivity activity;

    CustomRatioListener(CropActivity cropactivity) {
        activity = cropactivity;
    }

    public void onClick(View view) {
        activity.cropView.setFixedAspectRatio(false);
    }
}
