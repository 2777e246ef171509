/*
 * Places a touchable text image over the shared edited picture. onCreate scales
 * PhotoEditorActivity.editedBitmap with scaleToFit, using the forcal intent extra as the height
 * kept back from the screen, and shows the result. It then sizes canvasLayout to exactly that
 * bitmap, so the overlay area matches the picture. The last text, font and colour sit in static
 * fields, which onBackPressed resets to their defaults.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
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

public class TextActivity extends Activity {

    private RelativeLayout footer;
    private TextView headerText;
    private Button textButton;
    private Button doneButton;
    private ImageView image;
    /**
     * Static, so the text image view can be reached without an instance. onCreate replaces it each
     * time it runs.
     */
    static ImageView textImage;
    RelativeLayout canvasLayout;
    private Bitmap bitmap;
    private Typeface font;
    private Animation animation;
    /**
     * Last text, font and colour. Because they are static, they outlive this activity until
     * onBackPressed restores these defaults.
     */
    static String savedText="";
    static Typeface savedFont=null;
    static int savedColor=Color.BLACK;

    /**
     * Uses the same fitting as the crop screen: width first, then height if the picture is still
     * too tall, with small pictures enlarged by shape. Example: 400x800 on a 1080x1920 screen with
     * height 102 becomes 909x1818.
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
            imageWidth = screenWidth;
            imageHeight = heightByWidth*imageWidth;
            // Taller in shape than the screen: the height is fitted instead.
            if (imageHeight > screenHeight) {
                // Example: 1200x2400 gives 1080x2160 after the width fit, then 909x1818.
                imageHeight = screenHeight;
                imageWidth = widthByHeight*imageHeight;
            }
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
        bmp=Bitmap.createScaledBitmap(bmp, (int)imageWidth, (int)imageHeight, false);
        return bmp;
    }

    @Override
    public void onBackPressed(){
        // super runs first and finishes the screen. The statics are then reset, so the next visit
        // starts with no text, no font and black.
        super.onBackPressed();
        savedText="";
        savedFont=null;
        savedColor=Color.BLACK;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_text);
        canvasLayout = (RelativeLayout) findViewById(R.id.rel);
        footer = (RelativeLayout) findViewById(R.id.footer);
        footer.setVisibility(View.INVISIBLE);
        image = (ImageView) findViewById(R.id.image);
        textImage = (ImageView) findViewById(R.id.text_image);
        doneButton = (Button) findViewById(R.id.done);
        textButton = (Button) findViewById(R.id.text_button);
        headerText = (TextView)findViewById(R.id.headertext);

        animation = AnimationUtils.loadAnimation(getApplicationContext(), R.drawable.bottom_up);
        footer.setVisibility(View.VISIBLE);
        footer.startAnimation(animation);

        // After the app's process was killed in the background the static picture is empty, and
        // with nothing to edit the screen closes.
        if (PhotoEditorActivity.editedBitmap == null) {
            finish();
            return;
        }
        bitmap = PhotoEditorActivity.editedBitmap;
        // The forcal extra gives the height kept back, or 102 when the extra is absent.
        bitmap= scaleToFit(bitmap, getIntent().getIntExtra("forcal", 102));
        image.setImageBitmap(bitmap);

        // The canvas layout takes the scaled bitmap's exact pixel size, for example 909x1818, so
        // the area holding the text image matches the shown picture.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) canvasLayout.getLayoutParams();
        params.width = bitmap.getWidth();
        params.height = bitmap.getHeight();
        canvasLayout.setLayoutParams(params);

        // Touches on the text image go to a StickerTouchListener that is created without a
        // reference to this activity.
        textImage.setOnTouchListener(new StickerTouchListener());

        font = Typeface.createFromAsset(getAssets(), AppConstants.regularFontName);
        headerText.setTypeface(font);

        // The text and done buttons each get a listener holding this activity.
        textButton.setOnClickListener(new OpenPreviewClickListener(this));
        doneButton.setOnClickListener(new ResetPreviewClickListener(this));

    }

    @Override
    protected void onResume() {
        super.onResume();
  }
}
