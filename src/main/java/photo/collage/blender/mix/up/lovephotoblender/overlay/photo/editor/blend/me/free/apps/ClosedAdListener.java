/*
 * When the AdMob interstitial closes, calls the activity's loadInterstitial.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import com.google.android.gms.ads.AdListener;

class ClosedAdListener extends AdListener {
    final SavedCollagesActivity activity;
    ClosedAdListener(SavedCollagesActivity activity){this.activity = activity;}
    @Override
    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
