/*
 * Closes either a web-view screen or an orientation screen, depending on which constructor built
 * it. Each constructor sets exactly one of the two activity fields.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final WebViewActivity activity;
    // Set only when built by OrientationActivity, whose Done hands the oriented picture back.
    final OrientationActivity orientationActivity;

    FinishClickListener(WebViewActivity activity) {
        this.activity = activity;
        this.orientationActivity = null;
    }

    FinishClickListener(OrientationActivity activity)
    {
        this.activity = null;
        this.orientationActivity = activity;
    }

    @Override
    public void onClick(View view) {
        // The orientation constructor leaves activity null, so this branch must return before
        // activity.finish(). It also copies the oriented bitmap into the static field first.
        if (orientationActivity != null) {
            PhotoEditorActivity.editedBitmap = this.orientationActivity.bitmap;
            this.orientationActivity.finish();
            return;
        }
        activity.finish();
    }
}
