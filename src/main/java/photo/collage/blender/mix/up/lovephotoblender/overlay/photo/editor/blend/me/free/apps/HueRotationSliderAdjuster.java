package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

class HueRotationSliderAdjuster extends SliderAdjuster {
    final FilterAdjuster host;

    HueRotationSliderAdjuster(FilterAdjuster host) {
        super(host);
        this.host = host;
    }

    /**
     * scale gets 0 to 360, and the cast throws unless getFilter() holds a GPUImageHueFilter.
     */
    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter) getFilter()).setHue(scale(i, 0.0f, 360.0f));
    }
}
