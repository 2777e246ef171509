/*
 * Starts OverlaysActivity from PhotoEditorActivity, and then calls showInterstitial, so the ad
 * call follows each launch of the overlays screen.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.content.Intent;
import android.view.View;

class OpenOverlaysClickListener implements View.OnClickListener {
    final PhotoEditorActivity activity;

    OpenOverlaysClickListener(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, OverlaysActivity.class));
        this.activity.showInterstitial();
    }
}
