package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

class BlurSliderAdjuster extends SliderAdjuster {
    final SliderHost host;

    BlurSliderAdjuster(SliderHost host) {
        super(host);
        this.host = host;
    }

    /**
     * scale gets 0 to 2, and the cast throws unless getFilter() holds a bz.
     */
    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.bz) getFilter()).a(scale(i, 0.0f, 2.0f));
    }
}
