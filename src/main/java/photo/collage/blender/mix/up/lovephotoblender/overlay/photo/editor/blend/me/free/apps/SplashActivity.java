package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.MobileAds;

public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c9531);
        // Initialize Google AdMob for ads, that is appears on the activity.
        MobileAds.initialize(this, getString(R.string.APPID));
        // Starts loading the muted video ad early so it can be ready by the time later screens
        // need it.
        AppConstants.loadMutedVideoAd(SplashActivity.this);
    }
}
