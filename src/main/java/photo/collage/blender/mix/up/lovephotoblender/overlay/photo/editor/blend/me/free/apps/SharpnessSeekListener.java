/*
 * Drives the sharpness slider of the filter screen, sharing four enable flags with the other
 * adjustment sliders on FilterActivity. On touch start, if sharpnessEnabled is set, the current
 * render is captured and placed in a freshly built GPUImageView that replaces the previous one,
 * making prior adjustments part of the base image. A sharpen filter follows, progress changes go
 * to filterAdjuster, and touch end re-enables the other three sliders' flags.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

class SharpnessSeekListener implements SeekBar.OnSeekBarChangeListener {
    final FilterActivity activity;

    SharpnessSeekListener(FilterActivity filterActivity) {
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
        // This slider checks sharpnessEnabled, the flag that its own onStopTrackingTouch clears.
        if (activity.sharpnessEnabled) {
            try {
                bitmap = activity.gpuImageView.capture();
            } catch (InterruptedException interruptedexception) {
                interruptedexception.printStackTrace();
            }
            activity.imageContainer.removeAllViews();
            activity.gpuImageView = new GPUImageView(activity.getApplicationContext());
            // The new view takes the capture's width-to-height ratio; an 800x1000 capture, for
            // instance, gives 0.8.
            activity.gpuImageView.setRatio((float) bitmap.getWidth() / bitmap.getHeight());
            activity.gpuImageView.setImage(bitmap);
            activity.gpuImageView.requestRender();
            activity.imageContainer.addView(activity.gpuImageView);
        }
        // Runs on every touch start, so the filter lands on whichever view is current, new or not.
        activity.setFilter(FilterFactory.createFilter(activity, FilterType.SHARPEN));
        activity.gpuImageView.requestRender();
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        // Setting these lets the next touch on another slider bake the sharpening in first.
        activity.contrastEnabled = true;
        activity.brightnessEnabled = true;
        activity.saturationEnabled = true;
        // Clears sharpnessEnabled, the flag this slider checks, so the next touch here does not
        // bake the image again.
        activity.sharpnessEnabled = false;
    }
}
