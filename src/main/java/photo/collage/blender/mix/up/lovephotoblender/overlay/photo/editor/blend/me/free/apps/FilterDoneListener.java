/*
 * Captures what the GPU image view currently renders and publishes it as
 * PhotoEditorActivity.editedBitmap before closing the filter screen. If the capture is
 * interrupted, the trace is printed and the screen stays open.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class FilterDoneListener implements View.OnClickListener {
    final  FilterActivity activity;

    FilterDoneListener(FilterActivity filteractivity) {
        activity = filteractivity;
    }

    public void onClick(View view) {
        try {
            PhotoEditorActivity.editedBitmap = activity.gpuImageView.capture();
            activity.finish();
            return;
        } catch (InterruptedException interruptedexception) {
            interruptedexception.printStackTrace();
        }
    }
}
