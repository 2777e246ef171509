/*
 * Starts FramesActivity from PhotoEditorActivity, and then calls showInterstitial, the same
 * launch-then-ad order used by the effects, filter and overlays handlers.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.content.Intent;
import android.view.View;

class OpenFramesClickListener implements View.OnClickListener {
    final PhotoEditorActivity activity;

    OpenFramesClickListener(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, FramesActivity.class));
        this.activity.showInterstitial();
    }
}
