/*
 * Shows the picture held in PhotoEditorActivity.editedBitmap in a GPUImageView and lets the user
 * pick one of 25 GPU filters, each previewed on its button as a small filtered thumbnail. onCreate
 * binds the views and closes the screen if there is no picture. It then renders every thumbnail
 * with an offscreen GPUImage before wiring listeners, each of which receives this activity. A
 * chosen filter goes through applyFilter, which installs it in the view, wraps it in a
 * FilterAdjuster and sets the seek bar's visibility and starting value. The current filter and its
 * adjuster are the state that the seek bar, done and compare controls share through the listeners
 * built here.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class EffectsActivity extends Activity {

    /**
     * Package-private, like filterAdjuster and imageView, so other classes in this package, such
     * as the listeners given this activity, can reach it. It shows the full-size picture with the
     * selected filter, while thumbnails use the separate gpuImage.
     */
    GPUImageView gpuImageView;
    /**
     * resultBitmap is scratch space reused by every thumbnail step; sourceBitmap is the shared
     * bitmap from PhotoEditorActivity.editedBitmap, read but never rescaled here.
     */
    private Bitmap resultBitmap, sourceBitmap;
    /**
     * Loaded from R.drawable.bottom_up and played once on the footer in onCreate.
     */
    private Animation slideAnimation;
    private RelativeLayout footer;
    private TextView headerText;
    private SeekBar intensitySeekBar;
    private Typeface typeface;
    /**
     * Offscreen renderer created in applyEffectThumbnails and reused for every thumbnail; it never
     * draws to the screen and is separate from gpuImageView.
     */
    private GPUImage gpuImage;
    /**
     * Effect buttons are bound to ids e1 to e25 in onCreate; the declaration order here differs
     * from that id order, so onCreate is the place to read the mapping.
     */
    private Button doneButton, compareButton, sepiaButton, monochromeButton, whiteBalanceButton, vignetteButton, toneCurveButton,
            lookupAmatorkaButton, gaussianBlurButton, dilationButton, kuwaharaButton, rgbDilationButton, toonButton,
            hueButton, bulgeButton, exposureButton, swirlButton, falseColorButton, colorBalanceButton, levelsButton, pixelationButton,
            grayscaleButton, gammaButton, posterizeButton, embossButton, highlightShadowButton, rgbButton;
    /**
     * Filter now shown in gpuImageView, null until the first applyFilter call; only applyFilter
     * assigns it, and its class decides whether a new pick counts as a change.
     */
    private GPUImageFilter filter;
    /**
     * Rebuilt each time applyFilter switches filter, so it always wraps the filter currently on
     * screen.
     */
    FilterAdjuster filterAdjuster;
    /**
     * Holds the unfiltered source bitmap but is set invisible in onCreate.
     */
    ImageView imageView;

    /**
     * Add a plain border around a bitmap
     *
     * @param bmp    Bitmap to add border to
     * @param border border thickness i pixels
     * @param color  Color of border
     * @return Bitmap with a border around it
     */
    private Bitmap addBorder(Bitmap bmp, int border, int color) {
        // The new bitmap keeps the source's pixel config and grows by the border on every side: a
        // 200x200 thumbnail with border 3 becomes 206x206.
        Bitmap bmpWithBorder = Bitmap.createBitmap(bmp.getWidth()
                + border * 2,
                bmp.getHeight() + border * 2, bmp.getConfig()
        );

        Canvas canvas = new Canvas(bmpWithBorder);
        // Fills the whole canvas with the border colour first; the bitmap drawn next covers all of
        // it except an outer ring that is border pixels wide.
        canvas.drawColor(color);
        // Offsetting by border on both axes leaves equal margins: with border 3, pixels 0 to 2 and
        // 203 to 205 on each axis keep the border colour.
        canvas.drawBitmap(bmp, border, border, null);
        return bmpWithBorder;
    }

    /**
     * Switch to a filter of another type and reset its intensity
     *
     * @param filter Filter to apply with intensity
     */
    final void applyFilter(GPUImageFilter filter) {
        // Switches only when nothing is selected yet, or when the new filter is non-null and of
        // another class. Example: sepia then hue swaps filters, but hue then hue changes nothing,
        // so the seek bar keeps its position. Two instances of the same class with different
        // settings count as the same filter here.
        if (this.filter == null || (filter != null && !this.filter.getClass().equals(filter.getClass()))) {
            this.filter = filter;
            gpuImageView.setFilter(this.filter);
            // The adjuster is built from the new filter on each switch, so later seek-bar changes
            // reach only the filter now on screen.
            this.filterAdjuster = new FilterAdjuster(this.filter);
            // Filters the adjuster can't tune hide the seek bar with GONE, which also gives up its
            // space in the layout.
            intensitySeekBar.setVisibility(filterAdjuster.canAdjust() ? View.VISIBLE : View.GONE);
            intensitySeekBar.setProgress(50);
            // Pushes the reset value of 50 into the filter at once, so the preview starts at the
            // intensity the seek bar shows rather than at the filter's own defaults.
            filterAdjuster.adjust(intensitySeekBar.getProgress());
            // Asks the view for a new frame so the newly set, adjusted filter appears without
            // waiting for another change.
            gpuImageView.requestRender();
        }
    }

    /**
     * Builds 25 thumbnails, one per effect button, on the thread that calls it. Each block scales
     * sourceBitmap to 200x200 with filtering off and its aspect ratio ignored, then runs one
     * filter through the shared gpuImage. It adds a 3-pixel white border, giving 206x206, and sets
     * the result as that button's background. The local filter variable hides the field of the
     * same name, so building thumbnails never touches the selected filter or its adjuster.
     */
    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    public void applyEffectThumbnails() {

        // Every block starts from a fresh copy scaled from sourceBitmap, never from the previous
        // result, so filters don't stack. For example, a 1200x800 picture is squeezed to 200x200.
        resultBitmap = Bitmap.createScaledBitmap(sourceBitmap, 200, 200, false);
        // One GPUImage serves all blocks; each setFilter call replaces its filter before the next
        // render.
        gpuImage = new GPUImage(getApplicationContext());
        GPUImageFilter filter = FilterFactory.createFilter(this, FilterType.SEPIA);

        gpuImage.setFilter(filter);
        // Renders offscreen and returns the filtered bitmap, which replaces the scaled copy in
        // resultBitmap.
        resultBitmap = gpuImage.getBitmapWithFilterApplied(resultBitmap);

        resultBitmap = addBorder(resultBitmap, 3, Color.WHITE);
        // View.setBackground exists only from API 16, so older devices use setBackgroundDrawable.
        // Each button wraps the bitmap just made in its own BitmapDrawable, so reassigning
        // resultBitmap afterwards leaves earlier buttons unchanged.
        if (Build.VERSION.SDK_INT < 16)
            sepiaButton.setBackgroundDrawable(new BitmapDrawable(getResources(), resultBitmap));
        else
            sepiaButton.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        // Same steps as the sepia block, now with HUE on hueButton; each later block repeats the
        // pattern with one filter type and one button.
        resultBitmap = Bitmap.createScaledBitmap(sourceBitmap, 200, 200, false);
        filter = FilterFactory.createFilter(this, FilterType.HUE);
        gpuImage.setFilter(filter);
        resultBitmap = gpuImage.getBitmapWithFilterApplied(resultBitmap);

        resultBitmap = addBorder(resultBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < 16)
            hueButton.setBackgroundDrawable(new BitmapDrawable(getResources(), resultBitmap));
        else
            hueButton.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        resultBitmap = Bitmap.createScaledBitmap(sourceBitmap, 200, 200, false);
        filter = FilterFactory.createFilter(this, FilterType.PIXELATION);
        gpuImage.setFilter(filter);
        resultBitmap = gpuImage.getBitmapWithFilterApplied(resultBitmap);

        resultBitmap = addBorder(resultBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < 16)
            pixelationButton.setBackgroundDrawable(new BitmapDrawable(getResources(), resultBitmap));
        else
            pixelationButton.setBackground(new BitmapDrawable(getResources(), resultBitmap));


        resultBitmap = Bitmap.createScaledBitmap(sourceBitmap, 200, 200, false);
        filter = FilterFactory.createFilter(this, FilterType.GRAYSCALE);
        gpuImage.setFilter(filter);
        resultBitmap = gpuImage.getBitmapWithFilterApplied(resultBitmap);

        resultBitmap = addBorder(resultBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < 16)
            grayscaleButton.setBackgroundDrawable(new BitmapDrawable(getResources(), resultBitmap));
        else
            grayscaleButton.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        resultBitmap = Bitmap.createScaledBitmap(sourceBitmap, 200, 200, false);
        filter = FilterFactory.createFilter(this, FilterType.GAMMA);
        gpuImage.setFilter(filter);
        resultBitmap = gpuImage.getBitmapWithFilterApplied(resultBitmap);

        resultBitmap = addBorder(resultBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < 16)
            gammaButton.setBackgroundDrawable(new BitmapDrawable(getResources(), resultBitmap));
        else
            gammaButton.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        resultBitmap = Bitmap.createScaledBitmap(sourceBitmap, 200, 200, false);
        // POSTERIZE goes on posterizeButton (layout id e6). Its click handler, PosterizeListener, is
        // set in onCreate and must stay in step with this thumbnail.
        filter = FilterFactory.createFilter(this, FilterType.POSTERIZE);
        gpuImage.setFilter(filter);
        resultBitmap = gpuImage.getBitmapWithFilterApplied(resultBitmap);

        resultBitmap = addBorder(resultBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < 16)
            posterizeButton.setBackgroundDrawable(new BitmapDrawable(getResources(), resultBitmap));
        else
            posterizeButton.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        resultBitmap = Bitmap.createScaledBitmap(sourceBitmap, 200, 200, false);
        filter = FilterFactory.createFilter(this, FilterType.EMBOSS);
        gpuImage.setFilter(filter);
        resultBitmap = gpuImage.getBitmapWithFilterApplied(resultBitmap);

        resultBitmap = addBorder(resultBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < 16)
            embossButton.setBackgroundDrawable(new BitmapDrawable(getResources(), resultBitmap));
        else
            embossButton.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        resultBitmap = Bitmap.createScaledBitmap(sourceBitmap, 200, 200, false);
        filter = FilterFactory.createFilter(this, FilterType.HIGHLIGHT_SHADOW);
        gpuImage.setFilter(filter);
        resultBitmap = gpuImage.getBitmapWithFilterApplied(resultBitmap);

        resultBitmap = addBorder(resultBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < 16)
            highlightShadowButton.setBackgroundDrawable(new BitmapDrawable(getResources(), resultBitmap));
        else
            highlightShadowButton.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        resultBitmap = Bitmap.createScaledBitmap(sourceBitmap, 200, 200, false);
        filter = FilterFactory.createFilter(this, FilterType.RGB);
        gpuImage.setFilter(filter);
        resultBitmap = gpuImage.getBitmapWithFilterApplied(resultBitmap);

        resultBitmap = addBorder(resultBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < 16)
            rgbButton.setBackgroundDrawable(new BitmapDrawable(getResources(), resultBitmap));
        else
            rgbButton.setBackground(new BitmapDrawable(getResources(), resultBitmap));


        // Blocks continue in the button-id order used in onCreate, starting the e10 group here.
        resultBitmap = Bitmap.createScaledBitmap(sourceBitmap, 200, 200, false);
        filter = FilterFactory.createFilter(this, FilterType.MONOCHROME);
        gpuImage.setFilter(filter);
        resultBitmap = gpuImage.getBitmapWithFilterApplied(resultBitmap);

        resultBitmap = addBorder(resultBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < 16)
            monochromeButton.setBackgroundDrawable(new BitmapDrawable(getResources(), resultBitmap));
        else
            monochromeButton.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        resultBitmap = Bitmap.createScaledBitmap(sourceBitmap, 200, 200, false);
        filter = FilterFactory.createFilter(this, FilterType.WHITE_BALANCE);
        gpuImage.setFilter(filter);
        resultBitmap = gpuImage.getBitmapWithFilterApplied(resultBitmap);

        resultBitmap = addBorder(resultBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < 16)
            whiteBalanceButton.setBackgroundDrawable(new BitmapDrawable(getResources(), resultBitmap));
        else
            whiteBalanceButton.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        resultBitmap = Bitmap.createScaledBitmap(sourceBitmap, 200, 200, false);
        filter = FilterFactory.createFilter(this, FilterType.VIGNETTE);
        gpuImage.setFilter(filter);
        resultBitmap = gpuImage.getBitmapWithFilterApplied(resultBitmap);

        resultBitmap = addBorder(resultBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < 16)
            vignetteButton.setBackgroundDrawable(new BitmapDrawable(getResources(), resultBitmap));
        else
            vignetteButton.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        resultBitmap = Bitmap.createScaledBitmap(sourceBitmap, 200, 200, false);
        filter = FilterFactory.createFilter(this, FilterType.TONE_CURVE);
        gpuImage.setFilter(filter);
        resultBitmap = gpuImage.getBitmapWithFilterApplied(resultBitmap);

        resultBitmap = addBorder(resultBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < 16)
            toneCurveButton.setBackgroundDrawable(new BitmapDrawable(getResources(), resultBitmap));
        else
            toneCurveButton.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        resultBitmap = Bitmap.createScaledBitmap(sourceBitmap, 200, 200, false);
        filter = FilterFactory.createFilter(this, FilterType.LOOKUP_AMATORKA);
        gpuImage.setFilter(filter);
        resultBitmap = gpuImage.getBitmapWithFilterApplied(resultBitmap);

        resultBitmap = addBorder(resultBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < 16)
            lookupAmatorkaButton.setBackgroundDrawable(new BitmapDrawable(getResources(), resultBitmap));
        else
            lookupAmatorkaButton.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        resultBitmap = Bitmap.createScaledBitmap(sourceBitmap, 200, 200, false);
        filter = FilterFactory.createFilter(this, FilterType.GAUSSIAN_BLUR);
        gpuImage.setFilter(filter);
        resultBitmap = gpuImage.getBitmapWithFilterApplied(resultBitmap);

        resultBitmap = addBorder(resultBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < 16)
            gaussianBlurButton.setBackgroundDrawable(new BitmapDrawable(getResources(), resultBitmap));
        else
            gaussianBlurButton.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        resultBitmap = Bitmap.createScaledBitmap(sourceBitmap, 200, 200, false);
        filter = FilterFactory.createFilter(this, FilterType.DILATION);
        gpuImage.setFilter(filter);
        resultBitmap = gpuImage.getBitmapWithFilterApplied(resultBitmap);

        resultBitmap = addBorder(resultBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < 16)
            dilationButton.setBackgroundDrawable(new BitmapDrawable(getResources(), resultBitmap));
        else
            dilationButton.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        resultBitmap = Bitmap.createScaledBitmap(sourceBitmap, 200, 200, false);
        filter = FilterFactory.createFilter(this, FilterType.KUWAHARA);
        gpuImage.setFilter(filter);
        resultBitmap = gpuImage.getBitmapWithFilterApplied(resultBitmap);

        resultBitmap = addBorder(resultBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < 16)
            kuwaharaButton.setBackgroundDrawable(new BitmapDrawable(getResources(), resultBitmap));
        else
            kuwaharaButton.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        resultBitmap = Bitmap.createScaledBitmap(sourceBitmap, 200, 200, false);
        filter = FilterFactory.createFilter(this, FilterType.RGB_DILATION);
        gpuImage.setFilter(filter);
        resultBitmap = gpuImage.getBitmapWithFilterApplied(resultBitmap);

        resultBitmap = addBorder(resultBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < 16)
            rgbDilationButton.setBackgroundDrawable(new BitmapDrawable(getResources(), resultBitmap));
        else
            rgbDilationButton.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        resultBitmap = Bitmap.createScaledBitmap(sourceBitmap, 200, 200, false);
        filter = FilterFactory.createFilter(this, FilterType.TOON);
        gpuImage.setFilter(filter);
        resultBitmap = gpuImage.getBitmapWithFilterApplied(resultBitmap);

        resultBitmap = addBorder(resultBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < 16)
            toonButton.setBackgroundDrawable(new BitmapDrawable(getResources(), resultBitmap));
        else
            toonButton.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        resultBitmap = Bitmap.createScaledBitmap(sourceBitmap, 200, 200, false);
        filter = FilterFactory.createFilter(this, FilterType.BULGE_DISTORTION);
        gpuImage.setFilter(filter);
        resultBitmap = gpuImage.getBitmapWithFilterApplied(resultBitmap);

        resultBitmap = addBorder(resultBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < 16)
            bulgeButton.setBackgroundDrawable(new BitmapDrawable(getResources(), resultBitmap));
        else
            bulgeButton.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        resultBitmap = Bitmap.createScaledBitmap(sourceBitmap, 200, 200, false);
        filter = FilterFactory.createFilter(this, FilterType.EXPOSURE);
        gpuImage.setFilter(filter);
        resultBitmap = gpuImage.getBitmapWithFilterApplied(resultBitmap);

        resultBitmap = addBorder(resultBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < 16)
            exposureButton.setBackgroundDrawable(new BitmapDrawable(getResources(), resultBitmap));
        else
            exposureButton.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        resultBitmap = Bitmap.createScaledBitmap(sourceBitmap, 200, 200, false);
        filter = FilterFactory.createFilter(this, FilterType.SWIRL);
        gpuImage.setFilter(filter);
        resultBitmap = gpuImage.getBitmapWithFilterApplied(resultBitmap);

        resultBitmap = addBorder(resultBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < 16)
            swirlButton.setBackgroundDrawable(new BitmapDrawable(getResources(), resultBitmap));
        else
            swirlButton.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        resultBitmap = Bitmap.createScaledBitmap(sourceBitmap, 200, 200, false);
        filter = FilterFactory.createFilter(this, FilterType.FALSE_COLOR);
        gpuImage.setFilter(filter);
        resultBitmap = gpuImage.getBitmapWithFilterApplied(resultBitmap);

        resultBitmap = addBorder(resultBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < 16)
            falseColorButton.setBackgroundDrawable(new BitmapDrawable(getResources(), resultBitmap));
        else
            falseColorButton.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        resultBitmap = Bitmap.createScaledBitmap(sourceBitmap, 200, 200, false);
        filter = FilterFactory.createFilter(this, FilterType.COLOR_BALANCE);
        gpuImage.setFilter(filter);
        resultBitmap = gpuImage.getBitmapWithFilterApplied(resultBitmap);

        resultBitmap = addBorder(resultBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < 16)
            colorBalanceButton.setBackgroundDrawable(new BitmapDrawable(getResources(), resultBitmap));
        else
            colorBalanceButton.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        resultBitmap = Bitmap.createScaledBitmap(sourceBitmap, 200, 200, false);
        // The levels button uses LEVELS_FILTER_MIN. As the last block, its bordered bitmap is the
        // one left in resultBitmap when the method returns.
        filter = FilterFactory.createFilter(this, FilterType.LEVELS_FILTER_MIN);
        gpuImage.setFilter(filter);
        resultBitmap = gpuImage.getBitmapWithFilterApplied(resultBitmap);

        resultBitmap = addBorder(resultBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < 16)
            levelsButton.setBackgroundDrawable(new BitmapDrawable(getResources(), resultBitmap));
        else
            levelsButton.setBackground(new BitmapDrawable(getResources(), resultBitmap));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws; fullscreen
        // is set here too, before the layout is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_effects);

        footer = (RelativeLayout) findViewById(R.id.footer);
        // Hidden until the slide-in animation below shows it.
        footer.setVisibility(View.INVISIBLE);
        gpuImageView = (GPUImageView) findViewById(R.id.gpuimage);
        doneButton = (Button) findViewById(R.id.done);
        intensitySeekBar = (SeekBar) findViewById(R.id.seek);
        // Starts at 50, the same value applyFilter resets to whenever the filter changes.
        intensitySeekBar.setProgress(50);
        headerText = (TextView) findViewById(R.id.headertext);
        compareButton = (Button) findViewById(R.id.compare);
        imageView = (ImageView) findViewById(R.id.image1);


        // Ids e1 to e25 map in order to the effect buttons, and applyEffectThumbnails and the
        // listener setup below follow the same order.
        sepiaButton = (Button) findViewById(R.id.e1);
        hueButton = (Button) findViewById(R.id.e2);
        pixelationButton = (Button) findViewById(R.id.e3);
        grayscaleButton = (Button) findViewById(R.id.e4);
        gammaButton = (Button) findViewById(R.id.e5);
        posterizeButton = (Button) findViewById(R.id.e6);
        embossButton = (Button) findViewById(R.id.e7);
        highlightShadowButton = (Button) findViewById(R.id.e8);
        rgbButton = (Button) findViewById(R.id.e9);

        monochromeButton = (Button) findViewById(R.id.e10);
        whiteBalanceButton = (Button) findViewById(R.id.e11);
        vignetteButton = (Button) findViewById(R.id.e12);
        toneCurveButton = (Button) findViewById(R.id.e13);
        lookupAmatorkaButton = (Button) findViewById(R.id.e14);
        gaussianBlurButton = (Button) findViewById(R.id.e15);
        dilationButton = (Button) findViewById(R.id.e16);
        kuwaharaButton = (Button) findViewById(R.id.e17);
        rgbDilationButton = (Button) findViewById(R.id.e18);
        toonButton = (Button) findViewById(R.id.e19);

        bulgeButton = (Button) findViewById(R.id.e20);
        exposureButton = (Button) findViewById(R.id.e21);
        swirlButton = (Button) findViewById(R.id.e22);
        falseColorButton = (Button) findViewById(R.id.e23);
        colorBalanceButton = (Button) findViewById(R.id.e24);
        levelsButton = (Button) findViewById(R.id.e25);


        // The slide-in starts before the picture check, so it runs even on a launch that closes at
        // once.
        slideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.drawable.bottom_up);
        footer.setVisibility(View.VISIBLE);
        footer.startAnimation(slideAnimation);
        // After the app's process was killed in the background the static picture is empty, and
        // with nothing to edit the screen closes.
        if (PhotoEditorActivity.editedBitmap == null) {
            finish();
            return;
        }
        // Reads the bitmap left in a static field by PhotoEditorActivity. This screen needs it to be
        // non-null, since its width and height are used right away.
        sourceBitmap = PhotoEditorActivity.editedBitmap;
        // Multiplying by 1.0f forces float division: a 1200x800 picture gives 1.5, where integer
        // division would give 1.
        gpuImageView.setRatio(1.0f * sourceBitmap.getWidth() / sourceBitmap.getHeight());
        // The full-size picture goes to the GPU view with no filter chosen yet; the first effect
        // appears only through applyFilter.
        gpuImageView.setImage(sourceBitmap);
        imageView.setImageBitmap(sourceBitmap);
        // The plain copy stays hidden; the compare button below is given a TouchVisibilityListener
        // built with this activity.
        imageView.setVisibility(View.INVISIBLE);

        // The font is read from assets on each creation of the screen and is used only by the
        // header text.
        typeface = Typeface.createFromAsset(getAssets(), AppConstants.regularFontName);
        headerText.setTypeface(typeface);

        // Must come after the buttons are bound and sourceBitmap is set, since it reads both. It
        // runs synchronously, so onCreate doesn't return until all 25 thumbnails are rendered.
        applyEffectThumbnails();
        // Each effect button gets its own listener class built with this activity, in the same
        // button order as the thumbnails.
        sepiaButton.setOnClickListener(new SepiaListener(this));
        hueButton.setOnClickListener(new HueListener(this));
        pixelationButton.setOnClickListener(new PixelationListener(this));
        grayscaleButton.setOnClickListener(new GrayscaleListener(this));
        gammaButton.setOnClickListener(new GammaListener(this));
        posterizeButton.setOnClickListener(new PosterizeListener(this));
        embossButton.setOnClickListener(new EmbossListener(this));
        highlightShadowButton.setOnClickListener(new HighlightShadowListener(this));
        rgbButton.setOnClickListener(new RgbListener(this));

        monochromeButton.setOnClickListener(new MonochromeListener(this));
        whiteBalanceButton.setOnClickListener(new WhiteBalanceListener(this));
        vignetteButton.setOnClickListener(new VignetteListener(this));
        toneCurveButton.setOnClickListener(new ToneCurveListener(this));
        lookupAmatorkaButton.setOnClickListener(new LookupAmatorkaListener(this));
        gaussianBlurButton.setOnClickListener(new GaussianBlurListener(this));
        dilationButton.setOnClickListener(new DilationListener(this));
        kuwaharaButton.setOnClickListener(new KuwaharaListener(this));
        rgbDilationButton.setOnClickListener(new RgbDilationListener(this));
        toonButton.setOnClickListener(new ToonListener(this));

        bulgeButton.setOnClickListener(new BulgeDistortionListener(this));
        exposureButton.setOnClickListener(new ExposureListener(this));
        swirlButton.setOnClickListener(new SwirlListener(this));
        falseColorButton.setOnClickListener(new FalseColorListener(this));
        colorBalanceButton.setOnClickListener(new ColorBalanceListener(this));
        levelsButton.setOnClickListener(new LevelsFilterMinListener(this));

        // Seek-bar changes go to a listener holding this activity; filterAdjuster stays null here
        // until a filter has been chosen through applyFilter.
        intensitySeekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        // The done button and the compare button's touch events are each handled by their own
        // listener built with this activity.
        doneButton.setOnClickListener(new ExportClickListener(this));

        compareButton.setOnTouchListener(new TouchVisibilityListener(this));
    }

    /**
     * Adds nothing to the base class. The picture and thumbnails are set up only in onCreate, so
     * returning to the screen doesn't rebuild them.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
