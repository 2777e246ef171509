package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.MotionEvent;
import android.view.View;

// Listener for compare button
class CompareTouchListener implements View.OnTouchListener {
    final OverlaysActivity activity;

    CompareTouchListener(OverlaysActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent me) {
        // Other actions, such as moves, leave the image unchanged.
        switch (me.getAction()) {
            // If button gets pressed show originalbitmap in imageview
            case MotionEvent.ACTION_DOWN:
                activity.imageView.setImageBitmap(activity.originalBitmap);
                break;
            // If button gets released or the press is cancelled show blendbitmap in imageview
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activity.imageView.setImageBitmap(activity.backupBitmap);
                break;
        }
        // The event must be consumed, or ACTION_UP would not be delivered after ACTION_DOWN.
        return true;
    }
}
