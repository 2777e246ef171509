package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

/**
 * The filters FilterFactory can make: the 25 of the Effects screen and the 4 of the Adjust screen.
 */
enum FilterType {
    /**
     * FilterFactory switches by constant, so a constant added here without its own case gets a
     * sharpen filter.
     */
    SEPIA, HUE, PIXELATION, GRAYSCALE, GAMMA, POSTERIZE, EMBOSS, HIGHLIGHT_SHADOW, RGB, MONOCHROME,
    WHITE_BALANCE, VIGNETTE, TONE_CURVE, LOOKUP_AMATORKA, GAUSSIAN_BLUR, DILATION, KUWAHARA, RGB_DILATION,
    TOON, BULGE_DISTORTION, EXPOSURE, SWIRL, FALSE_COLOR, COLOR_BALANCE, LEVELS_FILTER_MIN,
    CONTRAST, BRIGHTNESS, SATURATION, SHARPEN
}
