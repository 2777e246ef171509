package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

/**
 * Example: slider position 50 gives a blur size of 0.5, and 100 gives 1.0.
 */
class GaussianBlurSliderAdjuster extends SliderAdjuster {
    final FilterAdjuster host;

    GaussianBlurSliderAdjuster(FilterAdjuster host) {
        super(host);
        this.host = host;
    }

    /**
     * scale gets 0 to 1, and the cast throws unless getFilter() holds a GPUImageGaussianBlurFilter.
     */
    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter) getFilter()).setBlurSize(scale(i, 0.0f, 1.0f));
    }
}
