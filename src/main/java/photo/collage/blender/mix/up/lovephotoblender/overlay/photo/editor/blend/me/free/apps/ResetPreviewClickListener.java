/*
 * Clears the saved text settings, captures TextActivity's canvasLayout as the new
 * PhotoEditorActivity.editedBitmap, and closes TextActivity.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

class ResetPreviewClickListener implements View.OnClickListener {
    final TextActivity activity;

    ResetPreviewClickListener(TextActivity textActivity) {
        this.activity = textActivity;
    }

    @Override
    public void onClick(View v) {
        TextActivity.savedText = "";
        TextActivity.savedFont = null;
        // Text, font and colour go back to empty, none and black, so the next text session starts
        // fresh.
        TextActivity.savedColor = Color.BLACK;
        // The drawing cache exists only while it is enabled, so it is switched on just around the
        // capture.
        this.activity.canvasLayout.setDrawingCacheEnabled(true);
        PhotoEditorActivity.editedBitmap = Bitmap.createBitmap(this.activity.canvasLayout.getDrawingCache());
        this.activity.canvasLayout.setDrawingCacheEnabled(false);
        this.activity.finish();
    }
}
