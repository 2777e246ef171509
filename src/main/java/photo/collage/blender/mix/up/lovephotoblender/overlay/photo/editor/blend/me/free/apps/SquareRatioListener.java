/*
 * Locks the crop frame to a square 1:1 aspect ratio on click, turning on the fixed-ratio mode that
 * CustomRatioListener turns off.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class SquareRatioListener implements View.OnClickListener {
    final CropActivity activity;

    SquareRatioListener(CropActivity cropactivity) {
        activity = cropactivity;
    }

    public void onClick(View view) {
        activity.cropView.setFixedAspectRatio(true);
        activity.cropView.setAspectRatio(1, 1);
    }
}
