/*
 * Drives the saturation slider of the filter screen, working with the other adjustment sliders
 * through four enable flags shared on FilterActivity. When a touch starts and saturationEnabled is
 * set, the current render is captured and loaded into a new GPUImageView that replaces the old
 * one, so earlier adjustments become part of the base image. A saturation filter is then set, each
 * progress change is passed to filterAdjuster, and touch end resets the flags.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

class SaturationSeekListener implements SeekBar.OnSeekBarChangeListener {
    final FilterActivity activity;

    SaturationSeekListener(FilterActivity filterActivity) {
        activity = filterActivity;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (activity.filterAdjuster != null) {
            activity.filterAdjuster.adjust(progress);
        }
        activity.gpuImageView.requestRender();
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
        Bitmap bitmap = null;
        if (activity.saturationEnabled) {
            try {
                bitmap = activity.gpuImageView.capture();
            } catch (InterruptedException interruptedexception) {
                interruptedexception.printStackTrace();
            }
            activity.imageContainer.removeAllViews();
            activity.gpuImageView = new GPUImageView(activity.getApplicationContext());
            // The ratio keeps the new view's shape equal to the captured image's; for example, a
            // 1200x800 capture gives 1.5.
            activity.gpuImageView.setRatio((float) bitmap.getWidth() / bitmap.getHeight());
            activity.gpuImageView.setImage(bitmap);
            activity.gpuImageView.requestRender();
            activity.imageContainer.addView(activity.gpuImageView);
        }
        activity.setFilter(FilterFactory.createFilter(activity, FilterType.SATURATION));
        activity.gpuImageView.requestRender();
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.contrastEnabled = true;
        activity.brightnessEnabled = true;
        // Clears saturationEnabled, the flag this slider checks, so touching it again keeps adjusting
        // the same layer.
        activity.saturationEnabled = false;
        activity.sharpnessEnabled = true;
    }
}
