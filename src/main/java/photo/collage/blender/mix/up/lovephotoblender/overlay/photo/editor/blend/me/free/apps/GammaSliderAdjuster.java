package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

class GammaSliderAdjuster extends SliderAdjuster {
    final FilterAdjuster host;

    GammaSliderAdjuster(FilterAdjuster host) {
        super(host);
        this.host = host;
    }

    /**
     * scale gets 0 to 3, and the cast throws unless getFilter() holds a GPUImageGammaFilter.
     */
    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter) getFilter()).setGamma(scale(i, 0.0f, 3.0f));
    }
}
