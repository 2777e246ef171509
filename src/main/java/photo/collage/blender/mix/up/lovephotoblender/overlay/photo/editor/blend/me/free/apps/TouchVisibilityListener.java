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
    // Other actions such as move or cancel leave visibility unchanged, so a cancelled press can
    // leave the image visible.
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        activity.imageView.setVisibility(View.VISIBLE);
        break;
      case MotionEvent.ACTION_UP:
        activity.imageView.setVisibility(View.INVISIBLE);
        break;
    }
    // Returning true consumes the whole gesture, so this view receives the later up event.
    return true;
  }
}
