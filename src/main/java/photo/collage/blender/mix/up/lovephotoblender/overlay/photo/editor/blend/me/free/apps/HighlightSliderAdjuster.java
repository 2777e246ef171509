package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

class HighlightSliderAdjuster extends SliderAdjuster {
    final SliderHost host;

    HighlightSliderAdjuster(SliderHost host) {
        super(host);
        this.host = host;
    }

    /**
     * Only setter b is driven here, and scale gets 0 to 1.
     */
    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.as) getFilter()).b(scale(i, 0.0f, 1.0f));
    }
}
