/*
 * Click handler for PhotoEditorActivity that uses a plain intent with no extras and, unlike the
 * effects, filter and frames handlers, shows no interstitial.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.content.Intent;
import android.view.View;

/**
 * Opens BorderActivity.
 */
class OpenBorderClickListener implements View.OnClickListener {
    final PhotoEditorActivity activity;

    OpenBorderClickListener(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, BorderActivity.class));
    }
}
