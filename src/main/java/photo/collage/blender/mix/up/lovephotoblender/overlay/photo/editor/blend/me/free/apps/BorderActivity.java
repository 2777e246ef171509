/*
 * Shows the shared edited picture inside a solid frame whose thickness and colour the user can
 * change. onCreate reads the static PhotoEditorActivity.editedBitmap, keeps it unchanged in
 * sourceBitmap and displays a framed copy that addBorder builds from the current borderWidth and
 * borderColor. The colour button, seek bar, done button and compare button each get a listener
 * built with this activity.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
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

public class BorderActivity extends Activity {

    private RelativeLayout footer;
    private SeekBar borderSeekBar;
    /**
     * Frame thickness in pixels on each side and its ARGB colour, an opaque grey. Both are passed
     * to addBorder, and the seek bar starts at borderWidth.
     */
    int borderWidth=5, borderColor=0xFF999999;
    private Button doneButton;
    private Button colorButton;
    private Button compareButton;
    private TextView headerText;
    Bitmap sourceBitmap;
    Bitmap borderedBitmap;
    private Typeface font;
    private Animation slideAnimation;
    ImageView imageView;

    /**
     * Returns a new bitmap that is larger by size on each side. It fills the bitmap with color and
     * draws the picture at (size, size), so a band size pixels wide stays visible. The input is
     * left unchanged, and the copy keeps its pixel config. Example: a 400x300 picture with size 5
     * gives 410x310.
     */
    final Bitmap addBorder(Bitmap bitmap, int size, int color)
    {
        Bitmap frame = Bitmap.createBitmap(bitmap.getWidth()+size*2, bitmap.getHeight()+size*2, bitmap.getConfig());
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(color);
        canvas.drawBitmap(bitmap, size, size, null);
        return frame;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_borber);
        footer = (RelativeLayout) findViewById(R.id.footer);
        footer.setVisibility(View.INVISIBLE);
        imageView = (ImageView) findViewById(R.id.image);
        doneButton = (Button) findViewById(R.id.done);
        colorButton = (Button) findViewById(R.id.color_button);
        borderSeekBar = (SeekBar) findViewById(R.id.seek);
        headerText =(TextView)findViewById(R.id.headertext);
        compareButton=(Button)findViewById(R.id.compare);

        slideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.drawable.bottom_up);
        // The footer stays hidden while the views are looked up, then it is shown and slid in with
        // the bottom_up animation.
        footer.setVisibility(View.VISIBLE);
        footer.startAnimation(slideAnimation);

        // After the app's process was killed in the background the static picture is empty, and
        // with nothing to edit the screen closes.
        if (PhotoEditorActivity.editedBitmap == null) {
            finish();
            return;
        }
        sourceBitmap = PhotoEditorActivity.editedBitmap;
        borderedBitmap = PhotoEditorActivity.editedBitmap;
        borderedBitmap = addBorder(sourceBitmap, borderWidth, borderColor);
        imageView.setImageBitmap(borderedBitmap);

        // Frame widths run from 0 to 100 pixels. Progress is set to the default of 5, so the bar
        // matches the frame already drawn.
        borderSeekBar.setMax(100);
        borderSeekBar.setProgress(borderWidth);
        font = Typeface.createFromAsset(getAssets(), AppConstants.regularFontName);
        headerText.setTypeface(font);

        colorButton.setOnClickListener(new ColorButtonListener(this));
        borderSeekBar.setOnSeekBarChangeListener(new BorderSeekListener(this));
        doneButton.setOnClickListener(new BorderDoneListener(this));
        compareButton.setOnTouchListener(new BorderCompareTouchListener(this));

    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
