/*
 * On click, turns on the crop view's fixed aspect ratio and sets it to 1:2; CustomRatioListener
 * turns fixed mode off again.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class Ratio1Listener implements View.OnClickListener {
    final CropActivity activity;

    Ratio1Listener(CropActivity cropactivity) {
        activity = cropactivity;
    }

    public void onClick(View view) {
        activity.cropView.setFixedAspectRatio(true);
        activity.cropView.setAspectRatio(1, 2);
    }
}
