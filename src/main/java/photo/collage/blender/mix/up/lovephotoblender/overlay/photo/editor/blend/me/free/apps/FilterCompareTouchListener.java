package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class FilterCompareTouchListener implements View.OnTouchListener {
    final FilterActivity activity;

    FilterCompareTouchListener(FilterActivity filteractivity) {
        activity = filteractivity;
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent motionevent) {
        switch (motionevent.getAction()) {
            default:
                return true;

            case MotionEvent.ACTION_DOWN:
                // While pressed, the compare image lies over the filtered one.
                activity.compareImage.setVisibility(View.VISIBLE);
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Hidden again on release or cancel; other actions are consumed with no change.
                activity.compareImage.setVisibility(View.INVISIBLE);
                return true;
        }
    }
}
