package jp.co.cyberagent.android.gpuimage.a;

import jp.co.cyberagent.android.gpuimage.util.Rotation;

/**
 * Each table holds four (u, v) pairs in the same vertex order, one table per rotation.
 */
public class a {
    public static final float TEXTURE_NO_ROTATION[] = {
            0.0f, 1.0f,
            1.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f,
    };
    public static final float TEXTURE_ROTATED_90[] = {
            1.0f, 1.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            0.0f, 0.0f,
    };
    public static final float TEXTURE_ROTATED_180[] = {
            1.0f, 0.0f,
            0.0f, 0.0f,
            1.0f, 1.0f,
            0.0f, 1.0f,
    };
    public static final float TEXTURE_ROTATED_270[] = {
            0.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 0.0f,
            1.0f, 1.0f,
    };

    /**
     * Returns 1 for 0 and 0 for any other coordinate.
     */
    private static float flip(final float i) {
        // An exact float comparison is enough because every value comes from the tables and is 0.0
        // or 1.0.
        if (i == 0.0f) {
            return 1.0f;
        }
        return 0.0f;
    }

    /**
     * Texture coordinates for the given rotation, optionally flipped horizontally and/or vertically.
     */
    public static float[] a(Rotation rotation, boolean flipHorizontal, boolean flipVertical) {
        float coordinateArr[];
        switch (rotation) {
            case ROTATION_90:
                coordinateArr = TEXTURE_ROTATED_90;
                break;
            case ROTATION_180:
                coordinateArr = TEXTURE_ROTATED_180;
                break;
            case ROTATION_270:
                coordinateArr = TEXTURE_ROTATED_270;
                break;
            case NORMAL:
            // NORMAL and any unlisted value fall back to no rotation. A null rotation throws in
            // the switch.
            default:
                coordinateArr = TEXTURE_NO_ROTATION;
                break;
        }
        // Flips build a new array, so the shared public tables are never modified.
        if (flipHorizontal) {
            coordinateArr = new float[]{
                    flip(coordinateArr[0]), coordinateArr[1],
                    flip(coordinateArr[2]), coordinateArr[3],
                    flip(coordinateArr[4]), coordinateArr[5],
                    flip(coordinateArr[6]), coordinateArr[7],
            };
        }
        // Flipping both axes of TEXTURE_NO_ROTATION gives exactly TEXTURE_ROTATED_180.
        if (flipVertical) {
            coordinateArr = new float[]{
                    coordinateArr[0], flip(coordinateArr[1]),
                    coordinateArr[2], flip(coordinateArr[3]),
                    coordinateArr[4], flip(coordinateArr[5]),
                    coordinateArr[6], flip(coordinateArr[7]),
            };
        }
        return coordinateArr;
    }

}
