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

            case 0:
                // 0 is VISIBLE: while pressed, the compare image lies over the filtered one.
                activity.compareImage.setVisibility(0);
                return true;

            case 1:
            case 3:
                // 4 is INVISIBLE, restored on ACTION_UP or ACTION_CANCEL; other actions are
                // consumed with no change.
                activity.compareImage.setVisibility(4);
                return true;
        }
    }
}
