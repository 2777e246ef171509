/*
 * Prepares the sticker canvas. onCreate reads the static PhotoEditorActivity.editedBitmap and
 * closes at once if it is null. Otherwise scaleToFit scales it to the display size less the
 * "forcal" height. rootLayout then gets the scaled bitmap's exact size, and the undo, done and
 * sticker buttons are each bound to a listener built with this activity. The fields left
 * package-private (rootLayout, stickerLayout, removeButton, selectedIndex) are the ones those
 * listeners can reach; the rest stay private here.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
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

/**
 * Screen for placing stickers over the shared edited bitmap. Each sticker button adds a movable
 * sticker to stickerLayout; undo removes the newest; done hands back the snapshot of rootLayout.
 */
public class StickerActivity extends Activity {

    /**
     * Animated in with bottom_up as soon as the screen is created.
     */
    private RelativeLayout footer;
    private TextView headerText;
    private Button doneButton;
    /**
     * Displays the bitmap produced by scaleToFit.
     */
    private ImageView image;
    /**
     * Resized in onCreate to the scaled bitmap's exact width and height.
     */
    RelativeLayout rootLayout;
    // Holds the stickers only, so child index selectedIndex is always the newest sticker.
    RelativeLayout stickerLayout;
    /**
     * Hidden in onCreate. It is package-private so the listeners built with this activity can
     * reach it.
     */
    Button removeButton;
    /**
     * Starts at -1, which is not a valid child index.
     */
    int selectedIndex = -1;
    /**
     * The scaled bitmap made in onCreate. Its size sets the size of rootLayout.
     */
    private Bitmap bitmap;
    /**
     * Loaded from assets under AppConstants.regularFontName and applied to headerText.
     */
    private Typeface font;
    private Animation animation;

    /**
     * Scales bmp to fill either the display width or the display height less the given pixels,
     * keeping its aspect ratio up to int truncation. Small images are scaled up, not kept at their
     * size. The ratio tests only decide which side is fitted.
     */
    Bitmap scaleToFit(Bitmap bmp, int height){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Uses the full display metrics. The height argument is subtracted below so the fitted
        // image leaves that many pixels free.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float screenWidth =(float)displayMetrics.widthPixels;
        float screenHeight = (float)displayMetrics.heightPixels - height;
        float imageWidth =(float) bmp.getWidth();
        float imageHeight =(float) bmp.getHeight();
        // Both ratios are computed once, so each branch keeps the shape when it fixes one side.
        float widthByHeight = imageWidth/imageHeight;
        float heightByWidth = imageHeight/imageWidth;
        //Image is huge both way
        if ((imageWidth > screenWidth) && (imageHeight > screenHeight)) {
            // Width is fitted first. Example: 3000x6000 on 1080x1818 gives 1080x2160, which is
            // still too tall, so the inner branch refits it to 909x1818.
            imageWidth = screenWidth;
            imageHeight = heightByWidth*imageWidth;
            // Taller in shape than the screen: the height is fitted instead.
            if (imageHeight > screenHeight) {
                imageHeight = screenHeight;
                imageWidth = widthByHeight*imageHeight;
            }
        }
        //Image is wider than screen
        else if(imageWidth > screenWidth) {
            // Example: 2000x1000 on 1080x1818 becomes 1080x540.
            imageWidth = screenWidth;
            imageHeight = heightByWidth*imageWidth;
        }
        //Image is higher than screen
        else if(imageHeight > screenHeight) {
            // Example: 1000x3000 on 1080x1818 becomes 606x1818.
            imageHeight = screenHeight;
            imageWidth = widthByHeight*imageHeight;
        }
        //Image is smaller than screen on both sides
        else {
            // Shapes wider than 3:4 (ratio above 0.75) are fitted to the width and scaled up.
            if (widthByHeight > 0.75) {
                imageWidth = screenWidth;
                imageHeight = heightByWidth*imageWidth;
            } else if (heightByWidth > 1.5) {
                imageHeight = screenHeight;
                imageWidth = widthByHeight * imageHeight;
            } else {
                // Shapes between the two limits, such as 600x800, also fit the width, giving
                // 1080x1440, the same as the first branch.
                imageWidth = screenWidth;
                imageHeight = heightByWidth*imageWidth;
            }
        }
        // The casts truncate both sizes, and false turns off bilinear filtering. A side that
        // truncates to 0 makes createScaledBitmap throw.
        bmp=Bitmap.createScaledBitmap(bmp, (int)imageWidth, (int)imageHeight, false);
        return bmp;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, otherwise it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_sticker);
        // Each lookup must follow setContentView, otherwise findViewById returns null.
        rootLayout = (RelativeLayout) findViewById(R.id.rel);
        stickerLayout = (RelativeLayout) findViewById(R.id.sticker_rel);
        footer = (RelativeLayout) findViewById(R.id.footer);
        image = (ImageView) findViewById(R.id.image);
        removeButton = (Button) findViewById(R.id.remove);
        doneButton = (Button) findViewById(R.id.done);
        headerText = (TextView) findViewById(R.id.headertext);

