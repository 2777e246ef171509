/*
 * Filters a directory listing for SavedCollagesActivity down to names ending in .png.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import java.io.File;
import java.io.FilenameFilter;

class PngFilenameFilter implements FilenameFilter {
    final SavedCollagesActivity activity;

    PngFilenameFilter(SavedCollagesActivity activity) {
        this.activity = activity;
    }

    /**
     * Accepts the saved pictures, which are named Photo_<ms>.png.
     */
    @Override
    public boolean accept(File dir, String name) {
        // The test is case-sensitive, so a name ending in .PNG is rejected. dir is not examined.
        return name.endsWith(".png");
    }
}
