/*
 * Starts FilterActivity from PhotoEditorActivity, and then calls showInterstitial, so each press
 * opens the filter screen and also triggers the ad call.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.content.Intent;
import android.view.View;

class OpenFilterClickListener implements View.OnClickListener {
    final PhotoEditorActivity activity;

    OpenFilterClickListener(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, FilterActivity.class));
        this.activity.showInterstitial();
    }
}
