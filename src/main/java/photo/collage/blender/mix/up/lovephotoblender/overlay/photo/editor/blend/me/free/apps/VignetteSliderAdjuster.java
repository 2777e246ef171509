package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

class VignetteSliderAdjuster extends SliderAdjuster {
    final FilterAdjuster host;

    VignetteSliderAdjuster(FilterAdjuster host) {
        super(host);
        this.host = host;
    }

    /**
     * scale gets 0 to 1, and the cast throws unless getFilter() holds a GPUImageVignetteFilter.
     */
    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter) getFilter()).setVignetteStart(scale(i, 0.0f, 1.0f));
    }
}
