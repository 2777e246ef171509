package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

class ContrastSliderAdjuster extends SliderAdjuster {
    final FilterAdjuster host;

    ContrastSliderAdjuster(FilterAdjuster host) {
        super(host);
        this.host = host;
    }

    /**
     * scale gets 0 to 2, so the slider's midpoint leaves the contrast unchanged.
     */
    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter) getFilter()).setContrast(scale(i, 0.0f, 2.0f));
    }
}
