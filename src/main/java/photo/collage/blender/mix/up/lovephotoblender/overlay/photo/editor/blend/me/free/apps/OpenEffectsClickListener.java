/*
 * Starts EffectsActivity, and then asks PhotoEditorActivity to show its interstitial, so every
 * click both opens the screen and triggers the ad call.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.content.Intent;
import android.view.View;

class OpenEffectsClickListener implements View.OnClickListener {
    final PhotoEditorActivity activity;

    OpenEffectsClickListener(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, EffectsActivity.class));
        this.activity.showInterstitial();
    }
}
