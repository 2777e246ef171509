package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class BorderCompareTouchListener implements View.OnTouchListener {
    final BorderActivity activity;

    BorderCompareTouchListener(BorderActivity borderActivity) {
        activity = borderActivity;
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent motionevent) {
        switch (motionevent.getAction()) {
            // While pressed, the image without a border is shown for comparison.
            case MotionEvent.ACTION_DOWN:
                activity.imageView.setImageBitmap(activity.sourceBitmap);
                break;
            // On release or cancel, the bordered result comes back.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activity.imageView.setImageBitmap(activity.borderedBitmap);
                break;
        }
        // Returning true consumes the whole gesture, which is needed to receive the UP event.
        return true;
    }
}
