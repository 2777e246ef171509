package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

/**
 * Example: position 75 sets intensity 0.75. Other monochrome settings are not changed here.
 */
class MonochromeSliderAdjuster extends SliderAdjuster {
    final FilterAdjuster host;

    MonochromeSliderAdjuster(FilterAdjuster host) {
        super(host);
        this.host = host;
    }

    /**
     * scale gets 0 to 1, and the cast throws unless getFilter() holds a GPUImageMonochromeFilter.
     */
    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter) getFilter()).setIntensity(scale(i, 0.0f, 1.0f));
    }
}
