/*
 * Adjusts the shared edited picture on a GPUImageView. onCreate starts the ads SDK, sets the fonts
 * and slider positions, and reads PhotoEditorActivity.editedBitmap. It sizes the GPU view to the
 * picture's aspect ratio and loads the picture into both the GPU view and a hidden ImageView. Only
 * then does it attach listeners, each built with this activity, to the four sliders, the done
 * button and the compare button. setFilter changes currentFilter, the view's filter and
 * filterAdjuster together, so a filter installed there always comes with an adjuster made for it.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Screen for tuning contrast, brightness, saturation and sharpness with GPUImage. compareImage holds
 * the unfiltered source for before/after viewing.
 */
public class FilterActivity extends Activity {

    RelativeLayout imageContainer;
    Boolean brightnessEnabled=true;
    Boolean contrastEnabled=true;
    Boolean saturationEnabled=true;
    Boolean sharpnessEnabled=true;
    private TextView headerText;
    private TextView contrastText;
    private TextView brightnessText;
    private TextView sharpnessText;
    private TextView saturationText;
    private Button doneButton;
    private Button compareButton;
    GPUImageView gpuImageView;
    ImageView compareImage;
    private Bitmap sourceBitmap;
    private Typeface headerFont;
    private Typeface valueFont;
    private SeekBar contrastSeek;
    private SeekBar brightnessSeek;
    private SeekBar sharpnessSeek;
    private SeekBar saturationSeek;
    private GPUImageFilter currentFilter;
    FilterAdjuster filterAdjuster;

    /**
     * Installs filter on gpuImageView with a new FilterAdjuster only when no filter is set yet, or
     * when filter is non-null and of a different class. A filter of the same class as the current
     * one is ignored, so the adjuster keeps working on the instance already on the view. A null
     * filter is taken only while nothing is set.
     */
    final void setFilter(GPUImageFilter filter)
    {
        if (currentFilter == null || (filter != null && !currentFilter.getClass().equals(filter.getClass())))
        {
            currentFilter = filter;
            gpuImageView.setFilter(currentFilter);
            filterAdjuster = new FilterAdjuster(currentFilter);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_cbss);
        // The ads SDK is started with the app id from resources, then
        // AppConstants.loadUnmutedVideoAd is given this activity.
        MobileAds.initialize(this, getString(R.string.APPID));
        AppConstants.loadUnmutedVideoAd(this);
        gpuImageView = (GPUImageView) findViewById(R.id.gpuimage);
        imageContainer = (RelativeLayout) findViewById(R.id.rel);
        contrastSeek = (SeekBar) findViewById(R.id.coseek);
        brightnessSeek = (SeekBar) findViewById(R.id.brseek);
        saturationSeek = (SeekBar) findViewById(R.id.saseek);
        sharpnessSeek = (SeekBar) findViewById(R.id.shseek);
        doneButton = (Button) findViewById(R.id.done);
        compareButton = (Button) findViewById(R.id.compare);
        compareImage=(ImageView) findViewById(R.id.image1);
        // All four sliders start at 50. No listener is attached yet, so these calls trigger no
        // filter changes.
        contrastSeek.setProgress(50);
        brightnessSeek.setProgress(50);
        saturationSeek.setProgress(50);
        sharpnessSeek.setProgress(50);
        headerText = (TextView)findViewById(R.id.headertext);
        contrastText = (TextView)findViewById(R.id.cotext);
        brightnessText = (TextView)findViewById(R.id.brtext);
        saturationText = (TextView)findViewById(R.id.satext);
        sharpnessText = (TextView)findViewById(R.id.shtext);

        valueFont = Typeface.createFromAsset(getAssets(), AppConstants.kalingaFontName);
        headerFont = Typeface.createFromAsset(getAssets(), AppConstants.regularFontName);
        headerText.setTypeface(headerFont);
        compareButton.setTypeface(valueFont);
        contrastText.setTypeface(valueFont);
        brightnessText.setTypeface(valueFont);
        saturationText.setTypeface(valueFont);
        sharpnessText.setTypeface(valueFont);

        // After the app's process was killed in the background the static picture is empty, and
        // with nothing to edit the screen closes.
        if (PhotoEditorActivity.editedBitmap == null) {
            finish();
            return;
        }
        sourceBitmap = PhotoEditorActivity.editedBitmap;

        // The float cast before dividing keeps the fraction: 1080x720 gives a ratio of 1.5, where
        // integer division would give 1.
        gpuImageView.setRatio((float)sourceBitmap.getWidth()/sourceBitmap.getHeight());
        gpuImageView.setImage(sourceBitmap);
        compareImage.setImageBitmap(sourceBitmap);
        // The unfiltered copy starts hidden, so the GPU view is what shows first.
        compareImage.setVisibility(View.INVISIBLE);


        // Listeners are attached last, after the picture is on the view.
        contrastSeek.setOnSeekBarChangeListener(new ContrastSeekListener(this));
        brightnessSeek.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
        saturationSeek.setOnSeekBarChangeListener(new SaturationSeekListener(this));
        sharpnessSeek.setOnSeekBarChangeListener(new SharpnessSeekListener(this));
        doneButton.setOnClickListener(new FilterDoneListener(this));
        compareButton.setOnTouchListener(new FilterCompareTouchListener(this));
     }
}
