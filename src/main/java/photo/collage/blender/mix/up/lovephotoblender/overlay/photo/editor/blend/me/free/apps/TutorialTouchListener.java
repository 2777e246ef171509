/*
 * Ends the tutorial step that BlendSeekListener set up. A touch on the first tutorial layer
 * re-enables the six buttons that listener disabled and hides every hint and that layer. It then
 * shows the second layer with photoHint1.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

@SuppressLint("ClickableViewAccessibility")
class TutorialTouchListener implements View.OnTouchListener {
    final BlendSeekListener seekListener;

    TutorialTouchListener(BlendSeekListener seekListener) {
        this.seekListener = seekListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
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
        // Once this layer is GONE it no longer receives touches, so later taps go to the views
        // beneath it.
        BlendEditorActivity.tutorialLayer.setVisibility(View.GONE);
        BlendEditorActivity.tutorialLayer1.setVisibility(View.VISIBLE);
        BlendEditorActivity.photoHint1.setVisibility(View.VISIBLE);
        // TutorialHideTouchListener closes the second layer on the next touch, which ends the
        // tutorial.
        BlendEditorActivity.tutorialLayer1.setOnTouchListener(new TutorialHideTouchListener(this));
        return true;
    }
}
