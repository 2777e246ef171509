// Stand-in for the debug-settings helper of Facebook Audience Network's sample app, which no
// artifact serves. It does nothing.
package com.facebook.samples.ads.debugsettings;

import android.content.Context;

public class DebugSettings {
    public static void initialize(Context context) {
    }
}
