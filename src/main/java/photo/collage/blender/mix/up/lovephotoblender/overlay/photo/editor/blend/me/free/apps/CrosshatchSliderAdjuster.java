/*
 * Drives a crosshatch filter from one slider. The same position i goes through scale twice, once
 * for spacing (0 to 0.06) and once for line width (0 to 0.006), so the two change together.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

class CrosshatchSliderAdjuster extends SliderAdjuster {
    final FilterAdjuster host;

    CrosshatchSliderAdjuster(FilterAdjuster host) {
        super(host);
        this.host = host;
    }

    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageCrosshatchFilter) getFilter()).setCrossHatchSpacing(scale(i, 0.0f, 0.06f));
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageCrosshatchFilter) getFilter()).setLineWidth(scale(i, 0.0f, 0.006f));
    }
}
