package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

class ColorBalanceSliderAdjuster extends SliderAdjuster {
    final SliderHost host;

    ColorBalanceSliderAdjuster(SliderHost host) {
        super(host);
        this.host = host;
    }

    /**
     * Setter b is set before a, and both get scale(i, 0, 1) with identical arguments.
     */
    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.aw) getFilter()).b(scale(i, 0.0f, 1.0f));
        ((jp.co.cyberagent.android.gpuimage.aw) getFilter()).a(scale(i, 0.0f, 1.0f));
    }
}
