/*
 * Saves the text editor's result: it renders the preview layout into a bitmap, gives it to
 * TextActivity's image view together with the text and typeface, and then closes the editor.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.graphics.Bitmap;
import android.view.View;

class SaveStickerClickListener implements View.OnClickListener {
    final TextEditActivity activity;

    SaveStickerClickListener(TextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {


        activity.previewLayout.setDrawingCacheEnabled(true);
        // The bitmap is taken while the drawing cache is enabled, because disabling the cache
        // right after releases it.
        Bitmap bmp = Bitmap.createBitmap(activity.previewLayout.getDrawingCache());
        activity.previewLayout.setDrawingCacheEnabled(false);

        TextActivity.textImage.setImageBitmap(bmp);
        // TextActivity keeps the text and typeface statically so a later editing session can use
        // them.
        TextActivity.savedText = activity.previewText.getText().toString();
        TextActivity.savedFont = activity.previewText.getTypeface();

        activity.finish();


    }
}
