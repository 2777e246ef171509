package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

class HueRotationSliderAdjuster extends SliderAdjuster {
    final SliderHost host;

    HueRotationSliderAdjuster(SliderHost host) {
        super(host);
        this.host = host;
    }

    /**
     * scale gets 0 to 360, and the cast throws unless getFilter() holds an ay.
     */
    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.ay) getFilter()).a(scale(i, 0.0f, 360.0f));
    }
}
