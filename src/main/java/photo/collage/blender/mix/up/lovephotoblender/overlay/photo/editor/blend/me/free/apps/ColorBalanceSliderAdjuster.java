package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

class ColorBalanceSliderAdjuster extends SliderAdjuster {
    final FilterAdjuster host;

    ColorBalanceSliderAdjuster(FilterAdjuster host) {
        super(host);
        this.host = host;
    }

    /**
     * i / 2 and i / 3 are integer divisions, so a slider value of 75 yields 37 and 25.
     */
    @Override
    public void apply(int i) {
        // The three channels follow the slider at full, half and a third of its value
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter) getFilter()).setMidtones(new float[]{scale(i, 0.0f, 1.0f), scale(i / 2, 0.0f, 1.0f), scale(i / 3, 0.0f, 1.0f)});
    }
}
