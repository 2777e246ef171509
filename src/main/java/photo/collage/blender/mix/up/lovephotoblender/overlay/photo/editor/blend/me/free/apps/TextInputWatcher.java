/*
 * Copies each edit of the watched text into TextEditActivity.previewText as it happens.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows the typed text live in the editor's preview.
 */
class TextInputWatcher implements TextWatcher {
    final TextEditActivity activity;

    TextInputWatcher(TextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Sets the whole current text s, not just the changed range, so start, before and count go
        // unused. This is the only one of the three callbacks that acts.
        activity.previewText.setText(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
