/*
 * Starts OrientationActivity from PhotoEditorActivity with a plain intent; unlike the effects,
 * filter, frames and overlays handlers, it does not call showInterstitial.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.content.Intent;
import android.view.View;

class OpenOrientationClickListener implements View.OnClickListener {
    final PhotoEditorActivity activity;

    OpenOrientationClickListener(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, OrientationActivity.class));
    }
}
