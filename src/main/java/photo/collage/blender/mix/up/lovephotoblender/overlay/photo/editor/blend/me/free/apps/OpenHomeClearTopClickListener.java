/*
 * Starts ExitDialogActivity and finishes the web-view screen.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class OpenHomeClearTopClickListener implements View.OnClickListener {
    final WebViewActivity activity;

    OpenHomeClearTopClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    public void onClick(View view) {
        Intent intent = new Intent(activity.getApplicationContext(), ExitDialogActivity.class);
        // setFlags replaces any flags the intent already had, so the addFlags call below must come
        // after it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
