package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

class GrainSliderAdjuster extends SliderAdjuster {
    final SliderHost host;

    GrainSliderAdjuster(SliderHost host) {
        super(host);
        this.host = host;
    }

    /**
     * scale gets 0 to 1, and the cast throws unless getFilter() holds a cu.
     */
    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.cu) getFilter()).a(scale(i, 0.0f, 1.0f));
    }
}
