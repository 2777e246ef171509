/*
 * Serves as the start screen. onCreate starts the ad SDKs and preloads a Facebook interstitial,
 * writes the display size and density into AppConstants, sizes five tile images and wires each to
 * a click listener, and loads a remote startup page when a network is available. On the first run,
 * tracked by the "isAppInstalled" preference, it broadcasts a launcher shortcut request. A back
 * press opens WebViewActivity when online, or asks for exit confirmation when offline. Request
 * code 123 links checkStoragePermissions to onRequestPermissionsResult, which shows an explanation
 * dialog when the first result is not granted.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class ExitDialogActivity extends Activity {


	ImageView collageView1, collageView2, collageView3, collageView5, collageView6;
	private SharedPreferences prefs;

	private WebView webView;
	private boolean appInstalled = false;
	/**
	 * These are public static, so they hold the values most recently written by onCreate, shared
	 * across instances; until then they keep the 480 by 800 defaults.
	 */
	public static int screenWidth = 480;
	public static int screenHeight = 800;
	/**
	 * Created in onCreate and replaced in onRestart when no ad is loaded; it stays null if
	 * construction in onCreate threw.
	 */
	com.facebook.ads.InterstitialAd interstitialAd;

	@Override
	protected void onRestart() {
		try {
			// The interstitial is recreated only when isAdLoaded() returns false. If onCreate failed to
			// create it, the exception here is swallowed.
			if (!interstitialAd.isAdLoaded()) {

				interstitialAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.FB_interstitialAd));
				interstitialAd.loadAd(EnumSet.of(com.facebook.ads.CacheFlag.VIDEO));
			}
		} catch (Exception e) {

		}
		super.onRestart();

	}

	/**
	 * The dialog is full screen and uses a transparent background so the layout's own shapes show;
	 * both buttons hand this activity and the dialog to their listener classes.
	 */
	private void showPermissionDialog() {
		final Dialog dialog = new Dialog(ExitDialogActivity.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.c9524);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Outside touches don't close the dialog, so the user must choose a button; the back key
		// can still cancel it, since setCancelable is left at its default.
		dialog.setCanceledOnTouchOutside(false);

		Button btnLater = (Button) dialog.findViewById(R.id.permitionbtnLater);
		Button btnAllow = (Button) dialog
				.findViewById(R.id.permitionbtnletsdo);

		btnLater.setOnClickListener(new DialogDismissListener(ExitDialogActivity.this, dialog));

		btnAllow.setOnClickListener(new PermissionAllowListener(ExitDialogActivity.this, dialog));

		dialog.show();

	}

	@SuppressLint("InlinedApi")
	boolean checkStoragePermissions() {
		int readPermissionCheck = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
		int writePermissionCheck = checkSelfPermission(
				Manifest.permission.WRITE_EXTERNAL_STORAGE);

		List<String> permission = new ArrayList<String>();
		if (writePermissionCheck != PackageManager.PERMISSION_GRANTED) {
			permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}

		if (readPermissionCheck != PackageManager.PERMISSION_GRANTED) {
			permission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
		}

		if (!permission.isEmpty()) {
			this
					.requestPermissions(permission.toArray(new String[permission.size()]),
							123);
			return false;
		}
		return true;
	}

	/**
	 * Broadcasts the launcher's INSTALL_SHORTCUT action with the app name, icon and an intent that
	 * reopens this activity; "duplicate" false asks the launcher not to add a second copy.
	 * onCreate calls it only while the "isAppInstalled" flag is unset.
	 */
	public void createShortcut() {
		Intent shortcutIntent = new Intent(
				"com.android.launcher.action.INSTALL_SHORTCUT");

		shortcutIntent.putExtra("duplicate", false);
		shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME,
				getString(R.string.app_name));
		Parcelable icon = Intent.ShortcutIconResource.fromContext(
				getApplicationContext(), R.drawable.icon);
		shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
		Intent goToLauncherActivityIntent = new Intent(
				getApplicationContext(), ExitDialogActivity.class);
		shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT,
				goToLauncherActivityIntent);

		sendBroadcast(shortcutIntent);
	}

	@Override
	@SuppressLint("InlinedApi")
	public void onBackPressed() {
		// Any exception is swallowed, so a failing back press has no effect at all.
		try {
			// When online there is no confirmation: the web page screen replaces this one.
			if (AppConstants.isNetworkAvailable(getApplicationContext())) {
				Intent intent = new Intent(ExitDialogActivity.this,
						WebViewActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				// Finishing removes this screen from the back stack, leaving WebViewActivity in
				// front.
				finish();

			} else {

				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
						this);
				alertDialogBuilder.setMessage("Are you sure want to Exit ?");
				alertDialogBuilder.setCancelable(true);
				alertDialogBuilder.setPositiveButton("Yes",
						new ExitDialogClickListener(ExitDialogActivity.this));

				alertDialogBuilder.setNegativeButton("No", new DialogCancelListener(ExitDialogActivity.this));
				alertDialogBuilder.create().show();
			}
		} catch (Exception e) {
		}

	}

	@Override
	@SuppressLint({"NewApi", "SetJavaScriptEnabled"})
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c952start);

		// Ad setup is wrapped so an SDK failure doesn't stop the screen from building; a throw
		// before the interstitial is constructed leaves interstitialAd null.
		try {
			MobileAds.initialize(this, getString(R.string.APPID));
			AppConstants.loadMutedVideoAdPlain(this);
			interstitialAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.FB_interstitialAd));
			interstitialAd.loadAd(EnumSet.of(com.facebook.ads.CacheFlag.VIDEO));

		}catch (Exception e){
			
		}
		prefs = PreferenceManager.getDefaultSharedPreferences(this);

		// This writes the same value that PhotoApplication.onCreate already set.
		AppConstants.folderName = getResources().getString(R.string.app_name);
		Display display = getWindowManager().getDefaultDisplay();
		Point screenSize = new Point();
		display.getSize(screenSize);
		screenWidth = screenSize.x;
		screenHeight = screenSize.y;
		AppConstants.screenWidth = screenWidth;
		AppConstants.screenHeight = screenHeight;
		AppConstants.density = getResources().getDisplayMetrics().density;
		collageView1 = (ImageView) findViewById(R.id.collage1);
		collageView2 = (ImageView) findViewById(R.id.collage2);
		collageView3 = (ImageView) findViewById(R.id.collage3);
		collageView5 = (ImageView) findViewById(R.id.collage5);
		collageView6 = (ImageView) findViewById(R.id.collage6);

		// Each tile is a square one fifth of the screen width, using integer division: a width of
		// 1080 gives 216 by 216 px, and 1082 also gives 216.
		collageView1.getLayoutParams().height = screenWidth / 5;
		collageView1.getLayoutParams().width = screenWidth / 5;

		collageView2.getLayoutParams().height = screenWidth / 5;
		collageView2.getLayoutParams().width = screenWidth / 5;

		collageView3.getLayoutParams().height = screenWidth / 5;
		collageView3.getLayoutParams().width = screenWidth / 5;

		collageView5.getLayoutParams().height = screenWidth / 5;
		collageView5.getLayoutParams().width = screenWidth / 5;

		collageView6.getLayoutParams().height = screenWidth / 5;
		collageView6.getLayoutParams().width = screenWidth / 5;

		collageView1.setOnClickListener(new OpenCollageOneListener(ExitDialogActivity.this));
		collageView2.setOnClickListener(new OpenGalleryListener(ExitDialogActivity.this));

		collageView3.setOnClickListener(new OpenLinkListener(ExitDialogActivity.this));

		collageView5.setOnClickListener(new OpenCollageFiveListener(ExitDialogActivity.this));

		collageView6.setOnClickListener(new OpenCollageSixListener(ExitDialogActivity.this));

		try {
			webView = (WebView) findViewById(R.id.webView);
			// With no network the web view keeps its layout visibility, but its height is set to 0
			// so it takes no space.
			if (AppConstants.isNetworkAvailable(getApplicationContext())) {
				WebSettings webSettings = webView.getSettings();
				webSettings.setJavaScriptEnabled(true);

				webSettings.setLoadWithOverviewMode(true);
				webSettings.setUseWideViewPort(true);
				webSettings.setDomStorageEnabled(true);

				// The URL is startupUrl plus the package name plus ".html"; for package "a.b" that
				// is startupUrl + "a.b.html".
				webView.loadUrl(AppConstants.startupUrl + this.getPackageName() + ".html" );
				webView.setBackgroundColor(Color.TRANSPARENT);
				webView.setVisibility(View.VISIBLE);

			} else {
				webView.getLayoutParams().height = 0;
			}
		} catch (Exception e) {
		}

		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// A missing flag reads as false, so the first launch creates the shortcut and stores the
		// flag and "tut" = 0; commit() writes synchronously, so the flag is saved before onCreate
		// returns.
		appInstalled = prefs.getBoolean("isAppInstalled", false);
		if (!appInstalled) {
			createShortcut();

			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean("isAppInstalled", true);
			editor.putInt("tut", 0);
			editor.commit();
		}
	}

	/**
	 * Opens the store page for this package through a market: URI; if no app handles it, the
	 * exception is swallowed and nothing happens.
	 */
	public void onRateUS(View view) {
		try {
			startActivity(new Intent(
					"android.intent.action.VIEW",
					Uri.parse("market://details?id=" + getPackageName())));
		} catch (Exception e) {
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Only code 123, the one checkStoragePermissions uses, is handled. Only grantResults[0] is
		// checked: that is WRITE when it was requested, otherwise READ. An empty result array, as
		// when the request is interrupted, also shows the dialog.
		switch (requestCode) {
			case 123:
				if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

				} else {
					showPermissionDialog();
				}
				break;
		}
	}

}
