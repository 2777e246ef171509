package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.graphics.Bitmap;
import android.view.View;

class SaveCollageListener implements View.OnClickListener {
    final StickerActivity activity;
    SaveCollageListener(StickerActivity activity){this.activity = activity;}
    @Override
    public void onClick(View view) {
        // Captures the layout with its stickers as a bitmap and closes the screen
        activity.rootLayout.setDrawingCacheEnabled(true);
        // The cache is copied because turning the drawing cache off on the next line releases the
        // cached bitmap.
        PhotoEditorActivity.editedBitmap = Bitmap.createBitmap(activity.rootLayout.getDrawingCache());
        activity.rootLayout.setDrawingCacheEnabled(false);
        // The edited image is handed back only through the static field.
        activity.finish();
    }
}
