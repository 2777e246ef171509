/*
 * Turns the slider position into the glass-sphere radius through scale. The host's current filter
 * must be a GPUImageGlassSphereFilter, otherwise the cast throws ClassCastException.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

class GlassSphereSliderAdjuster extends SliderAdjuster {
    final FilterAdjuster host;

    GlassSphereSliderAdjuster(FilterAdjuster host) {
        super(host);
        this.host = host;
    }

    /**
     * Only setRadius is driven here, and scale gets 0 to 1.
     */
    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageGlassSphereFilter) getFilter()).setRadius(scale(i, 0.0f, 1.0f));
    }
}
