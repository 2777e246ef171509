/*
 * Maps a slider position of 0 to 100 linearly onto the sharpness of the host's
 * GPUImageSharpenFilter, from -4 to 4. Example: 50 gives 8*0.5-4 = 0.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

class SharpenSliderAdjuster extends SliderAdjuster {
    final FilterAdjuster host;

    SharpenSliderAdjuster(FilterAdjuster host) {
        super(host);
        this.host = host;
    }

    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter) getFilter()).setSharpness(scale(i, -4.0f, 4.0f));
    }
}
