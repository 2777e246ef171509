// Stand-in for Facebook Audience Network 5.x's CacheFlag (see InterstitialAd.java).
package com.facebook.ads;

public enum CacheFlag {
    VIDEO
}
