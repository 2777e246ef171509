/*
 * Done button of the frames screen. It publishes resultBitmap through the static
 * PhotoEditorActivity.editedBitmap, then closes the activity.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class FramesDoneClickListener implements View.OnClickListener {
    final FramesActivity activity;

    FramesDoneClickListener(FramesActivity framesActivity) {
        activity = framesActivity;
    }

    public void onClick(View view) {

        PhotoEditorActivity.editedBitmap = activity.resultBitmap;
        activity.finish();

    }
}
