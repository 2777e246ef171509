package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

class GlowSliderAdjuster extends SliderAdjuster {
    final SliderHost host;

    GlowSliderAdjuster(SliderHost host) {
        super(host);
        this.host = host;
    }

    /**
     * scale gets 0 to 5, and the cast throws unless getFilter() holds a cd.
     */
    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.cd) getFilter()).a(scale(i, 0.0f, 5.0f));
    }
}
