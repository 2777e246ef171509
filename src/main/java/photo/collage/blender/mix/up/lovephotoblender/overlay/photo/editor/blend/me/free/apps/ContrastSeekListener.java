package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

class ContrastSeekListener implements SeekBar.OnSeekBarChangeListener {
    final FilterActivity activity;

    ContrastSeekListener(FilterActivity filterActivity) {
        activity = filterActivity;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // filterAdjuster is null until setFilter has run, so changes made before the first touch
        // only request a redraw.
        if (activity.filterAdjuster != null) {
            activity.filterAdjuster.adjust(progress);
        }
        activity.gpuImageView.requestRender();
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
        Bitmap bitmap = null;
        // When the flag is true, the current filtered output is baked into a new view, so the new
        // adjustment is applied on top of earlier ones.
        if (activity.contrastEnabled) {
            try {
                bitmap = activity.gpuImageView.capture();
            } catch (InterruptedException interruptedexception) {
                interruptedexception.printStackTrace();
            }
            // The container holds only the image view, so it is cleared before the new view is added.
            activity.imageContainer.removeAllViews();
            activity.gpuImageView = new GPUImageView(activity.getApplicationContext());
            // bitmap is still null here if capture() was interrupted, and this line then throws.
            activity.gpuImageView.setRatio((float) bitmap.getWidth() / bitmap.getHeight());
            activity.gpuImageView.setImage(bitmap);
            activity.gpuImageView.requestRender();
            activity.imageContainer.addView(activity.gpuImageView);
        }
        // Runs on every touch, whether or not the image was baked, so the filter for this slider
        // replaces the one before.
        activity.setFilter(FilterFactory.createFilter(activity, FilterType.CONTRAST));
        activity.gpuImageView.requestRender();
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        // Turns off baking for this slider and on for the others: touching the same slider again
        // keeps adjusting the same layer, and switching sliders bakes first.
        activity.contrastEnabled = false;
        activity.brightnessEnabled = true;
        activity.saturationEnabled = true;
        activity.sharpnessEnabled = true;
    }
}
