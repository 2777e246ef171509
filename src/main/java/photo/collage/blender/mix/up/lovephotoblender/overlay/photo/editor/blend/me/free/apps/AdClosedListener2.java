/*
 * Asks the editor activity to load a fresh ad every time the currently shown ad is closed, so
 * another can be ready.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import com.google.android.gms.ads.AdListener;

class AdClosedListener2 extends AdListener
{
  final BlendEditorActivity activity;

  AdClosedListener2(BlendEditorActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onAdClosed() {
    this.activity.loadAd();
  }
}
