/*
 * Sets the number of colour levels of a posterize filter from the slider. It calls scale with the
 * integer bounds 1 and 50, not float bounds.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

class PosterizeSliderAdjuster extends SliderAdjuster {
    final FilterAdjuster host;

    PosterizeSliderAdjuster(FilterAdjuster host) {
        super(host);
        this.host = host;
    }

    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter) getFilter()).setColorLevels(scale(i, 1, 50));
    }
}
