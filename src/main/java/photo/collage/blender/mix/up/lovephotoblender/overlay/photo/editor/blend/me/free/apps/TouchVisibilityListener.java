package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class TouchVisibilityListener implements View.OnTouchListener {

  final EffectsActivity activity;

  TouchVisibilityListener(EffectsActivity filterActivity) {
    activity = filterActivity;
  }

  // Keeps the image visible only while the view is pressed.
  @SuppressLint("ClickableViewAccessibility") @Override
  public boolean onTouch(View v, MotionEvent event) {
    // A cancelled press hides the image as a release does; moves leave visibility unchanged.
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        activity.imageView.setVisibility(View.VISIBLE);
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        activity.imageView.setVisibility(View.INVISIBLE);
        break;
    }
    // Returning true consumes the whole gesture, so this view receives the later up event.
    return true;
  }
}
