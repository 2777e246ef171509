/*
 * Pairs a GPUImage filter with the SliderAdjuster that maps slider values onto it. The constructor
 * runs one instanceof chain, and the first class that matches wins. After that the pairing never
 * changes: canAdjust reports whether an adjuster was found, and adjust forwards each value to it.
 * Each adjuster is built with this holder, so it acts on this holder's filter.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3TextureSamplingFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCrosshatchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDissolveBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGlassSphereFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLevelsFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOpacityFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSphereRefractionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

/**
 * Holds one filter and the SliderAdjuster that tunes it, chosen by the filter's class. Filters
 * without a tunable value get no adjuster.
 */
class FilterAdjuster {
    /**
     * The filter the chosen adjuster acts on. It is set once here and shared with that adjuster
     * through this holder.
     */
    final GPUImageFilter filter;
    /**
     * Chosen once from the filter's runtime class. It is null when no branch matches, and both
     * canAdjust and adjust check for that.
     */
    private final SliderAdjuster adjuster;

    FilterAdjuster(GPUImageFilter filter) {
        this.filter = filter;
        // Emboss extends the 3x3 texture sampling filter, so it must be tested before it.
        if (filter instanceof GPUImageSharpenFilter) {
            // Tests run top to bottom and stop at the first match. A filter that is an instance of
            // two listed classes gets the adjuster of the earlier one, so the order of the
            // branches matters.
            adjuster = new SharpenSliderAdjuster(this);
        } else if (filter instanceof GPUImageSepiaToneFilter) {
            adjuster = new SepiaSliderAdjuster(this);
        } else if (filter instanceof GPUImageContrastFilter) {
            adjuster = new ContrastSliderAdjuster(this);
        } else if (filter instanceof GPUImageGammaFilter) {
            adjuster = new GammaSliderAdjuster(this);
        } else if (filter instanceof GPUImageBrightnessFilter) {
            adjuster = new BrightnessSliderAdjuster(this);
        } else if (filter instanceof GPUImageSobelEdgeDetectionFilter) {
            adjuster = new SobelEdgeDetectionSliderAdjuster(this);
        } else if (filter instanceof GPUImageEmbossFilter) {
            adjuster = new EmbossSliderAdjuster(this);
        } else if (filter instanceof GPUImage3x3TextureSamplingFilter) {
            // Reached by any 3x3 texture sampling filter not caught above, not only toon filters.
            // A new subclass that needs its own adjuster must be tested before this branch.
            adjuster = new ToonSliderAdjuster(this);
        } else if (filter instanceof GPUImageHueFilter) {
            adjuster = new HueRotationSliderAdjuster(this);
        } else if (filter instanceof GPUImagePosterizeFilter) {
            adjuster = new PosterizeSliderAdjuster(this);
        } else if (filter instanceof GPUImagePixelationFilter) {
            adjuster = new PixelateSliderAdjuster(this);
        } else if (filter instanceof GPUImageSaturationFilter) {
            adjuster = new SaturationSliderAdjuster(this);
        } else if (filter instanceof GPUImageExposureFilter) {
            adjuster = new ExposureSliderAdjuster(this);
        } else if (filter instanceof GPUImageHighlightShadowFilter) {
            adjuster = new HighlightShadowSliderAdjuster(this);
        } else if (filter instanceof GPUImageMonochromeFilter) {
            adjuster = new MonochromeSliderAdjuster(this);
        } else if (filter instanceof GPUImageOpacityFilter) {
            adjuster = new OpacitySliderAdjuster(this);
        } else if (filter instanceof GPUImageRGBFilter) {
            adjuster = new RgbSliderAdjuster(this);
        } else if (filter instanceof GPUImageWhiteBalanceFilter) {
            adjuster = new ColorTempSliderAdjuster(this);
        } else if (filter instanceof GPUImageVignetteFilter) {
            adjuster = new VignetteSliderAdjuster(this);
        } else if (filter instanceof GPUImageDissolveBlendFilter) {
            adjuster = new DissolveBlendSliderAdjuster(this);
        } else if (filter instanceof GPUImageGaussianBlurFilter) {
            adjuster = new GaussianBlurSliderAdjuster(this);
        } else if (filter instanceof GPUImageCrosshatchFilter) {
            adjuster = new CrosshatchSliderAdjuster(this);
        } else if (filter instanceof GPUImageGlassSphereFilter) {
            adjuster = new GlassSphereSliderAdjuster(this);
        } else if (filter instanceof GPUImageHazeFilter) {
            adjuster = new HazeSliderAdjuster(this);
        } else if (filter instanceof GPUImageSphereRefractionFilter) {
            adjuster = new SphereRefractionSliderAdjuster(this);
        } else if (filter instanceof GPUImageSwirlFilter) {
            adjuster = new SwirlSliderAdjuster(this);
        } else if (filter instanceof GPUImageColorBalanceFilter) {
            adjuster = new ColorBalanceSliderAdjuster(this);
        } else if (filter instanceof GPUImageLevelsFilter) {
            adjuster = new LevelsSliderAdjuster(this);
        } else {
            // Any class not listed above ends here. canAdjust then returns false, and adjust
            // ignores every value.
            adjuster = null;
        }
    }

    /**
     * True only when the constructor found an adjuster. Callers can use it to tell whether moving
     * a slider would change anything.
     */
    boolean canAdjust() {
        return adjuster != null;
    }

    /**
     * Passes the value unchanged to the adjuster, which does its own scaling. With no adjuster the
     * call does nothing and does not throw.
     */
    void adjust(int percentage) {
        if (adjuster != null) {
            adjuster.apply(percentage);
        }
    }
}
