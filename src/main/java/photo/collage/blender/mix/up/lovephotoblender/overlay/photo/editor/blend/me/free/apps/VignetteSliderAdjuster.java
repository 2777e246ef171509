package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

class VignetteSliderAdjuster extends SliderAdjuster {
    final SliderHost host;

    VignetteSliderAdjuster(SliderHost host) {
        super(host);
        this.host = host;
    }

    /**
     * Only the middle argument follows the slider, while the first stays 0 and the last 1.
     */
    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.bb) getFilter()).a(0.0f, scale(i, 0.0f, 1.0f), 1.0f);
    }
}
