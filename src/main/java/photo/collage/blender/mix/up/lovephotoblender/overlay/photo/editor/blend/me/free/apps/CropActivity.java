/*
 * Shows the shared edited picture in a CropImageView, scaled to fit the screen minus a reserved
 * height, with a done button, a custom button, a square button and fifteen ratio buttons. onCreate
 * sets the fonts and reads the static PhotoEditorActivity.editedBitmap. It fits that bitmap with
 * scaleToFit, using the forcal intent extra, and gives the result to cropView, so cropping works
 * on a screen-sized copy rather than on the shared bitmap. Each of the eighteen buttons then gets
 * a listener built with this activity.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edmodo.cropper.CropImageView;

public class CropActivity extends Activity {

    private RelativeLayout footer;
    private Button ratio1Button;
    private Button ratio2Button;
    private Button ratio3Button;
    private Button ratio4Button;
    private Button ratio5Button;
    private Button ratio6Button;
    private Button ratio7Button;
    private Button ratio8Button;
    private Button ratio9Button;
    private Button ratio10Button;
    private Button ratio11Button;
    private Button ratio12Button;
    private Button ratio13Button;
    private Button ratio14Button;
    private Button ratio15Button;
    private Button customButton;
    private Button squareButton;
    private Button doneButton;
    /**
     * Screen-fitted copy of the shared picture that cropView works on. The shared editedBitmap
     * itself is not replaced here.
     */
    Bitmap sourceBitmap;
    private Typeface kalingaFont;
    private Typeface headerFont;
    private TextView headerText;
    CropImageView cropView;
    private Animation slideAnimation;

    /**
     * Scales bmp to fit the screen width and the screen height minus the height argument, keeping
     * its aspect ratio, and returns a new bitmap. Pictures smaller than the area on both sides are
     * enlarged. With a 1080x1920 screen and height 102, the usable area is 1080x1818.
     */
    Bitmap scaleToFit(Bitmap bmp, int height){

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float screenWidth =(float)displayMetrics.widthPixels;
        float screenHeight = (float)displayMetrics.heightPixels - height;
        float imageWidth =(float) bmp.getWidth();
        float imageHeight =(float) bmp.getHeight();
        float widthByHeight = imageWidth/imageHeight;
        float heightByWidth = imageHeight/imageWidth;
        //Image is huge both way
        if ((imageWidth > screenWidth) && (imageHeight > screenHeight)) {
            // The width is fitted first: 2000x3000 becomes 1080x1620, which already fits under
            // 1818.
            imageWidth = screenWidth;
            imageHeight = heightByWidth*imageWidth;
            // Taller in shape than the screen: the height is fitted instead.
            if (imageHeight > screenHeight) {
                // Example: 1500x3000 gives 1080x2160 after the width fit, which is over 1818, so
                // it becomes 909x1818.
                imageHeight = screenHeight;
                imageWidth = widthByHeight*imageHeight;
            }
        }
        //Image is wider than screen
        else if(imageWidth > screenWidth) {
            // Only the width is too large, so fitting it also shrinks the height and the result
            // stays inside the area.
            imageWidth = screenWidth;
            imageHeight = heightByWidth*imageWidth;
        }
        //Image is higher than screen
        else if(imageHeight > screenHeight) {
            // Only the height is too large. Example: 1000x2000 becomes 909x1818.
            imageHeight = screenHeight;
            imageWidth = widthByHeight*imageHeight;
        }
        //Image is smaller than screen on both sides
        else {
            // Landscape and near-square shapes fill the width: 600x400 (ratio 1.5) becomes
            // 1080x720.
            if (widthByHeight > 0.75) {
                imageWidth = screenWidth;
                imageHeight = heightByWidth*imageWidth;
            } else if (heightByWidth > 1.5) {
                // Tall shapes, with height over 1.5 times the width, fill the height: 300x600
                // becomes 909x1818.
                imageHeight = screenHeight;
                imageWidth = widthByHeight * imageHeight;
            } else {
                // The remaining shapes, with height between about 1.33 and 1.5 times the width,
                // also fill the width: 300x420 becomes 1080x1512.
                imageWidth = screenWidth;
                imageHeight = heightByWidth*imageWidth;
            }
        }
        // Sizes are truncated to whole pixels, and a filter value of false scales without bilinear
        // filtering.
        bmp=Bitmap.createScaledBitmap(bmp, (int)imageWidth, (int)imageHeight, false);
        return bmp;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_crop);
        footer = (RelativeLayout) findViewById(R.id.footer);
        footer.setVisibility(View.INVISIBLE);
        cropView = (CropImageView) findViewById(R.id.cropimage);
        doneButton = (Button) findViewById(R.id.done);
        customButton = (Button) findViewById(R.id.cutom);
        squareButton = (Button) findViewById(R.id.square);
        ratio1Button = (Button) findViewById(R.id.ratio1);
        ratio2Button = (Button) findViewById(R.id.ratio2);
        ratio3Button = (Button) findViewById(R.id.ratio3);
        ratio4Button = (Button) findViewById(R.id.ratio4);
        ratio5Button = (Button) findViewById(R.id.ratio5);
        ratio6Button = (Button) findViewById(R.id.ratio6);
        ratio7Button = (Button) findViewById(R.id.ratio7);
        ratio8Button = (Button) findViewById(R.id.ratio8);
        ratio9Button = (Button) findViewById(R.id.ratio9);
        ratio10Button = (Button) findViewById(R.id.ratio10);
        ratio11Button = (Button) findViewById(R.id.ratio11);
        ratio12Button = (Button) findViewById(R.id.ratio12);
        ratio13Button = (Button) findViewById(R.id.ratio13);
        ratio14Button = (Button) findViewById(R.id.ratio14);
        ratio15Button = (Button) findViewById(R.id.ratio15);
        headerText = (TextView)findViewById(R.id.headertext);

        slideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.drawable.bottom_up);
        footer.setVisibility(View.VISIBLE);
        footer.startAnimation(slideAnimation);


        // The ratio, square and custom buttons use the kalinga font. Only the header uses the
        // regular font.
        kalingaFont = Typeface.createFromAsset(getAssets(), AppConstants.kalingaFontName);
        headerFont = Typeface.createFromAsset(getAssets(),AppConstants.regularFontName);
        headerText.setTypeface(headerFont);
        customButton.setTypeface(kalingaFont);
        squareButton.setTypeface(kalingaFont);
        ratio1Button.setTypeface(kalingaFont);
        ratio2Button.setTypeface(kalingaFont);
        ratio3Button.setTypeface(kalingaFont);
        ratio4Button.setTypeface(kalingaFont);
        ratio5Button.setTypeface(kalingaFont);
        ratio6Button.setTypeface(kalingaFont);
        ratio7Button.setTypeface(kalingaFont);
        ratio8Button.setTypeface(kalingaFont);
        ratio9Button.setTypeface(kalingaFont);
        ratio10Button.setTypeface(kalingaFont);
        ratio11Button.setTypeface(kalingaFont);
        ratio12Button.setTypeface(kalingaFont);
        ratio13Button.setTypeface(kalingaFont);
        ratio14Button.setTypeface(kalingaFont);
        ratio15Button.setTypeface(kalingaFont);

        // After the app's process was killed in the background the static picture is empty, and
        // with nothing to edit the screen closes.
        if (PhotoEditorActivity.editedBitmap == null) {
            finish();
            return;
        }
        sourceBitmap = PhotoEditorActivity.editedBitmap;
        // The forcal intent extra gives the height kept back from the screen. The value 102 is
        // used when the intent has none.
        sourceBitmap= scaleToFit(sourceBitmap, getIntent().getIntExtra("forcal", 102));
        cropView.setImageBitmap(sourceBitmap);

        // Each button gets its own listener object holding this activity.
        doneButton.setOnClickListener(new CropDoneListener(this));
        customButton.setOnClickListener(new CustomRatioListener(this));
        squareButton.setOnClickListener(new SquareRatioListener(this));
        ratio1Button.setOnClickListener(new Ratio1Listener(this));
        ratio2Button.setOnClickListener(new Ratio2Listener(this));
        ratio3Button.setOnClickListener(new Ratio3Listener(this));
        ratio4Button.setOnClickListener(new Ratio4Listener(this));
        ratio5Button.setOnClickListener(new Ratio5Listener(this));
        ratio6Button.setOnClickListener(new Ratio6Listener(this));
        ratio7Button.setOnClickListener(new Ratio7Listener(this));
        ratio8Button.setOnClickListener(new Ratio8Listener(this));
        ratio9Button.setOnClickListener(new Ratio9Listener(this));
        ratio10Button.setOnClickListener(new Ratio10Listener(this));
        ratio11Button.setOnClickListener(new Ratio11Listener(this));
        ratio12Button.setOnClickListener(new Ratio12Listener(this));
        ratio13Button.setOnClickListener(new Ratio13Listener(this));
        ratio14Button.setOnClickListener(new Ratio14Listener(this));
        ratio15Button.setOnClickListener(new Ratio15Listener(this));


    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
