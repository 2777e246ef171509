package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final WebViewActivity activity;

    FinishClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * Closes the hosting activity, so whatever lies beneath it on the back stack reappears.
     */
    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
