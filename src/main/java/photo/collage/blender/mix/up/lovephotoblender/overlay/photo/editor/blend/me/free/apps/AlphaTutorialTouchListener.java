package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Opacity-path counterpart of the tutorial touch step; it re-enables the buttons and shows the
 * final hint layer.
 */
class AlphaTutorialTouchListener implements View.OnTouchListener {
    final AlphaSeekListener seekListener;

    AlphaTutorialTouchListener(AlphaSeekListener seekListener) {
        this.seekListener = seekListener;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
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
        BlendEditorActivity.tutorialLayer1.setVisibility(0);
        BlendEditorActivity.photoHint1.setVisibility(0);
        // The final layer gets the opacity-path hide listener.
        BlendEditorActivity.tutorialLayer1.setOnTouchListener(new AlphaTutorialHideTouchListener(this));
        return true;
    }
}
