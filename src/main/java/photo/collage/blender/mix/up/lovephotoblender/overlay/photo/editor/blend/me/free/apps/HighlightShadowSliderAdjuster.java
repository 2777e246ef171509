/*
 * Maps a slider position of 0 to 100 onto the host's GPUImageHighlightShadowFilter. For example, a
 * slider at 40 gives 0.4 for both values.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

class HighlightShadowSliderAdjuster extends SliderAdjuster {
    /**
     * This is the same object passed to super. The base class keeps its own private copy, which is
     * the one getFilter() reads.
     */
    final FilterAdjuster host;

    HighlightShadowSliderAdjuster(FilterAdjuster host) {
        super(host);
        this.host = host;
    }

    /**
     * setShadows is set before setHighlights, and both get scale(i, 0, 1) with identical arguments.
     */
    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter) getFilter()).setShadows(scale(i, 0.0f, 1.0f));
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter) getFilter()).setHighlights(scale(i, 0.0f, 1.0f));
    }
}
