package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

class SwirlSliderAdjuster extends SliderAdjuster {
    final FilterAdjuster host;

    SwirlSliderAdjuster(FilterAdjuster host) {
        // The host goes to SliderAdjuster as well; this field holds the same reference.
        super(host);
        this.host = host;
    }

    /**
     * Only setAngle is driven, scale gets 0 to 2, and the filter must be a GPUImageSwirlFilter.
     */
    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter) getFilter()).setAngle(scale(i, 0.0f, 2.0f));
    }
}
