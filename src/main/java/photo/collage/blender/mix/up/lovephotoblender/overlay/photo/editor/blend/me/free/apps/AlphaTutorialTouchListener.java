/*
 * Ends the tutorial step that AlphaSeekListener set up. A touch on the first tutorial layer
 * re-enables the six buttons that listener disabled and hides every hint and that layer. It then
 * shows the second layer with photoHint1.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class AlphaTutorialTouchListener implements View.OnTouchListener {
    final AlphaSeekListener seekListener;

    AlphaTutorialTouchListener(AlphaSeekListener seekListener) {
        this.seekListener = seekListener;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View v, MotionEvent event) {
        // These are exactly the buttons disabled when step 3 ended, so the editor becomes usable
        // again.
        BlendEditorActivity.backgroundButton.setEnabled(true);
        BlendEditorActivity.cameraGalleryButton.setEnabled(true);
        BlendEditorActivity.opacityButton.setEnabled(true);
        BlendEditorActivity.startOverButton.setEnabled(true);
        BlendEditorActivity.deleteButton.setEnabled(true);
        BlendEditorActivity.doneButton.setEnabled(true);
        BlendEditorActivity.backgroundHint.setVisibility(View.GONE);
        BlendEditorActivity.photoHint.setVisibility(View.GONE);
        BlendEditorActivity.adjustHint.setVisibility(View.GONE);
        BlendEditorActivity.onPhotoHint.setVisibility(View.GONE);
        BlendEditorActivity.startOverHint.setVisibility(View.GONE);
        BlendEditorActivity.doneHint.setVisibility(View.GONE);
        BlendEditorActivity.deleteHint.setVisibility(View.GONE);
        BlendEditorActivity.seekHint.setVisibility(View.GONE);
        BlendEditorActivity.tutorialLayer.setVisibility(View.GONE);
        BlendEditorActivity.tutorialLayer1.setVisibility(View.VISIBLE);
        BlendEditorActivity.photoHint1.setVisibility(View.VISIBLE);
        // The second layer is closed by its own listener on the next touch.
        BlendEditorActivity.tutorialLayer1.setOnTouchListener(new AlphaTutorialHideTouchListener(this));
        return true;
    }
}
