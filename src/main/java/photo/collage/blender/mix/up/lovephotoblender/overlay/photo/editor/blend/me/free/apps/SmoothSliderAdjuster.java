package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

class SmoothSliderAdjuster extends SliderAdjuster {
    final SliderHost host;

    SmoothSliderAdjuster(SliderHost host) {
        super(host);
        this.host = host;
    }

    /**
     * scale gets 0 to 2, and the cast throws unless getFilter() holds a bx.
     */
    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.bx) getFilter()).a(scale(i, 0.0f, 2.0f));
    }
}
