/*
 * Displays a saved image whose file path arrives in the "imgPath" extra, with delete and share
 * buttons, and manages a Google interstitial. onCreate starts loading the ad, decodes the file
 * into a Bitmap for the image view, and stores the path in the static imagePath. openShareScreen
 * starts ShareActivity with the path and file name, then shows the interstitial if it is ready or
 * requests another load. The bitmap is recycled in onDestroy.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class PhotoShareActivity extends Activity {

    private Bitmap bitmap;
    private ImageView shareImage, deleteButton, shareButton;
    private InterstitialAd interstitialAd;
    /**
     * This is static, so the path set by the last created instance is the one openShareScreen sends.
     */
    public static String imagePath = null;

    /**
     * If the ad is not ready it does not wait; it starts a load so that a later call can show it.
     */
    private void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();

        }
    }

    /**
     * Unlike showInterstitial this has no null check, so it must run only after onCreate has
     * created the ad. A request is skipped while an ad is already loaded, and each request is
     * tagged as child-directed.
     */
    void loadInterstitial() {
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }

    }

    @SuppressLint("NewApi")
    void showDeleteDialog() {
        final Dialog dialog = new Dialog(PhotoShareActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.c958);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);

        Button yes = (Button) dialog.findViewById(R.id.imageviewYes);
        Button no = (Button) dialog.findViewById(R.id.imageviewNo);
        TextView tv_msg = (TextView) dialog.findViewById(R.id.textview_dialog);
        tv_msg.setText("Are you sure you want to delete Your Creation?. You will lose it permanently.");

        yes.setOnClickListener(new DeleteCreationListener(PhotoShareActivity.this, dialog));

        no.setOnClickListener(new DialogDismissListener(PhotoShareActivity.this, dialog));

        dialog.show();
    }

    public void openShareScreen() {
        try {
            // The name is the text after the last '/', so "/sdcard/App/img_1.jpg" gives
            // "img_1.jpg"; with no '/', lastIndexOf returns -1 and the whole path is used. A null
            // imagePath throws inside the try, and nothing is started.
            String name = imagePath.substring(imagePath.lastIndexOf("/") + 1);
            AppConstants.clickCount = 1;
            Intent intent = new Intent(PhotoShareActivity.this, ShareActivity.class);
            intent.putExtra("path", imagePath);
            intent.putExtra("name", name);
            startActivity(intent);
            // Runs only after ShareActivity has been started.
            showInterstitial();
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.c954);

        MobileAds.initialize(this, getString(R.string.APPID));
        AppConstants.loadMutedVideoAd(this);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.industrial_id));
        interstitialAd.setAdListener(new AdClosedListener(this));
        loadInterstitial();

        shareImage = (ImageView) findViewById(R.id.imgShare);
        deleteButton = (ImageView) findViewById(R.id.imgDeleteButton);
        shareButton = (ImageView) findViewById(R.id.imgShareButton);

        imagePath = getIntent().getStringExtra("imgPath");
        // decodeFile returns null when the file can't be decoded, and the image view then shows
        // nothing.
        bitmap = BitmapFactory.decodeFile(imagePath);
        shareImage.setImageBitmap(bitmap);
        shareImage.invalidate();

        deleteButton.setOnClickListener(new DeleteButtonListener(PhotoShareActivity.this));

        shareButton.setOnClickListener(new ShareClickListener(PhotoShareActivity.this));

    }

    @Override
    protected void onDestroy() {
        // The null check covers a failed decode. Recycling frees the pixel memory at once, and the
        // field is cleared so the recycled bitmap is not used again.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        System.gc();
        super.onDestroy();
    }

}
