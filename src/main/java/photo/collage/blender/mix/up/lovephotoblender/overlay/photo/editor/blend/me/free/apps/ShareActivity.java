/*
 * Shows a finished image, whose file path arrives in the intent extra "path", above a footer of
 * action buttons that slides up into view. onCreate decodes the file for display and keeps a
 * reference to PhotoEditorActivity's static backupBitmap. It then gives each button a click
 * listener built with this activity. getMediaStoreUri is a static helper that finds a file's
 * MediaStore row or inserts one and returns its content URI. showDeleteDialog builds a
 * non-touch-dismissable confirmation dialog whose Yes and No listeners receive both the activity
 * and the dialog.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import java.io.File;

/**
 * Class is used to show a sharing interface to the user, with home, share,
 * more, rate and delete buttons.
 */
public class ShareActivity extends Activity {
    private TextView headerText;
    /**
     * Package-visible path of the shown image, set once in onCreate from the intent.
     */
    String path;
    private Button shareButton, moreButton, deleteButton, homeButton, rateButton, removeWatermarkButton;
    private ImageView imageView;
    private Bitmap backupBitmap, bitmap;
    private LinearLayout footer;
    private Animation slideUpAnimation;
    private Typeface headerTypeface, buttonTypeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_share);
        // AdMob is initialized before AppConstants.loadMutedVideoAd runs.
        MobileAds.initialize(this, getString(R.string.APPID));
        AppConstants.loadMutedVideoAd(ShareActivity.this);

        removeWatermarkButton = (Button)findViewById(R.id.remove_watermark);
        removeWatermarkButton.setBackgroundResource(R.drawable.btype_shareads);
        footer = (LinearLayout) findViewById(R.id.footer);
        footer.setVisibility(View.INVISIBLE);
        imageView = (ImageView) findViewById(R.id.image);
        homeButton = (Button)findViewById(R.id.home);
        shareButton = (Button)findViewById(R.id.share);
        moreButton = (Button)findViewById(R.id.more);
        deleteButton = (Button)findViewById(R.id.delete);
        rateButton = (Button)findViewById(R.id.rate);

        headerText = (TextView)findViewById(R.id.headertext);

        slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.drawable.bottom_up);
        // Starting the animation on the now-visible footer makes it slide in as the screen opens.
        footer.setVisibility(View.VISIBLE);
        footer.startAnimation(slideUpAnimation);

        path = getIntent().getStringExtra("path");

        // decodeFile returns null when the path is null or the file cannot be decoded, in which
        // case the ImageView shows nothing.
        bitmap = BitmapFactory.decodeFile(path);
        imageView.setImageBitmap(bitmap);

        // Keep a reference to the editor's bitmap
        backupBitmap = PhotoEditorActivity.backupBitmap;
        // Set typeface of the button text
        buttonTypeface = Typeface.createFromAsset(getAssets(),AppConstants.kalingaFontName);
        // The buttons use the Kalinga face and the header uses the regular one; the home button
        // keeps its default typeface.
        headerTypeface = Typeface.createFromAsset(getAssets(),AppConstants.regularFontName);
        headerText.setTypeface(headerTypeface);

        moreButton.setTypeface(buttonTypeface);
        deleteButton.setTypeface(buttonTypeface);
        removeWatermarkButton.setTypeface(buttonTypeface);
        shareButton.setTypeface(buttonTypeface);
        rateButton.setTypeface(buttonTypeface);
        // Handle the on click events
        homeButton.setOnClickListener(new HomeClickListener(ShareActivity.this));

        removeWatermarkButton.setOnClickListener(new RemoveWatermarkClickListener(ShareActivity.this));

        shareButton.setOnClickListener(new ShareClickListener2(ShareActivity.this));

        moreButton.setOnClickListener(new OpenLinkListener(ShareActivity.this));

        rateButton.setOnClickListener(new RateClickListener(ShareActivity.this));

        deleteButton.setOnClickListener(new DeleteClickListener(ShareActivity.this));
    }

    /**
     * Method is used to get the MediaStore URI from a file name provided.
     *
     * @param context
     * @param imageFile file for which the URI is to be fetched.
     * @return returns the MediaStore URI.
     */
    public static Uri getMediaStoreUri(Context context, File imageFile) {
        // Stays null if no row matches and the file does not exist, or if the insert returns null.
        Uri mediaStoreUri = null;
        Cursor imageCursor = null;
        try {
            String imagePath = imageFile.getAbsolutePath();
            String[] projection = { MediaStore.Images.Media._ID };
            // The ? placeholder binds the path through whereArgs, so characters in the path are
            // never read as SQL.
            String whereClause = MediaStore.Images.Media.DATA + "=? ";
            String[] whereArgs = new String[] { imagePath };
            imageCursor = context.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                    whereClause, whereArgs, null);
            // moveToFirst is false on an empty result, which sends control to the insert branch.
            if (imageCursor != null && imageCursor.moveToFirst()) {
                int id = imageCursor.getInt(imageCursor.getColumnIndex(MediaStore.Images.Media._ID));
                // The row id is appended as a path segment; for example, id 42 gives
                // EXTERNAL_CONTENT_URI followed by "/42".
                mediaStoreUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
            } else {
                if (imageFile.exists()) {
                    ContentValues values = new ContentValues();
                    // The new row holds only the file path; the insert returns the URI of the row
                    // it created.
                    values.put(MediaStore.Images.Media.DATA, imagePath);
                    mediaStoreUri = context.getContentResolver()
                            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                }
            }
        } finally {
            // The finally block closes the cursor even when the query or insert throws.
            if (imageCursor != null) {
                imageCursor.close();
            }
        }
        return mediaStoreUri;
    }

    /**
     * Silences lint's API-level check for this method.
     */
    @SuppressLint("NewApi")
    final void showDeleteDialog() {

        Dialog dialog = new Dialog(ShareActivity.this);
        // As in onCreate, the feature request has to come before the dialog's setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.c958);
        // A transparent window background lets only the layout's own drawing show around the
        // content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Taps outside do not close the dialog, but the back key can still cancel it, since
        // dialogs are cancelable by default.
        dialog.setCanceledOnTouchOutside(false);

        // initialize all views of dialog
        Button buttonYes = (Button) dialog.findViewById(R.id.imageviewYes);
        Button buttonNo = (Button) dialog.findViewById(R.id.imageviewNo);
        TextView textViewHeading = (TextView) dialog
                .findViewById(R.id.textview_dialog);
        textViewHeading
                .setText("Are you sure you want to delete Your Creation?. You will lose it permanently.");

        // apply on click listeners on button
        buttonYes.setOnClickListener(new ConfirmDeleteListener(ShareActivity.this, dialog));
        buttonNo.setOnClickListener(new CancelDeleteListener(ShareActivity.this, dialog));

        dialog.show();
    }
}
