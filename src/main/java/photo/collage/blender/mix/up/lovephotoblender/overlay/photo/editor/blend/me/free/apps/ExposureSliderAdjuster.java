package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

class ExposureSliderAdjuster extends SliderAdjuster {
    final SliderHost host;

    ExposureSliderAdjuster(SliderHost host) {
        super(host);
        this.host = host;
    }

    /**
     * scale gets 0 to 4, and the value goes to setter b rather than a.
     */
    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.ad) getFilter()).b(scale(i, 0.0f, 4.0f));
    }
}
