/*
 * Builds a fresh GPUImage filter for each FilterType, with its starting values set either through
 * the constructor or through setters called right after it. One helper builds an identity colour
 * lookup table in code, so the lookup filter needs no image asset. The result goes to the caller,
 * who owns it; nothing is cached or shared between calls.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDilationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFalseColorFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageKuwaharaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLevelsFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBDilationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

/**
 * Makes the filter for a FilterType. A tunable filter starts at the value its SliderAdjuster gives
 * at 50, the slider's starting point, so the picture does not jump on the first touch and a
 * thumbnail matches the preview.
 */
class FilterFactory {

    /**
     * A null type throws NullPointerException at the switch. Every one of the 29 constants has its
     * own case, so default is reached only by constants added later, which would get a sharpen
     * filter at 0.
     */
    static GPUImageFilter createFilter(Context context, FilterType type) {
        switch (type) {
            case SEPIA:
                // Intensity 1.0, the full sepia tone.
                return new GPUImageSepiaToneFilter(1.0f);
            case HUE:
                // Hue rotation in degrees; 180 turns colours halfway round the colour wheel.
                return new GPUImageHueFilter(180.0f);
            case PIXELATION:
                GPUImagePixelationFilter pixelation = new GPUImagePixelationFilter();
                // The pixel size is set after construction rather than passed to the constructor.
                pixelation.setPixel(50.5f);
                return pixelation;
            case GRAYSCALE:
                return new GPUImageGrayscaleFilter();
            case GAMMA:
                return new GPUImageGammaFilter(1.5f);
            case POSTERIZE:
                // 25 colour levels per channel.
                return new GPUImagePosterizeFilter(25);
            case EMBOSS:
                // Emboss intensity 2.0.
                return new GPUImageEmbossFilter(2.0f);
            case HIGHLIGHT_SHADOW:
                // The constructor takes shadows first, then highlights, both 0.5 here.
                return new GPUImageHighlightShadowFilter(0.5f, 0.5f);
            case RGB:
                // Channel multipliers red, green, blue: red is halved, so a red value of 200
                // becomes 100, while green and blue stay the same.
                return new GPUImageRGBFilter(0.5f, 1.0f, 1.0f);
            case MONOCHROME:
                GPUImageMonochromeFilter monochrome = new GPUImageMonochromeFilter();
                monochrome.setIntensity(0.5f);
                return monochrome;
            case WHITE_BALANCE:
                // Temperature 5000 and tint 0.
                return new GPUImageWhiteBalanceFilter(5000.0f, 0.0f);
            case VIGNETTE:
                GPUImageVignetteFilter vignette = new GPUImageVignetteFilter();
                // Only the start of the vignette is changed; its other parameters keep the library
                // defaults.
                vignette.setVignetteStart(0.5f);
                return vignette;
            case TONE_CURVE:
                // A gentle S curve: darker shadows, brighter highlights.
                GPUImageToneCurveFilter toneCurve = new GPUImageToneCurveFilter();
                // The end points (0,0) and (1,1) keep black and white fixed, while input 0.25 maps
                // to 0.15 and 0.75 maps to 0.85.
                toneCurve.setRgbCompositeControlPoints(new PointF[]{new PointF(0.0f, 0.0f),
                        new PointF(0.25f, 0.15f), new PointF(0.75f, 0.85f), new PointF(1.0f, 1.0f)});
                return toneCurve;
            case LOOKUP_AMATORKA:
                GPUImageLookupFilter lookup = new GPUImageLookupFilter();
                // The table is an identity map, so output colours match the input up to the
                // table's 64 steps per channel.
                lookup.setBitmap(createLookupBitmap());
                return lookup;
            case GAUSSIAN_BLUR:
                return new GPUImageGaussianBlurFilter(0.5f);
            case DILATION:
                return new GPUImageDilationFilter();
            case KUWAHARA:
                return new GPUImageKuwaharaFilter();
            case RGB_DILATION:
                return new GPUImageRGBDilationFilter();
            case TOON:
                GPUImageToonFilter toon = new GPUImageToonFilter();
                // Line size 2.5.
                toon.setLineSize(2.5f);
                return toon;
            case BULGE_DISTORTION:
                return new GPUImageBulgeDistortionFilter();
            case EXPOSURE:
                return new GPUImageExposureFilter(0.0f);
            case SWIRL:
                GPUImageSwirlFilter swirl = new GPUImageSwirlFilter();
                // Swirl angle 1.0.
                swirl.setAngle(1.0f);
                return swirl;
            case FALSE_COLOR:
                return new GPUImageFalseColorFilter();
            case COLOR_BALANCE:
                GPUImageColorBalanceFilter colorBalance = new GPUImageColorBalanceFilter();
                // Midtone shifts for red, green and blue, in that order.
                colorBalance.setMidtones(new float[]{0.5f, 0.25f, 0.16f});
                return colorBalance;
            case LEVELS_FILTER_MIN:
                GPUImageLevelsFilter levels = new GPUImageLevelsFilter();
                // Minimum, middle and maximum levels, 0, 0.5 and 1.0, applied to all channels.
                levels.setMin(0.0f, 0.5f, 1.0f);
                return levels;
            case CONTRAST:
                // Contrast 1.0 is neutral, as are brightness 0.0, saturation 1.0, exposure 0.0 and
                // sharpness 0.0, so these five start with the picture unchanged.
                return new GPUImageContrastFilter(1.0f);
            case BRIGHTNESS:
                return new GPUImageBrightnessFilter(0.0f);
            case SATURATION:
                return new GPUImageSaturationFilter(1.0f);
            case SHARPEN:
            // Sharpen shares its body with default, so any unmatched constant also gets a sharpen
            // filter at 0.
            default:
                return new GPUImageSharpenFilter(0.0f);
        }
    }

    /**
     * An identity lookup table in the 512x512 layout GPUImageLookupFilter reads: 8x8 tiles of
     * 64x64, blue picks the tile, red runs across it and green down it.
     */
    private static Bitmap createLookupBitmap() {
        // 512 × 512 = 262,144 = 64 × 64 × 64, so the three loops write every pixel exactly once.
        int[] pixels = new int[512 * 512];
        for (int blue = 0; blue < 64; blue++) {
            // Tiles run 8 to a row: blue 10 gives tileX (10 % 8) × 64 = 128 and tileY (10 / 8) ×
            // 64 = 64.
            int tileX = (blue % 8) * 64;
            int tileY = (blue / 8) * 64;
            for (int green = 0; green < 64; green++) {
                for (int red = 0; red < 64; red++) {
                    // Integer division maps 0..63 onto 0..255: 63 gives 255 and 32 gives 8160 / 63
                    // = 129. Color.rgb always sets alpha to 255.
                    pixels[(tileY + green) * 512 + tileX + red] =
                            Color.rgb(red * 255 / 63, green * 255 / 63, blue * 255 / 63);
                }
            }
        }
        // createBitmap copies the array into a new immutable ARGB_8888 bitmap.
        return Bitmap.createBitmap(pixels, 512, 512, Bitmap.Config.ARGB_8888);
    }
}
