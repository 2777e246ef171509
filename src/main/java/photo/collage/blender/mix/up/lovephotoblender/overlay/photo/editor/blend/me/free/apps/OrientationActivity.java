/*
 * Shows the shared edited picture with buttons to rotate left or right, flip vertically or
 * horizontally, and finish. onCreate reads PhotoEditorActivity.editedBitmap into the
 * package-visible bitmap field and shows it in imageView. It then gives each of the five buttons a
 * listener built with this activity.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class OrientationActivity extends Activity {

    private LinearLayout footer;
    private TextView headerText;
    private Button leftRotateButton;
    private Button rightRotateButton;
    private Button doneButton;
    private Button verticalFlipButton;
    private Button horizontalFlipButton;
    ImageView imageView;
    /**
     * When onCreate ends, this is the same object as PhotoEditorActivity.editedBitmap. No copy is
     * made here.
     */
    Bitmap bitmap;
    private Typeface font;
    private Animation animation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Fullscreen hides the status bar, leaving the whole display for the picture.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_orientation);
        footer = (LinearLayout) findViewById(R.id.footer);
        footer.setVisibility(View.INVISIBLE);
        imageView = (ImageView) findViewById(R.id.image);
        leftRotateButton = (Button) findViewById(R.id.leftrotate);
        rightRotateButton = (Button) findViewById(R.id.rightrotate);
        verticalFlipButton = (Button) findViewById(R.id.verticalflip);
        horizontalFlipButton = (Button) findViewById(R.id.horizontalflip);
        doneButton = (Button) findViewById(R.id.done);
        headerText = (TextView)findViewById(R.id.headertext);

        // The footer is hidden while the views are found, then made visible and slid in with
        // bottom_up.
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
        imageView.setImageBitmap(bitmap);

        // Only the header uses the regular asset font. The buttons keep the layout's typeface.
        font = Typeface.createFromAsset(getAssets(), AppConstants.regularFontName);
        headerText.setTypeface(font);


        // The rotation, flip and done buttons each receive a listener object holding this
        // activity.
        leftRotateButton.setOnClickListener(new RotateLeftListener(this));
        rightRotateButton.setOnClickListener(new RotateRightListener(this));
        verticalFlipButton.setOnClickListener(new FlipVerticalListener(this));
        horizontalFlipButton.setOnClickListener(new FlipHorizontalListener(this));
        doneButton.setOnClickListener(new FinishClickListener(this));

    }

    @Override
    protected void onResume() {
        super.onResume();
   }
}
