/*
 * Handles the border screen's done button by publishing the current bordered bitmap through the
 * static PhotoEditorActivity.editedBitmap field, then finishing the activity.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class BorderDoneListener implements View.OnClickListener {
    final BorderActivity activity;

    BorderDoneListener(BorderActivity borderActivity) {
        activity = borderActivity;
    }

    public void onClick(View view) {

        PhotoEditorActivity.editedBitmap = activity.borderedBitmap;
        activity.finish();

    }
}
