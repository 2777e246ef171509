// Stand-in for Facebook Audience Network 5.x's NativeAdListener (see InterstitialAd.java).
package com.facebook.ads;

public interface NativeAdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);
}
