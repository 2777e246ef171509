// Stand-in for Facebook Audience Network 5.x's Ad (see InterstitialAd.java).
package com.facebook.ads;

public interface Ad {
}
