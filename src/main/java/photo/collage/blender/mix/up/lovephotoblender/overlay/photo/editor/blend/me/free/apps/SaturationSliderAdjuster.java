package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

class SaturationSliderAdjuster extends SliderAdjuster {
    final FilterAdjuster host;

    SaturationSliderAdjuster(FilterAdjuster host) {
        super(host);
        this.host = host;
    }

    /**
     * scale gets 0 to 2, and the cast throws unless getFilter() holds a GPUImageSaturationFilter.
     */
    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter) getFilter()).setSaturation(scale(i, 0.0f, 2.0f));
    }
}
