package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

/**
 * Example: position 50 gives radius 0.5. The filter's other settings keep their current values.
 */
class SphereRefractionSliderAdjuster extends SliderAdjuster {
    final FilterAdjuster host;

    SphereRefractionSliderAdjuster(FilterAdjuster host) {
        super(host);
        this.host = host;
    }

    /**
     * Only setRadius is driven, scale gets 0 to 1, and the filter must be a GPUImageSphereRefractionFilter.
     */
    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageSphereRefractionFilter) getFilter()).setRadius(scale(i, 0.0f, 1.0f));
    }
}
