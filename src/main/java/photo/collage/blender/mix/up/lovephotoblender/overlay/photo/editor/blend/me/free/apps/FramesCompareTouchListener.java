package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class FramesCompareTouchListener implements View.OnTouchListener {
    final FramesActivity activity;

    FramesCompareTouchListener(FramesActivity framesActivity) {
        activity = framesActivity;
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent motionevent) {
        switch (motionevent.getAction()) {
            // Action 0 is ACTION_DOWN: while pressed, the image without a frame is shown for
            // comparison.
            case 0:
                activity.imageView.setImageBitmap(activity.sourceBitmap);
                break;
            // Action 1 is ACTION_UP and 3 is ACTION_CANCEL: the framed result comes back.
            case 1:
            case 3:
                activity.imageView.setImageBitmap(activity.resultBitmap);
                break;
        }
        // Returning true consumes the whole gesture, which is needed to receive the UP event.
        return true;
    }
}
