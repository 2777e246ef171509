package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

class OpacitySliderAdjuster extends SliderAdjuster {
    final FilterAdjuster host;

    OpacitySliderAdjuster(FilterAdjuster host) {
        super(host);
        this.host = host;
    }

    /**
     * scale gets 0 to 1, and the cast throws unless getFilter() holds a GPUImageOpacityFilter.
     */
    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageOpacityFilter) getFilter()).setOpacity(scale(i, 0.0f, 1.0f));
    }
}
