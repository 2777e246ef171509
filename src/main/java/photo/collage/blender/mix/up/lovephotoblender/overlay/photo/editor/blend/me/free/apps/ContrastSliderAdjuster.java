package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

class ContrastSliderAdjuster extends SliderAdjuster {
    final SliderHost host;

    ContrastSliderAdjuster(SliderHost host) {
        super(host);
        this.host = host;
    }

    /**
     * scale gets 0 to 3, and the cast throws unless getFilter() holds an ap.
     */
    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.ap) getFilter()).a(scale(i, 0.0f, 3.0f));
    }
}
