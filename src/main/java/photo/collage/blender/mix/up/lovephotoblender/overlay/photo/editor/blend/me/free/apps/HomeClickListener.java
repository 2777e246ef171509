/*
 * Leaves the share screen for ExitDialogActivity and finishes the current activity.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.content.Intent;
import android.view.View;

class HomeClickListener implements View.OnClickListener {
    final ShareActivity activity;

    HomeClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.getApplicationContext(), ExitDialogActivity.class);
        // addFlags keeps both set.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Together with SINGLE_TOP, CLEAR_TOP removes any activities above an existing
        // ExitDialogActivity in the task and reuses that instance instead of creating another.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
