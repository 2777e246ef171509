/*
 * Drives the brightness slider of the filter screen, which works with the other adjustment sliders
 * through four enable flags shared on FilterActivity. When a touch starts and brightnessEnabled is
 * set, the current GPU render is captured and loaded into a fresh GPUImageView that replaces the
 * old one, folding earlier adjustments into the base image. A brightness filter is then set, each
 * progress change goes to filterAdjuster, and touch end resets the flags.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {
    final FilterActivity activity;

    BrightnessSeekListener(FilterActivity filterActivity) {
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
        if (activity.brightnessEnabled) {
            try {
                bitmap = activity.gpuImageView.capture();
            } catch (InterruptedException interruptedexception) {
                interruptedexception.printStackTrace();
            }
            activity.imageContainer.removeAllViews();
            activity.gpuImageView = new GPUImageView(activity.getApplicationContext());
            activity.gpuImageView.setRatio((float) bitmap.getWidth() / bitmap.getHeight());
            activity.gpuImageView.setImage(bitmap);
            activity.gpuImageView.requestRender();
            activity.imageContainer.addView(activity.gpuImageView);
        }
        activity.setFilter(FilterFactory.createFilter(activity, FilterType.BRIGHTNESS));
        activity.gpuImageView.requestRender();
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        // Setting the other three flags means the next touch on another slider first bakes this
        // brightness into its base image.
        activity.contrastEnabled = true;
        activity.brightnessEnabled = false;
        activity.saturationEnabled = true;
        activity.sharpnessEnabled = true;
    }
}
