package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

class OpacitySliderAdjuster extends SliderAdjuster {
    final SliderHost host;

    OpacitySliderAdjuster(SliderHost host) {
        super(host);
        this.host = host;
    }

    /**
     * The cast throws ClassCastException unless getFilter() holds an ab.
     */
    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.ab) getFilter()).a(scale(i, 0.0f, 1.0f));
    }
}
