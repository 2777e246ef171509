/*
 * Asks PhotoEditorActivity to load a new interstitial through loadInterstitial as soon as the
 * current ad is closed.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import com.google.android.gms.ads.AdListener;

class AdClosedListener3 extends AdListener {
    final PhotoEditorActivity activity;

    AdClosedListener3(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadInterstitial();
    }
}
