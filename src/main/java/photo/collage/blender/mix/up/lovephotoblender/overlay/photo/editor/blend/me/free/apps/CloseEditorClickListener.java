/*
 * Closes the text editor on click without copying the preview back to TextActivity, unlike
 * SaveStickerClickListener, which saves first.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class CloseEditorClickListener implements View.OnClickListener {

    final TextEditActivity activity;

    CloseEditorClickListener(TextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
