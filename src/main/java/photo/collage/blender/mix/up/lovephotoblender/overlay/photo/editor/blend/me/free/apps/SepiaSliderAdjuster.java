package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

class SepiaSliderAdjuster extends SliderAdjuster {
    final SliderHost host;

    SepiaSliderAdjuster(SliderHost host) {
        super(host);
        this.host = host;
    }

    /**
     * scale gets 0 to 1, and the cast throws unless getFilter() holds a bq.
     */
    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.bq) getFilter()).a(scale(i, 0.0f, 1.0f));
    }
}
