/*
 * On click, turns on the crop view's fixed aspect ratio and sets it to 2:1; CustomRatioListener
 * turns the fixed mode off again.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class Ratio2Listener implements android.view.View.OnClickListener {
    final CropActivity activity;

    Ratio2Listener(CropActivity cropactivity) {
        activity = cropactivity;
    }

    public void onClick(View view) {
        activity.cropView.setFixedAspectRatio(true);
        activity.cropView.setAspectRatio(2, 1);
    }
}