        animation = AnimationUtils.loadAnimation(getApplicationContext(), R.drawable.bottom_up);
        footer.startAnimation(animation);

        // After the app's process was killed in the background the static picture is empty, and
        // with nothing to edit the screen closes.
        if (PhotoEditorActivity.editedBitmap == null) {
            finish();
            // The return keeps the rest of onCreate from using a null bitmap; finish() alone does
            // not stop this method.
            return;
        }
        // Only the reference is read; editedBitmap itself is not reassigned in this method.
        bitmap = PhotoEditorActivity.editedBitmap;
        // When the starting intent lacks "forcal", 102 is passed as the reserved height.
        bitmap = scaleToFit(bitmap, getIntent().getIntExtra("forcal", 102));
        image.setImageBitmap(bitmap);

        // The cast requires rootLayout's parent in activity_sticker to be a RelativeLayout,
        // otherwise it throws ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rootLayout.getLayoutParams();
        // The canvas is sized to the scaled bitmap, so the snapshot holds the picture and stickers.
        params.width = bitmap.getWidth();
        params.height = bitmap.getHeight();
        // Setting the params back is what applies the new size at the next layout pass.
        rootLayout.setLayoutParams(params);

        // createFromAsset throws if no asset exists under AppConstants.regularFontName.
        font = Typeface.createFromAsset(getAssets(), AppConstants.regularFontName);
        headerText.setTypeface(font);

        // INVISIBLE rather than GONE, so the button keeps its space in the layout.
        removeButton.setVisibility(View.INVISIBLE);
        // Each listener below is handed this activity as the only state it is given.
        removeButton.setOnClickListener(new UndoStickerListener(this));
        doneButton.setOnClickListener(new SaveCollageListener(this));

