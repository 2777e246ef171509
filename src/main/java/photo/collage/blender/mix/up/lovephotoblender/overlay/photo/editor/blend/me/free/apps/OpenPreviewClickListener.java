/*
 * Click handler on TextActivity that starts TextEditActivity with no extras; TextActivity is not
 * finished and stays beneath it.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.content.Intent;
import android.view.View;

class OpenPreviewClickListener implements View.OnClickListener {
    final TextActivity activity;

    OpenPreviewClickListener(TextActivity textActivity) {
        this.activity = textActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, TextEditActivity.class));
    }
}
