/*
 * Sets the pixel size of the host's GPUImagePixelationFilter from the slider. It passes the slider
 * position to scale with the range 1 to 100, so the range starts at 1 rather than 0.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

class PixelateSliderAdjuster extends SliderAdjuster {
    final FilterAdjuster host;

    PixelateSliderAdjuster(FilterAdjuster host) {
        super(host);
        this.host = host;
    }

    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter) getFilter()).setPixel(scale(i, 1.0f, 100.0f));
    }
}
