package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

/**
 * Drives only the line size; this adjuster sets nothing else on the filter.
 */
class ToonSliderAdjuster extends SliderAdjuster {
    final FilterAdjuster host;

    ToonSliderAdjuster(FilterAdjuster host) {
        super(host);
        this.host = host;
    }

    /**
     * scale gets 0 to 5, and the cast throws unless getFilter() holds a GPUImage3x3TextureSamplingFilter.
     */
    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3TextureSamplingFilter) getFilter()).setLineSize(scale(i, 0.0f, 5.0f));
    }
}
