/*
 * Closes the second tutorial layer on any touch, ending the tutorial that
 * AlphaTutorialTouchListener showed.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class AlphaTutorialHideTouchListener implements View.OnTouchListener {
    final AlphaTutorialTouchListener touchListener;

    AlphaTutorialHideTouchListener(AlphaTutorialTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View v, MotionEvent event) {
        BlendEditorActivity.tutorialLayer1.setVisibility(View.GONE);
        // Returning true keeps the touch from reaching the views behind the layer.
        return true;
    }
}
