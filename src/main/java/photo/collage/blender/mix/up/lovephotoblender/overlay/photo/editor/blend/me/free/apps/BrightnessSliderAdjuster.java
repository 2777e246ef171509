package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

class BrightnessSliderAdjuster extends SliderAdjuster {
    final FilterAdjuster host;

    BrightnessSliderAdjuster(FilterAdjuster host) {
        super(host);
        this.host = host;
    }

    /**
     * scale gets -1 to 1, so the slider's midpoint leaves the brightness unchanged.
     */
    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter) getFilter()).setBrightness(scale(i, -1.0f, 1.0f));
    }
}
