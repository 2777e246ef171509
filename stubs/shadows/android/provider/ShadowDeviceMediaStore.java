// Stand-in for the device's media scanner: Robolectric has no media provider, and Android scans a
// file:// camera output before it starts the camera. The scan enters the file in the media store
// (Robolectric's content resolver records it) and hands back its row, as the device does.
package android.provider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaStore;

import java.io.File;

@Implements(MediaStore.class)
public class ShadowDeviceMediaStore extends ShadowMediaStore {

    @Implementation
    protected static Uri scanFile(ContentResolver resolver, File file) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        // Only the path is stored, while a real scan also records metadata such as size and type.
        return resolver.insert(MediaStore.Files.getContentUri("external"), values);
    }
}
