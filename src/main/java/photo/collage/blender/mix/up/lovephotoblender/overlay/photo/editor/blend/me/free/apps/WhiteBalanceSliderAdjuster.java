package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

class WhiteBalanceSliderAdjuster extends SliderAdjuster {
    final SliderHost host;

    WhiteBalanceSliderAdjuster(SliderHost host) {
        super(host);
        this.host = host;
    }

    /**
     * scale gets 0 to 1, and the cast throws unless getFilter() holds a bl.
     */
    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.bl) getFilter()).a(scale(i, 0.0f, 1.0f));
    }
}
