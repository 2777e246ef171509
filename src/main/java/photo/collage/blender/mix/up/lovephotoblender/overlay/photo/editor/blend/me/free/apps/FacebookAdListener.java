package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class FacebookAdListener implements NativeAdListener {
    final SavedCollagesActivity activity;

    FacebookAdListener(SavedCollagesActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed load is dropped, with no retry and nothing shown.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    /**
     * Shows the native ad once it has loaded, if it is still the activity's current one.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        // The identity check drops a late load from an ad the activity has already replaced.
        if (ad == activity.nativeAd) {
            activity.inflateNativeAd(activity.nativeAd);
        }
    }
}
