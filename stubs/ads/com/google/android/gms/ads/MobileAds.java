// Stand-in for Google Mobile Ads (play-services-ads 19 and older), which no reachable registry serves.
// It does no ad work: nothing loads, nothing shows.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
