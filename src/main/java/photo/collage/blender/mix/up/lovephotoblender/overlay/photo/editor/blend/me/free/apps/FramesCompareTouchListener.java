package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Press-and-hold comparison. Only the displayed bitmap changes; sourceBitmap and resultBitmap are
 * never modified here.
 */
class FramesCompareTouchListener implements View.OnTouchListener {
    final FramesActivity activity;

    FramesCompareTouchListener(FramesActivity framesActivity) {
        activity = framesActivity;
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent motionevent) {
        // getAction() keeps the pointer index bits, so second-finger events and MOVE match no case
        // and change nothing.
        switch (motionevent.getAction()) {
            // While pressed, the image without a frame is shown for comparison.
            case MotionEvent.ACTION_DOWN:
                activity.imageView.setImageBitmap(activity.sourceBitmap);
                break;
            // On release or cancel, the framed result comes back.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activity.imageView.setImageBitmap(activity.resultBitmap);
                break;
        }
        // Returning true consumes the whole gesture, which is needed to receive the UP event.
        return true;
    }
}
