/*
 * Slider adjuster for dissolve blends: each slider value is passed through the base class's scale
 * with bounds 0 and 1, and the result is set as the blend mix.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

class DissolveBlendSliderAdjuster extends SliderAdjuster {
    final FilterAdjuster host;

    DissolveBlendSliderAdjuster(FilterAdjuster host) {
        super(host);
        this.host = host;
    }

    /**
     * The cast throws ClassCastException unless getFilter() holds a GPUImageDissolveBlendFilter.
     */
    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageDissolveBlendFilter) getFilter()).setMix(scale(i, 0.0f, 1.0f));
    }
}
