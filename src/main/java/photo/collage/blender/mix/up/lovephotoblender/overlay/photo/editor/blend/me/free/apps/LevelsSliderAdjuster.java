/*
 * Uses the slider to set only the middle argument of the levels filter's setMin, which is scaled
 * from 0 to 1. The first and last arguments stay fixed at 0 and 1.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

class LevelsSliderAdjuster extends SliderAdjuster {
    final FilterAdjuster host;

    LevelsSliderAdjuster(FilterAdjuster host) {
        super(host);
        this.host = host;
    }

    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageLevelsFilter) getFilter()).setMin(0.0f, scale(i, 0.0f, 1.0f), 1.0f);
    }
}
