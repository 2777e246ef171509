/*
 * Decodes the image file whose path comes in the intent's "uri" extra, resizes it against the
 * display's pixel size and shows it in a free-form crop view. onCreate decodes, calls
 * scaleToScreen, then calls setImageBitmap, in that order. It then passes this activity to the two
 * flip listeners and the done listener.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.edmodo.cropper.CropImageView;

public class ImageCropActivity extends Activity {

    public static Bitmap sharedBitmap = null;

    private Button verticalFlipButton, horizontalFlipButton,
    doneButton;

    Bitmap bitmap;

    CropImageView cropView;

    // Scales the bitmap to fit the screen while keeping its aspect ratio
    Bitmap scaleToScreen(Bitmap bitmap) {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Both sides start at the display size, and each branch below overwrites only one of them.
        float newWidth = metrics.widthPixels;
        float newHeight = metrics.heightPixels;

        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        float ratio = width / height;
        float invRatio = height / width;

        // Wider than the screen: fit the width and derive the height, unless that height is too tall.
        if (width > newWidth && newWidth * invRatio <= newHeight) {

            newHeight = newWidth * invRatio;
        } else if (height > newHeight) {

            // Covers any image taller than the screen, including a wide image whose fitted height
            // would overflow: 800x3000 on 1080x1920 gives width 1920*800/3000 = 512.
            newWidth = newHeight * ratio;
        }
        else if(ratio > 0.75){

            // Fits both ways and is wider than 3:4, so it takes the full screen width even if that
            // enlarges it: 600x400 on a 1080-wide screen becomes 1080x720.
            newHeight = newWidth * invRatio;
        }
        else if(invRatio > 1.5){

            // Narrower than 2:3, so it takes the full screen height: 300x600 on 1080x1920 becomes
            // 960x1920.
            newWidth = newHeight * ratio;
        }

        else{

            // Ratios between those two limits use the full width again: 300x420 becomes 1080x1512.
            newHeight = newWidth * invRatio;
        }


        // The int casts drop fractions, and false selects unfiltered sampling.
        return Bitmap.createScaledBitmap(bitmap, (int) newWidth,
                (int) newHeight, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because the window refuses feature requests once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_crop1);



        bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("uri"));
        // A missing, unreadable or non-image file gives no bitmap: the crop closes without a result.
        if (bitmap == null) {
            finish();
            return;
        }
        bitmap = scaleToScreen(bitmap);


        cropView = (CropImageView) findViewById(R.id.cropimage);
        cropView.setFixedAspectRatio(false);
        cropView.setImageBitmap(bitmap);


        verticalFlipButton = (Button) findViewById(R.id.verticalflip);
        horizontalFlipButton = (Button) findViewById(R.id.horizontalflip);
        doneButton = (Button) findViewById(R.id.done);

        verticalFlipButton.setOnClickListener(new VerticalFlipListener(this));

        horizontalFlipButton
                .setOnClickListener(new HorizontalFlipListener(this));

        doneButton.setOnClickListener(new ImageCropDoneListener(this));
    }
}
