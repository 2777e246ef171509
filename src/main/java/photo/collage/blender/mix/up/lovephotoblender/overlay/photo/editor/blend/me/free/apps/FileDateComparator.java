/*
 * Comparator that sorts files newest first by their last-modified time.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import java.io.File;
import java.util.Comparator;

class FileDateComparator implements Comparator<File> {
    final SavedCollagesActivity activity;

    FileDateComparator(SavedCollagesActivity activity) {
        this.activity = activity;
    }

    /**
     * Newest first, by lastModified.
     */
    @Override
    public int compare(File first, File second) {
        // The arguments are swapped to get descending order: a file modified at 2000 ms sorts
        // before one modified at 1000 ms.
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
