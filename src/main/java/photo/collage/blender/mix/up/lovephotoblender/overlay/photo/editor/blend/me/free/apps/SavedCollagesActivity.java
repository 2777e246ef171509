/*
 * Lists the images saved in the app's DCIM folder and shows them in a grid, together with a
 * Facebook native ad and a Google interstitial. On every onResume, loadPhotos rebuilds photoItems
 * from the folder. Each file passed by PngFilenameFilter is sorted with FileDateComparator and
 * becomes a PhotoItem holding its formatted modification time and absolute path. The grid adapter
 * is created on the first non-empty resume and refreshed with updateItems after that. onCreate
 * must create interstitialAd before any call to loadInterstitial, because that method uses the
 * field without a null check.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The pattern gives the month abbreviation, day, 12-hour time and an AM/PM marker, using the
 * device's default locale.
 */
@SuppressLint("SimpleDateFormat")
public class SavedCollagesActivity extends Activity {

    private PhotoGridAdapter adapter;
    private TextView headerText;
    private Typeface typeface;
    private GridView gridView;
    /**
     * Raw list of PhotoItem; loadPhotos replaces it rather than clearing it, so each resume hands
     * the adapter a new list.
     */
    ArrayList photoItems = new ArrayList();
    private InterstitialAd interstitialAd;
    private LinearLayout nativeAdContainer;
    private LinearLayout nativeAdView;
    NativeAd nativeAd;
    /**
     * Shared static formatter, used only from loadPhotos, which runs from onResume on the main
     * thread.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat(
            "MMM dd hh:mm aaa");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c957);
        try {
            RelativeLayout nativeFAN = (RelativeLayout) findViewById(R.id.native_ad_container123);

            // When ads are not allowed, a height of 0 collapses the container, but the native ad
            // is still requested; the empty catch lets onCreate go on if anything here throws.
            if (!AppConstants.canShowAds(getApplicationContext())) {
                nativeFAN.getLayoutParams().height = 0;
            }
            loadNativeAd();
        } catch (Exception e) {
        }
        headerText = (TextView)findViewById(R.id.headertext);
        typeface = Typeface.createFromAsset(getAssets(),AppConstants.regularFontName);
        headerText.setTypeface(typeface);

        // Google AdMob interstitial ad
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.industrial_id));
        // The listener is attached before the first load so that the load's callbacks reach it.
        interstitialAd.setAdListener(new ClosedAdListener(SavedCollagesActivity.this));
        loadInterstitial();
    }

    private void loadPhotos() {
        // A fresh list means an early return or a missing folder leaves photoItems empty, and
        // onResume then shows the empty message.
        photoItems = new ArrayList();

        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                + "/" + AppConstants.folderName +"/");

        // List and sort the saved files
        if(directory.exists()){
            // listFiles returns null if the path is not a readable directory; returning here
            // leaves the list empty.
            File[] files = directory.listFiles(new PngFilenameFilter(this));
            if (files == null) {
                return;
            }
            Arrays.sort(files, new FileDateComparator(this));

            for (int i = 0; i < files.length; i++) {
                // Each file's lastModified milliseconds go through dateFormat for the caption, and
                // its absolute path is kept for loading the image.
                photoItems.add(new PhotoItem(dateFormat.format(new Date(files[i].lastModified())), files[i]
                        .getAbsolutePath()));
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The adapter exists only if some resume found at least one photo, hence the null check
        // before releasing its image loader.
        if (adapter != null) {
            adapter.clearImageLoader();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up files saved or deleted while this screen was in the
        // background.
        loadPhotos();
        gridView = (GridView) findViewById(R.id.collagegrid);
        TextView emptyMessage = (TextView) findViewById(R.id.textview_saved_item);
        if (photoItems.size() > 0) {
            emptyMessage.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
            // The first non-empty resume builds the adapter and click listener; later ones only
            // pass the new list to the existing adapter.
            if (adapter == null) {
                adapter = new PhotoGridAdapter(this, R.layout.c9527, photoItems);
                gridView.setAdapter(adapter);

                gridView.setOnItemClickListener(new ItemClickListener(SavedCollagesActivity.this));
            } else {

                adapter.updateItems(photoItems);
            }
        } else {
            // An empty folder hides the grid; a later non-empty resume shows it again.
            gridView.setVisibility(View.GONE);
            emptyMessage.setVisibility(View.VISIBLE);
        }

    }

    /**
     * unregisterView drops any earlier view binding before the ad is bound again; each call
     * inflates another ad view into the container.
     */
    final void inflateNativeAd(NativeAd ad) {
        ad.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(SavedCollagesActivity.this);
        // Inflate the Ad view.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout150, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(SavedCollagesActivity.this, ad, true);
        // Index 0 puts the AdChoices icon before any other child of its container.
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        com.facebook.ads.AdIconView nativeAdIcon = (com.facebook.ads.AdIconView) nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) nativeAdView.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = (com.facebook.ads.MediaView) nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) nativeAdView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        // INVISIBLE hides the button but keeps its space, so the layout does not shift.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // The title and the call-to-action button are the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Registration comes after the texts are set; only the title and the button, plus the
        // media and icon views, respond to taps.
        ad.registerViewForInteraction(
                nativeAdView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }


    // Google AdMob interstitial ad
    final void showInterstitial() {
        // When no ad is ready yet, a load is started instead, so that a later call can show one.
        if (interstitialAd!=null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    final void loadInterstitial(){
        // No request is sent while a loaded ad is waiting; the request is tagged for
        // child-directed treatment.
        if (!interstitialAd.isLoaded()){
            AdRequest adRequest = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true)
                    .build();
            interstitialAd.loadAd(adRequest);
        }
    }

    private void loadNativeAd() {
        nativeAd = new NativeAd(this, getString(R.string.FB_nativeAd));
        // The listener is set before loadAd so it receives the load result.
        nativeAd.setAdListener(new FacebookAdListener(SavedCollagesActivity.this));

        // Initiate a request to load an ad.
        nativeAd.loadAd();
    }
}
