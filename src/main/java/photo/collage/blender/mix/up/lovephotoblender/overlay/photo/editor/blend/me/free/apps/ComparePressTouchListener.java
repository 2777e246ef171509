/*
 * Swaps the displayed image while a view is held: pressing shows the activity's currentBitmap, and
 * lifting puts PhotoEditorActivity.editedBitmap back.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class ComparePressTouchListener implements View.OnTouchListener {
    final PhotoEditorActivity activity;

    ComparePressTouchListener(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // Other actions leave the image as it is.
            case MotionEvent.ACTION_DOWN:
                this.activity.imageView.setImageBitmap(this.activity.currentBitmap);
                break;
            case MotionEvent.ACTION_UP:
            // Handling cancel as well restores the edited image when the gesture is taken away
            // before the finger lifts.
            case MotionEvent.ACTION_CANCEL:
                this.activity.imageView.setImageBitmap(PhotoEditorActivity.editedBitmap);
                break;
        }
        // Returning true on ACTION_DOWN is what lets the later ACTION_UP reach this handler.
        return true;
    }
}
