package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;

import java.util.EnumSet;

/**
 * App-wide names, screen metrics and the network and ad helpers that the screens share.
 */
public class AppConstants {

    /** Temporary files: names relative to the external-storage root, then full paths. */
    public static String tempPngName = "blend_temp.png";
    public static String tempJpgName = "blend_temp.jpg";
    public static String tempImageName = "blend_layer.jpg";
    public static String cameraImageName = "blend_camera.jpg";
    /**
     * Built once when the class loads, from the external-storage root at that moment. A later
     * change of that root is not picked up.
     */
    public static String tempImagePath = Environment.getExternalStorageDirectory() + "/blend_image.jpg";
    public static String sharedImageUrl = Environment.getExternalStorageDirectory() + "/blend_shared.jpg";

    /** Fonts in assets/. */
    public static String regularFontName = "regular.ttf";
    public static String kalingaFontName = "kalinga.ttf";

    /** Sub-folder of DCIM where the pictures are saved: the app's name, set by PhotoApplication. */
    public static String folderName;

    /**
     * These are defaults until the real metrics are stored, so code that reads them earlier gets
     * 480x800 at density 1.
     */
    public static int screenWidth = 480;
    public static int screenHeight = 800;
    public static float density = 1f;

    /** 1 once a save has finished, 0 while it runs. */
    public static int clickCount = 0;

    /** Pages that the app ships: package name + ".html" is appended. */
    public static String startupUrl = "file:///android_asset/start/";
    public static String exitPageUrl = "file:///android_asset/exit/";
    public static String marketUrl = "market://search?q=pub:Photo+Blend+Editor";

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the call gives null, which counts as offline. A network that
        // exists but is not connected also counts as offline.
        return info != null && info.isConnected();
    }

    /**
     * Ads are offered only while a network is connected.
     */
    public static boolean canShowAds(Context context) {
        return isNetworkAvailable(context);
    }

    /**
     * All three loaders make the same request, and none of them changes any sound setting.
     */
    public static void loadMutedVideoAd(Activity activity) {
        loadVideoAd(activity);
    }

    public static void loadMutedVideoAdPlain(Activity activity) {
        loadVideoAd(activity);
    }

    public static void loadUnmutedVideoAd(Activity activity) {
        loadVideoAd(activity);
    }

    private static void loadVideoAd(Activity activity) {
        new InterstitialAd(activity, activity.getString(R.string.FB_interstitialAd)).loadAd(EnumSet.of(CacheFlag.VIDEO));
    }
}
