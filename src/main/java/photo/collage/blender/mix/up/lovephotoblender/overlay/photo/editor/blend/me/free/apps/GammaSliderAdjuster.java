package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

class GammaSliderAdjuster extends SliderAdjuster {
    final SliderHost host;

    GammaSliderAdjuster(SliderHost host) {
        super(host);
        this.host = host;
    }

    /**
     * scale gets 0 to 1, and the cast throws unless getFilter() holds an aq.
     */
    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.aq) getFilter()).a(scale(i, 0.0f, 1.0f));
    }
}
