package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

class VibranceSliderAdjuster extends SliderAdjuster {
    final SliderHost host;

    VibranceSliderAdjuster(SliderHost host) {
        super(host);
        this.host = host;
    }

    /**
     * scale gets 0 to 1, and the cast throws unless getFilter() holds a bh.
     */
    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.bh) getFilter()).a(scale(i, 0.0f, 1.0f));
    }
}
