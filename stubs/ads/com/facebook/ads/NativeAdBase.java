// Stand-in for Facebook Audience Network 5.x's NativeAdBase (see InterstitialAd.java).
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
}
