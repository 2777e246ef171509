/*
 * Hides the second tutorial layer on any touch, ending the tutorial that TutorialTouchListener
 * showed, and returns true so the touch goes no further.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.MotionEvent;
import android.view.View;

class TutorialHideTouchListener implements View.OnTouchListener {
    final TutorialTouchListener touchListener;

    TutorialHideTouchListener(TutorialTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        BlendEditorActivity.tutorialLayer1.setVisibility(View.GONE);
        return true;
    }
}
