package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

class ToneSliderAdjuster extends SliderAdjuster {
    final SliderHost host;

    ToneSliderAdjuster(SliderHost host) {
        super(host);
        this.host = host;
    }

    /**
     * Only setter b is driven, scale gets 0 to 2, and the filter must be a ci.
     */
    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.ci) getFilter()).b(scale(i, 0.0f, 2.0f));
    }
}
