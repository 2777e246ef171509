/*
 * Sets the exposure of the host's GPUImageExposureFilter from the slider by passing its position
 * to scale with the symmetric range -10 to 10.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

class ExposureSliderAdjuster extends SliderAdjuster {
    final FilterAdjuster host;

    ExposureSliderAdjuster(FilterAdjuster host) {
        super(host);
        this.host = host;
    }

    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter) getFilter()).setExposure(scale(i, -10.0f, 10.0f));
    }
}
