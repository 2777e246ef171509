package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

class LevelsSliderAdjuster extends SliderAdjuster {
    final SliderHost host;

    LevelsSliderAdjuster(SliderHost host) {
        super(host);
        this.host = host;
    }

    /**
     * Only setter b is driven, scale gets 0 to 1, and the filter must be a cg.
     */
    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.cg) getFilter()).b(scale(i, 0.0f, 1.0f));
    }
}
