// Stand-in for Facebook Audience Network 5.x's InterstitialAd: the SDK's classes fail the JVM's
// verifier and its dependencies are not served. Offline, no ad ever loads: isAdLoaded() stays false.
package com.facebook.ads;

import android.content.Context;

import java.util.EnumSet;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd(EnumSet<CacheFlag> cacheFlags) {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }
}
