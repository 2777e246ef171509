/*
 * Sends slider changes to the emboss filter held by the host FilterAdjuster. getFilter() must
 * return a GPUImageEmbossFilter, or the cast throws ClassCastException on every slider move.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

class EmbossSliderAdjuster extends SliderAdjuster {
    final FilterAdjuster host;

    EmbossSliderAdjuster(FilterAdjuster host) {
        super(host);
        this.host = host;
    }

    /**
     * scale gets 0 to 4, and the value goes to setIntensity.
     */
    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter) getFilter()).setIntensity(scale(i, 0.0f, 4.0f));
    }
}
