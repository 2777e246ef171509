package jp.co.cyberagent.android.gpuimage;

/**
 * CENTER_INSIDE fits the whole image within the target. CENTER_CROP fills the target and trims the
 * overflow.
 */
public enum ScaleType {
    CENTER_INSIDE,
    CENTER_CROP
}
