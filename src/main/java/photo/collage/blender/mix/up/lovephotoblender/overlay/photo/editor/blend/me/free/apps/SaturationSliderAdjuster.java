package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

class SaturationSliderAdjuster extends SliderAdjuster {
    final SliderHost host;

    SaturationSliderAdjuster(SliderHost host) {
        super(host);
        this.host = host;
    }

    /**
     * scale gets 0 to 5, and the cast throws unless getFilter() holds an h.
     */
    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.h) getFilter()).a(scale(i, 0.0f, 5.0f));
    }
}
