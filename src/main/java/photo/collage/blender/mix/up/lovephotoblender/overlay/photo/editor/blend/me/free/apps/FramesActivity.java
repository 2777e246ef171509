/*
 * Shows the picture from PhotoEditorActivity.editedBitmap in an ImageView and offers 30 frame
 * buttons, each given its own click listener that receives this activity. blendBitmaps draws an
 * overlay, stretched to the source's size, over the source into a new bitmap. onCreate binds the
 * views and closes the screen if there is no picture. It then sets both sourceBitmap and
 * resultBitmap to that picture and wires the frame, done and compare listeners. sourceBitmap and
 * resultBitmap are package-private, so other classes in the package can read and replace them.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FramesActivity extends Activity {
    /**
     * After onCreate both refer to the same bitmap object, not copies; neither is assigned again
     * anywhere in this class.
     */
    Bitmap sourceBitmap, resultBitmap;
    private RelativeLayout footer;
    /**
     * Shows sourceBitmap from onCreate onward.
     */
    ImageView imageView;
    private Animation slideAnimation;
    private Button doneButton, compareButton;
    private TextView headerText;
    private Typeface typeface;

    /**
     * Bound to ids f1 to f30 in order in onCreate, each with its own listener class.
     */
    private Button frameButton1, frameButton2, frameButton3, frameButton4, frameButton5, frameButton6, frameButton7, frameButton8
            , frameButton9, frameButton10, frameButton11, frameButton12, frameButton13, frameButton14, frameButton15, frameButton16,
            frameButton17, frameButton18, frameButton19, frameButton20, frameButton21, frameButton22, frameButton23, frameButton24,
            frameButton25, frameButton26, frameButton27, frameButton28, frameButton29, frameButton30;

    /**
     * Draw the overlay bitmap on top of the source bitmap
     *
     * @param source Background Image
     * @param overlay Overlay Image
     * @return New bitmap with both layers drawn
     */
    @SuppressLint("ClickableViewAccessibility")
    final Bitmap blendBitmaps(Bitmap source, Bitmap overlay) {
        // The output is always ARGB_8888 at the source's size, so an overlay with transparent areas
        // keeps its alpha whatever the source's config.
        Bitmap output = Bitmap
                .createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        // Layers draw in array order: the source first, then the overlay over it.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{
                new BitmapDrawable(source), new BitmapDrawable(overlay)});
        // A Canvas built on output draws straight into that bitmap, so neither input bitmap is
        // changed.
        Canvas canvas = new Canvas(output);
        // Both layers are stretched to the source's bounds, so an overlay of any size is fitted
        // over the whole image.
        layerDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        // Paints each layer in turn into output; the caller decides where the returned bitmap is
        // stored.
        layerDrawable.draw(canvas);
        return output;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws; fullscreen
        // is set here too, before the layout is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_frames);
        footer = (RelativeLayout) findViewById(R.id.footer);
        // Hidden until the slide-in animation below makes it visible.
        footer.setVisibility(View.INVISIBLE);

        imageView = (ImageView) findViewById(R.id.image);
        doneButton = (Button) findViewById(R.id.done);

        headerText = (TextView) findViewById(R.id.headertext);
        compareButton = (Button) findViewById(R.id.compare);

        frameButton1 = (Button) findViewById(R.id.f1);
        frameButton2 = (Button) findViewById(R.id.f2);
        frameButton3 = (Button) findViewById(R.id.f3);
        frameButton4 = (Button) findViewById(R.id.f4);
        frameButton5 = (Button) findViewById(R.id.f5);
        frameButton6 = (Button) findViewById(R.id.f6);
        frameButton7 = (Button) findViewById(R.id.f7);
        frameButton8 = (Button) findViewById(R.id.f8);
        frameButton9 = (Button) findViewById(R.id.f9);
        frameButton10 = (Button) findViewById(R.id.f10);
        frameButton11 = (Button) findViewById(R.id.f11);
        frameButton12 = (Button) findViewById(R.id.f12);
        frameButton13 = (Button) findViewById(R.id.f13);
        frameButton14 = (Button) findViewById(R.id.f14);
        frameButton15 = (Button) findViewById(R.id.f15);
        frameButton16 = (Button) findViewById(R.id.f16);
        frameButton17 = (Button) findViewById(R.id.f17);
        frameButton18 = (Button) findViewById(R.id.f18);
        frameButton19 = (Button) findViewById(R.id.f19);
        frameButton20 = (Button) findViewById(R.id.f20);

        frameButton21 = (Button) findViewById(R.id.f21);
        frameButton22 = (Button) findViewById(R.id.f22);
        frameButton23 = (Button) findViewById(R.id.f23);
        frameButton24 = (Button) findViewById(R.id.f24);
        frameButton25 = (Button) findViewById(R.id.f25);
        frameButton26 = (Button) findViewById(R.id.f26);
        frameButton27 = (Button) findViewById(R.id.f27);
        frameButton28 = (Button) findViewById(R.id.f28);
        frameButton29 = (Button) findViewById(R.id.f29);
        frameButton30 = (Button) findViewById(R.id.f30);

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
        // Both fields start as the same bitmap from PhotoEditorActivity's static field, so before any
        // frame is applied the result is just the unframed image.
        sourceBitmap = PhotoEditorActivity.editedBitmap;
        resultBitmap = PhotoEditorActivity.editedBitmap;
        // The unframed picture is shown first.
        imageView.setImageBitmap(sourceBitmap);

        // The font is read from assets on each creation of the screen and is used only by the
        // header text.
        typeface = Typeface.createFromAsset(getAssets(), AppConstants.regularFontName);
        headerText.setTypeface(typeface);

        // Buttons 10 and 19 to 27 use ApplyBitmapListener classes and the rest use
        // FrameNClickListener classes; every button has its own class, each built with this
        // activity.
        frameButton1.setOnClickListener(new Frame1ClickListener(this));
        frameButton2.setOnClickListener(new Frame2ClickListener(this));
        frameButton3.setOnClickListener(new Frame3ClickListener(this));
        frameButton4.setOnClickListener(new Frame4ClickListener(this));
        frameButton5.setOnClickListener(new Frame5ClickListener(this));
        frameButton6.setOnClickListener(new Frame6ClickListener(this));
        frameButton7.setOnClickListener(new Frame7ClickListener(this));
        frameButton8.setOnClickListener(new Frame8ClickListener(this));
        frameButton9.setOnClickListener(new Frame9ClickListener(this));
        frameButton10.setOnClickListener(new ApplyBitmapListener10(this));
        frameButton11.setOnClickListener(new Frame11ClickListener(this));
        frameButton12.setOnClickListener(new Frame12ClickListener(this));
        frameButton13.setOnClickListener(new Frame13ClickListener(this));
        frameButton14.setOnClickListener(new Frame14ClickListener(this));
        frameButton15.setOnClickListener(new Frame15ClickListener(this));
        frameButton16.setOnClickListener(new Frame16ClickListener(this));
        frameButton17.setOnClickListener(new Frame17ClickListener(this));
        frameButton18.setOnClickListener(new Frame18ClickListener(this));
        frameButton19.setOnClickListener(new ApplyBitmapListener19(this));
        frameButton20.setOnClickListener(new ApplyBitmapListener20(this));

        frameButton21.setOnClickListener(new ApplyBitmapListener21(this));
        frameButton22.setOnClickListener(new ApplyBitmapListener22(this));
        frameButton23.setOnClickListener(new ApplyBitmapListener23(this));
        frameButton24.setOnClickListener(new ApplyBitmapListener24(this));
        frameButton25.setOnClickListener(new ApplyBitmapListener25(this));
        frameButton26.setOnClickListener(new ApplyBitmapListener26(this));
        frameButton27.setOnClickListener(new ApplyBitmapListener27(this));
        frameButton28.setOnClickListener(new Frame28ClickListener(this));
        frameButton29.setOnClickListener(new Frame29ClickListener(this));
        frameButton30.setOnClickListener(new Frame30ClickListener(this));

        // Done and compare get their own listener objects, built with this activity like the frame
        // listeners.
        doneButton.setOnClickListener(new FramesDoneClickListener(this));
        compareButton.setOnTouchListener(new FramesCompareTouchListener(this));
    }

    /**
     * Adds nothing to the base class; nothing is reloaded when the screen returns to the
     * foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