        // Each sticker button id gets its own listener class. A new sticker needs both a view id
        // in activity_sticker and a binding here.
        findViewById(R.id.st1).setOnClickListener(new Sticker1ClickListener(this));
        findViewById(R.id.st2).setOnClickListener(new Sticker2ClickListener(this));
        findViewById(R.id.st3).setOnClickListener(new Sticker3ClickListener(this));
        findViewById(R.id.st4).setOnClickListener(new Sticker4ClickListener(this));
        findViewById(R.id.st5).setOnClickListener(new Sticker5ClickListener(this));
        findViewById(R.id.st6).setOnClickListener(new Sticker6ClickListener(this));
        findViewById(R.id.st7).setOnClickListener(new Sticker7ClickListener(this));
        findViewById(R.id.st8).setOnClickListener(new Sticker8ClickListener(this));
        findViewById(R.id.st9).setOnClickListener(new Sticker9ClickListener(this));
        findViewById(R.id.st11).setOnClickListener(new AddSticker11Listener(this));
        findViewById(R.id.st14).setOnClickListener(new AddSticker14Listener(this));
        findViewById(R.id.st15).setOnClickListener(new AddSticker15Listener(this));
        findViewById(R.id.st16).setOnClickListener(new AddSticker16Listener(this));
        findViewById(R.id.st20).setOnClickListener(new StickerClickListener20(this));
        findViewById(R.id.st21).setOnClickListener(new AddSticker21Listener(this));
        findViewById(R.id.st22).setOnClickListener(new AddSticker22Listener(this));
        findViewById(R.id.st23).setOnClickListener(new AddSticker23Listener(this));
        findViewById(R.id.st24).setOnClickListener(new AddSticker24Listener(this));
        findViewById(R.id.st25).setOnClickListener(new AddSticker25Listener(this));
        findViewById(R.id.st26).setOnClickListener(new AddSticker26Listener(this));
        findViewById(R.id.st27).setOnClickListener(new AddSticker27Listener(this));
        findViewById(R.id.st28).setOnClickListener(new AddSticker28Listener(this));
        findViewById(R.id.st56).setOnClickListener(new AddSticker56Listener(this));
        findViewById(R.id.st57).setOnClickListener(new AddSticker57Listener(this));
        findViewById(R.id.st58).setOnClickListener(new AddSticker58Listener(this));
        findViewById(R.id.st59).setOnClickListener(new AddSticker59Listener(this));
        findViewById(R.id.st60).setOnClickListener(new AddSticker60Listener(this));
        findViewById(R.id.st61).setOnClickListener(new AddSticker61Listener(this));
        findViewById(R.id.st62).setOnClickListener(new AddSticker62Listener(this));
        findViewById(R.id.st63).setOnClickListener(new AddSticker63Listener(this));
        findViewById(R.id.st64).setOnClickListener(new AddSticker64Listener(this));
        findViewById(R.id.st65).setOnClickListener(new AddSticker65Listener(this));
        findViewById(R.id.st66).setOnClickListener(new AddSticker66Listener(this));
        findViewById(R.id.st67).setOnClickListener(new AddSticker67Listener(this));
        findViewById(R.id.st68).setOnClickListener(new AddSticker68Listener(this));
        findViewById(R.id.st69).setOnClickListener(new AddSticker69Listener(this));
        findViewById(R.id.st70).setOnClickListener(new AddSticker70Listener(this));
        findViewById(R.id.st71).setOnClickListener(new AddSticker71Listener(this));
        findViewById(R.id.st72).setOnClickListener(new AddSticker72Listener(this));
        findViewById(R.id.st73).setOnClickListener(new AddSticker73Listener(this));
        findViewById(R.id.st74).setOnClickListener(new AddSticker74Listener(this));
        findViewById(R.id.st75).setOnClickListener(new AddSticker75Listener(this));
        findViewById(R.id.st76).setOnClickListener(new AddSticker76Listener(this));
        findViewById(R.id.st77).setOnClickListener(new AddSticker77Listener(this));
        findViewById(R.id.st78).setOnClickListener(new AddSticker78Listener(this));
        findViewById(R.id.st79).setOnClickListener(new AddSticker79Listener(this));
        findViewById(R.id.st107).setOnClickListener(new Sticker107ClickListener(this));
        findViewById(R.id.st108).setOnClickListener(new Sticker108ClickListener(this));
        findViewById(R.id.st110).setOnClickListener(new StickerClickListener110(this));
        findViewById(R.id.st111).setOnClickListener(new StickerClickListener111(this));
        findViewById(R.id.st112).setOnClickListener(new StickerClickListener112(this));
        findViewById(R.id.st113).setOnClickListener(new StickerClickListener113(this));
        findViewById(R.id.st114).setOnClickListener(new StickerClickListener114(this));
        findViewById(R.id.st115).setOnClickListener(new StickerClickListener115(this));
        findViewById(R.id.st116).setOnClickListener(new StickerClickListener116(this));
        findViewById(R.id.st117).setOnClickListener(new StickerClickListener117(this));
        findViewById(R.id.st118).setOnClickListener(new StickerClickListener118(this));
        findViewById(R.id.st119).setOnClickListener(new StickerClickListener119(this));
        findViewById(R.id.st120).setOnClickListener(new StickerClickListener120(this));
        findViewById(R.id.st121).setOnClickListener(new StickerClickListener121(this));
        findViewById(R.id.st122).setOnClickListener(new StickerClickListener122(this));
        findViewById(R.id.st123).setOnClickListener(new StickerClickListener123(this));
        findViewById(R.id.st124).setOnClickListener(new StickerClickListener124(this));
        findViewById(R.id.st125).setOnClickListener(new StickerClickListener125(this));
        findViewById(R.id.st126).setOnClickListener(new StickerClickListener126(this));
        findViewById(R.id.st127).setOnClickListener(new StickerClickListener127(this));
        findViewById(R.id.st128).setOnClickListener(new AddSticker128Listener(this));
        findViewById(R.id.st129).setOnClickListener(new AddSticker129Listener(this));
        findViewById(R.id.st130).setOnClickListener(new AddSticker130Listener(this));
        findViewById(R.id.st131).setOnClickListener(new AddSticker131Listener(this));
        findViewById(R.id.st132).setOnClickListener(new AddSticker132Listener(this));
        findViewById(R.id.st133).setOnClickListener(new AddSticker133Listener(this));
        findViewById(R.id.st134).setOnClickListener(new AddSticker134Listener(this));
        findViewById(R.id.st135).setOnClickListener(new AddSticker135Listener(this));
        findViewById(R.id.st136).setOnClickListener(new AddSticker136Listener(this));
        findViewById(R.id.st137).setOnClickListener(new AddSticker137Listener(this));
        findViewById(R.id.st138).setOnClickListener(new AddSticker138Listener(this));
        findViewById(R.id.st139).setOnClickListener(new AddSticker139Listener(this));
        findViewById(R.id.st140).setOnClickListener(new AddSticker140Listener(this));
        findViewById(R.id.st141).setOnClickListener(new AddSticker141Listener(this));
        findViewById(R.id.st142).setOnClickListener(new AddSticker142Listener(this));
        findViewById(R.id.st143).setOnClickListener(new AddSticker143Listener(this));
        findViewById(R.id.st144).setOnClickListener(new AddSticker144Listener(this));
        findViewById(R.id.st145).setOnClickListener(new AddSticker145Listener(this));
    }
}
