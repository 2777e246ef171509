/*
 * Turns the slider position into a white-balance temperature by passing it to scale with the range
 * 2000 to 8000. The cast needs the host's current filter to be a GPUImageWhiteBalanceFilter.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

class ColorTempSliderAdjuster extends SliderAdjuster {
    final FilterAdjuster host;

    ColorTempSliderAdjuster(FilterAdjuster host) {
        super(host);
        this.host = host;
    }

    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter) getFilter()).setTemperature(scale(i, 2000.0f, 8000.0f));
    }
}
