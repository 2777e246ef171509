package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

class SharpnessSliderAdjuster extends SliderAdjuster {
    final SliderHost host;

    SharpnessSliderAdjuster(SliderHost host) {
        super(host);
        this.host = host;
    }

    /**
     * One slider feeds both setters, and the second upper bound is a tenth of the first.
     */
    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.w) getFilter()).a(scale(i, 0.0f, 0.06f));
        ((jp.co.cyberagent.android.gpuimage.w) getFilter()).b(scale(i, 0.0f, 0.006f));
    }
}
