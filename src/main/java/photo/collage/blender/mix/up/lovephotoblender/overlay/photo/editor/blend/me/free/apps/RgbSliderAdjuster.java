package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

class RgbSliderAdjuster extends SliderAdjuster {
    final FilterAdjuster host;

    RgbSliderAdjuster(FilterAdjuster host) {
        super(host);
        this.host = host;
    }

    /**
     * scale gets 0 to 1, and the cast throws unless getFilter() holds a GPUImageRGBFilter.
     */
    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter) getFilter()).setRed(scale(i, 0.0f, 1.0f));
    }
}
