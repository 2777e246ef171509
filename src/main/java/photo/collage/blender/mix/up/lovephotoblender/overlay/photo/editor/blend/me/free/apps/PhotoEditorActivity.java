/*
 * Hub of the editor: it obtains the picture to edit, keeps it in the static editedBitmap that the
 * tool screens read, and wires one button per tool plus save and compare. A picture shared from
 * another app (ACTION_SEND) is resolved to a file path, saved as a scaled temporary PNG, decoded
 * and fitted to the screen. A normal launch (ACTION_MAIN) takes BlendEditorActivity.scratchBitmap
 * instead. onResume shows editedBitmap again each time the hub returns to the foreground. The hub
 * also loads an interstitial ad at start and asks for confirmation before leaving on back.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

public class PhotoEditorActivity extends Activity {

    private RelativeLayout footer;
    private TextView headerText;
    private Button enhancerButton;
    private Button cropButton;
    private Button orientationButton;
    private Button effectsButton;
    private Button overlaysButton;
    private Button framesButton;
    private Button borderButton;
    private Button stickersButton;
    private Button textButton;
    private Button doneButton;
    private Button compareButton;
    ImageView imageView;
    /**
     * Every tool screen here reads editedBitmap in onCreate. Being static, it lives as long as the
     * process rather than the activity, and it is null again after the process restarts.
     */
    static Bitmap editedBitmap, backupBitmap;
    /**
     * This instance's picture for the first display. onCreate finishes when it is still null.
     */
    Bitmap currentBitmap;
    RelativeLayout forcalLayout;
    private Typeface font;
    private InterstitialAd interstitialAd;
    private Animation slideAnimation;
    String savedFileName;
    String savedPath;

    // Crops away fully transparent borders; returns the input when no pixel is visible.
    public static Bitmap trimTransparent(Bitmap img)  {
        // The bounds start inverted, with the smallest values at the far edge and the largest at
        // -1, so the first visible pixel sets all four.
        int smallX = img.getWidth();
        int smallY = img.getHeight();
        int largeX = -1, largeY = -1;
        for(int i=0; i<img.getHeight(); i++)
        {
            for(int j=0; j<img.getWidth(); j++)
            {
                // The top byte of the ARGB int is alpha, and any value above 0 counts as visible.
                // getPixel is called once per pixel, so the cost grows with width times height.
                if( ((img.getPixel( j , i  )>>24)&0xFF) > 0 )
                {
                    if( j < smallX )
                        smallX = j;
                    if( j > largeX )
                        largeX = j;

                    if( i < smallY )
                        smallY = i;
                    if( i > largeY )
                        largeY = i;
                }
            }
        }

        // If the bounds are still inverted, no pixel was visible, so the same bitmap object is
        // returned. Otherwise the inclusive box is copied: visible pixels only at (2,3) and (5,7)
        // give a 4x5 bitmap starting at (2,3).
        if (largeX < smallX || largeY  < smallY)
            return img;
        else
            return  Bitmap.createBitmap(img, smallX, smallY, largeX-smallX+1, largeY-smallY+1);
    }

    /**
     * Returns a filesystem path for the URI so it can be read as a file. A null cursor falls back
     * to the URI's own path part.
     */
    private String getPathFromUri(Uri contentUri) {
         String path;
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            path = contentUri.getPath();
        } else {
            // This takes the DATA column of the first row as the file path; without a row or that
            // column the raw URI path is used, as for a null cursor.
            try {
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                path = cursor.moveToFirst() && idx >= 0 ? cursor.getString(idx) : contentUri.getPath();
            } finally {
                // The cursor is closed in finally, so it is released even if reading it throws.
                cursor.close();
            }
        }
        return path;
    }

    /**
     * Only inserts a MediaStore row pointing at the given path with a PNG MIME type. The file
     * itself is not written here.
     */
    void addToGallery(File outFile){
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, outFile.getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * When no ad is ready yet, nothing is shown and a load is started instead, so a later call can
     * show the ad.
     */
    final void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded())
            interstitialAd.show();
        else
            loadInterstitial();
    }

    final void loadInterstitial()
    {
        // Expects interstitialAd to have been created in onCreate. An ad that is already loaded is
        // not requested again, and the request is tagged for child-directed treatment.
        if(!interstitialAd.isLoaded()) {
            AdRequest adRequest =  new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    public void showExitDialog() {
        // The Yes and No buttons go to separate listener objects holding this activity. The dialog
        // itself only shows a title, icon and message from resources.
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(getResources().getString(R.string.mani_alert));
        alertDialog.setIcon(R.drawable.icon);
        alertDialog.setMessage(getResources().getString(R.string.mani_msg));
        alertDialog.setButton(getResources().getString(R.string.yes), new ExitDialogConfirmListener2(this));
        alertDialog.setButton2(getResources().getString(R.string.no), new ExitDialogCancelListener(this));
        alertDialog.show();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back only opens the dialog, and leaving depends on the dialog's
        // listeners.
        showExitDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_photoeditor);
        // The interstitial is created and its first load requested before the views are set up, so
        // an ad has time to load before the first showInterstitial call.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.industrial_id));
        interstitialAd.setAdListener(new AdClosedListener3(this));
        loadInterstitial();
        footer = (RelativeLayout) findViewById(R.id.footer);
        footer.setVisibility(View.INVISIBLE);
        forcalLayout = (RelativeLayout) findViewById(R.id.forcalrel);
        headerText = (TextView)findViewById(R.id.headertext);
        enhancerButton = (Button) findViewById(R.id.enhancer);
        cropButton = (Button) findViewById(R.id.crop);
        orientationButton = (Button) findViewById(R.id.orientation);
        effectsButton = (Button) findViewById(R.id.effects);
        overlaysButton = (Button) findViewById(R.id.overlays);
        framesButton = (Button) findViewById(R.id.frames);
        borderButton = (Button) findViewById(R.id.border);
        stickersButton = (Button) findViewById(R.id.stickers);
        textButton = (Button) findViewById(R.id.text);
        doneButton = (Button) findViewById(R.id.done);
        compareButton = (Button) findViewById(R.id.compare);
        imageView = (ImageView) findViewById(R.id.image);

        slideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.drawable.bottom_up);
        footer.setVisibility(View.VISIBLE);
        footer.startAnimation(slideAnimation);

        Intent sendIntent = getIntent();
        String actionType = sendIntent.getAction();
        if (actionType.equals(Intent.ACTION_SEND)) {
            Uri uri = sendIntent.getParcelableExtra(Intent.EXTRA_STREAM);
            if (uri != null) {
                try {
                    String sourcePath = getPathFromUri(uri);
                    // Temporary PNG on the external storage root. saveScaledPng is given the
                    // source path, this target path and the screen width.
                    String scaledPath = Environment.getExternalStorageDirectory() + "/" + AppConstants.tempPngName;
                    try {
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                        BitmapLoader.saveScaledPng(sourcePath, scaledPath, displayMetrics.widthPixels);
                    } catch (Exception e) {
                        // A failed scaled save is only printed, and the decoding below still runs.
                        e.printStackTrace();
                    }
                    // decodeFile returns null when the file is missing or unreadable. The
                    // NullPointerException from getWidth then goes to the outer catch, which
                    // leaves currentBitmap null, so the activity finishes.
                    currentBitmap = BitmapFactory.decodeFile(scaledPath);
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    // The full screen height is used here, with no height kept back.
                    float screenWidth = displayMetrics.widthPixels;
                    float screenHeight = displayMetrics.heightPixels;
                    float imageWidth = currentBitmap.getWidth();
                    float imageHeight = currentBitmap.getHeight();
                    float widthByHeight = imageWidth/imageHeight;
                    float heightByWidth = imageHeight/imageWidth;
                    //Image is huge both way
                    if ((imageWidth > screenWidth) && (imageHeight > screenHeight)) {
                        // In this case only the width is fitted, so the height can still exceed
                        // the screen: 2000x4000 on a 1080x1920 screen becomes 1080x2160.
                        imageWidth = screenWidth;
                        imageHeight = heightByWidth*imageWidth;
                    }
                    //Image is wider than screen
                    else if(imageWidth > screenWidth) {
                        imageWidth = screenWidth;
                        imageHeight = heightByWidth*imageWidth;
                    }
                    //Image is higher than screen
                    else if(imageHeight > screenHeight) {
                        imageHeight = screenHeight;
                        imageWidth = widthByHeight*imageHeight;
                    }
                    //Image is smaller than screen on both sides
                    else {
                        // A width-to-height ratio over 0.75 fills the width, and a height over 1.5
                        // times the width fills the height. Example: 300x600 on a 1080x1920 screen
                        // becomes 960x1920.
                        if (widthByHeight > 0.75) {
                            imageWidth = screenWidth;
                            imageHeight = heightByWidth*imageWidth;
                        } else if (heightByWidth > 1.5) {
                            imageHeight = screenHeight;
                            imageWidth = widthByHeight * imageHeight;
                        } else {
                            imageWidth = screenWidth;
                            imageHeight = heightByWidth*imageWidth;
                        }
                    }
                    // The picture is scaled to whole-pixel sizes without filtering, and the scaled
                    // copy becomes the shared editedBitmap.
                    currentBitmap=Bitmap.createScaledBitmap(currentBitmap, (int)imageWidth, (int)imageHeight, false);
                    editedBitmap = currentBitmap;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (actionType.equals(Intent.ACTION_MAIN)) {
            // A normal launch edits the blend result. Both fields point at the same
            // BlendEditorActivity.scratchBitmap object, and a null there ends in the finish below.
            currentBitmap = BlendEditorActivity.scratchBitmap;
            editedBitmap = BlendEditorActivity.scratchBitmap;
         }
        // Nothing to edit: the shared picture could not be read, or the app's process was killed in
        // the background and the blend is gone. The hub closes rather than hand tools no picture.
        if (currentBitmap == null) {
            // Any action other than SEND or MAIN also leaves currentBitmap null and ends here.
            finish();
            return;
        }
        imageView.setImageBitmap(currentBitmap);

        font = Typeface.createFromAsset(getAssets(), AppConstants.regularFontName);
        headerText.setTypeface(font);

        enhancerButton.setOnClickListener(new OpenFilterClickListener(this));
        cropButton.setOnClickListener(new OpenCropClickListener(this));
        orientationButton.setOnClickListener(new OpenOrientationClickListener(this));
        effectsButton.setOnClickListener(new OpenEffectsClickListener(this));
        overlaysButton.setOnClickListener(new OpenOverlaysClickListener(this));
        framesButton.setOnClickListener(new OpenFramesClickListener(this));
        borderButton.setOnClickListener(new OpenBorderClickListener(this));
        stickersButton.setOnClickListener(new StickersListener(this));
        textButton.setOnClickListener(new TextListener(this));
        doneButton.setOnClickListener(new SaveImageClickListener(this));
        compareButton.setOnTouchListener(new ComparePressTouchListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return from a tool screen, so whatever editedBitmap now holds is shown.
        imageView.setImageBitmap(editedBitmap);
    }
}
