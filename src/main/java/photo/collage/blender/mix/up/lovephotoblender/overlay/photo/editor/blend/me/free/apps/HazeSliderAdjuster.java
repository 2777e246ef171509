/*
 * Drives a haze filter from one slider. Distance and slope both go through scale with the same
 * range, -0.3 to 0.3, so they always move in lockstep.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

class HazeSliderAdjuster extends SliderAdjuster {
    final FilterAdjuster host;

    HazeSliderAdjuster(FilterAdjuster host) {
        super(host);
        this.host = host;
    }

    @Override
    public void apply(int i) {
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter) getFilter()).setDistance(scale(i, -0.3f, 0.3f));
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter) getFilter()).setSlope(scale(i, -0.3f, 0.3f));
    }
}
