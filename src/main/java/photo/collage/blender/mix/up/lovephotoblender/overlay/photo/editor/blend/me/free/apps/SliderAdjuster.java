package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Turns a slider position (0 to 100) into a value of the filter that its FilterAdjuster holds.
 */
abstract class SliderAdjuster {
    private final FilterAdjuster host;

    SliderAdjuster(FilterAdjuster host) {
        this.host = host;
    }

    GPUImageFilter getFilter() {
        return host.filter;
    }

    public abstract void apply(int i);

    /**
     * Maps 0..100 linearly onto start..end.
     */
    float scale(int percentage, float start, float end) {
        // Example: percentage 30 on -4..4 gives 8 * 30 / 100 - 4 = -1.6.
        return (end - start) * percentage / 100.0f + start;
    }

    /**
     * Integer form of the above; the division truncates.
     */
    int scale(int percentage, int start, int end) {
        // Example: 33 on 0..10 gives 330 / 100 = 3, since the fraction is dropped.
        return (end - start) * percentage / 100 + start;
    }
}
