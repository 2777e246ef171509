package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Second tutorial step: a touch anywhere re-enables the buttons, hides the first hint set, and
 * shows the final hint layer.
 */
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
        BlendEditorActivity.backgroundHint.setVisibility(8);
        BlendEditorActivity.photoHint.setVisibility(8);
        BlendEditorActivity.adjustHint.setVisibility(8);
        BlendEditorActivity.onPhotoHint.setVisibility(8);
        BlendEditorActivity.startOverHint.setVisibility(8);
        BlendEditorActivity.doneHint.setVisibility(8);
        BlendEditorActivity.deleteHint.setVisibility(8);
        BlendEditorActivity.seekHint.setVisibility(8);
        BlendEditorActivity.tutorialLayer.setVisibility(8);
        // tutorialLayer1 is shown and given its own listener here, so the final hint closes on the
        // next touch.
        BlendEditorActivity.tutorialLayer1.setVisibility(0);
        BlendEditorActivity.photoHint1.setVisibility(0);
        BlendEditorActivity.tutorialLayer1.setOnTouchListener(new TutorialHideTouchListener(this));
        // Returning true consumes the touch, so views under the tutorial layer do not receive it.
        return true;
    }
}
