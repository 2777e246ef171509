/*
 * Shows the picture held in PhotoEditorActivity.editedBitmap and lets the user pick one of thirty
 * overlay images to blend over it. On creation the activity binds its views and closes at once if
 * there is no picture. It then builds a 200 by 200 preview for each overlay button by blending a
 * shrunken copy of the picture with that overlay at the current opacity and framing it in white.
 * Finally it attaches a separate listener object to every overlay button, the seek bar, the done
 * button and the compare button. Those listeners receive the activity itself and reach its bitmap
 * fields and the blend helper through it, so the fields here are state shared with them. Blending
 * draws the base picture first and the overlay on top, with an alpha from 0 to 255.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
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

/**
 * The suppressed lint check is about views that get a touch listener without click handling, which
 * here is the compare button set up at the end of onCreate.
 */
@SuppressLint("ClickableViewAccessibility")
public class OverlaysActivity extends Activity {
	/**
	 * originalBitmap and backupBitmap both get the same editedBitmap reference in onCreate, so
	 * they start as one object; originalBitmap is also the source that is shrunk for every
	 * thumbnail.
	 */
	Bitmap originalBitmap,backupBitmap, placeholderBitmap;
	/**
	 * Main preview; onCreate puts originalBitmap into it.
	 */
	ImageView imageView;
	/**
	 * Footer container, animated upward once when the screen opens.
	 */
	private RelativeLayout footerLayout;
	/**
	 * Scratch bitmaps for loadOverlayThumbnails. The 200 by 200 base is made once per call, while
	 * overlayBitmap and blendedBitmap are overwritten for each of the thirty overlays, so after
	 * the call they hold the values from overlay 30.
	 */
	private Bitmap baseBitmap;
	private Bitmap overlayBitmap;
	private Bitmap blendedBitmap;
	/**
	 * Overlay alpha on the 0 to 255 scale that BitmapDrawable.setAlpha uses. The start value 80
	 * matches the seek bar progress set in onCreate and gives 80/255, roughly 31 percent overlay
	 * strength in the thumbnails.
	 */
	int opacity = 80;
	/**
	 * Button n is bound to view id o-n, shows a thumbnail of drawable o-n and gets listener n;
	 * doneButton shares this declaration but is bound to the done view.
	 */
	private Button overlayButton1,overlayButton2, overlayButton3,
					overlayButton4, overlayButton5, overlayButton6, overlayButton7, overlayButton8
					, overlayButton9, overlayButton10, overlayButton11,
					overlayButton12, overlayButton13, overlayButton14, overlayButton15,
					overlayButton16, overlayButton17, overlayButton18, overlayButton19
					,overlayButton20, overlayButton21, overlayButton22, overlayButton23,
					overlayButton24, overlayButton25, overlayButton26, overlayButton27
					,overlayButton28, overlayButton29, overlayButton30, doneButton;
	/**
	 * Bound to the view with id compare and given a touch listener rather than a click listener.
	 */
	Button resetButton;
	/**
	 * Loaded from the bottom_up resource and started on the footer once in onCreate.
	 */
	private Animation slideUpAnimation;
	/**
	 * Ranges from 0 to 255 once onCreate sets its max, the same scale as the overlay alpha.
	 */
	SeekBar opacitySeekBar;
	/**
	 * Header label that gets the asset typeface in onCreate.
	 */
	private TextView headerText;
	/**
	 * Built from the app's assets using AppConstants.regularFontName and applied only to the
	 * header text.
	 */
	private Typeface typeface;

	
	/**
	 * Returns a new bitmap that is larger by borderSize on every side; for example, 200 by 200
	 * with a border of 3 becomes 206 by 206. The input is left unchanged, and the result takes the
	 * input's own pixel config.
	 */
	private Bitmap addBorder(Bitmap input, int borderSize, int color) {
	       int width = input.getWidth();
	       int height = input.getHeight();
	       
	       Bitmap bitmapWithBorder = Bitmap.createBitmap(
	               width + borderSize * 2,
	               height + borderSize * 2,
	               input.getConfig());
	       
	       Canvas canvas = new Canvas(bitmapWithBorder);       
	       // Filling the whole canvas first and then drawing the picture over the middle leaves
	       // only the outer strip, borderSize pixels wide, in the fill colour.
	       canvas.drawColor(color);
	       
	       // Offsetting by borderSize on both axes centres the input, so the strip is equally wide
	       // on all four sides.
	       canvas.drawBitmap(
	               input,
	               borderSize,
	               borderSize,
	               null);
	       
	       return bitmapWithBorder;
	}

	/**
	 * Both layers are stretched to the base bitmap's size, so an overlay of any size covers the
	 * whole output, and the result is ARGB_8888 whatever the inputs' configs are. At alpha 0 only
	 * the base shows; at 255 the overlay is drawn at full strength over it, and the base shows
	 * only through the overlay's own transparent pixels.
	 */
	Bitmap blendWithAlpha(Bitmap baseBitmap, Bitmap overlayBitmap, int alpha) {
	    // Create a Bitmap object for output image
	    Bitmap outputBitmap = Bitmap.createBitmap(baseBitmap.getWidth(), baseBitmap.getHeight(), Bitmap.Config.ARGB_8888);

	    // Wrap both bitmaps as drawable layers
	    Drawable[] layers = new Drawable[2];
	    // Layer order matters: LayerDrawable draws index 0 first, so the base sits underneath and
	    // the overlay is composited on top of it.
	    layers[0] = new BitmapDrawable (baseBitmap);
	    // Only this top layer gets the alpha, so the base is always drawn fully opaque.
	    layers[1] = new BitmapDrawable (overlayBitmap);

	    // Use the alpha there
	    layers[1].setAlpha (alpha);

	    // Prepare layer drawable
	    LayerDrawable layerDrawable = new LayerDrawable (layers);

	    //Canvas object used for drawing into the output image
	    Canvas canvas = new Canvas(outputBitmap);

	    // Set bounds of layer drawable
	    layerDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());

	    // Draw both layers
	    layerDrawable.draw (canvas);

	    // Here you go, we have the blended image
	    return outputBitmap;
	}

	// Gives the listener classes access to the blend helper
	static Bitmap blendOverlay(OverlaysActivity activity, Bitmap baseBitmap, Bitmap overlayBitmap, int alpha) {
		// Passes the arguments straight through, so the listeners get the same sizing and alpha
		// behaviour as the thumbnails.
		return activity.blendWithAlpha(baseBitmap, overlayBitmap, alpha);
	}

	/**
	 * The NewApi suppression covers setBackground, which exists only from API 16; each call to it
	 * here sits in the else branch of a version check.
	 */
	@SuppressLint("NewApi")
	public void loadOverlayThumbnails()
	{
		// Shrinking the picture once to 200 by 200 keeps every thumbnail blend cheap and equally
		// sized. Filtering is off, and the fixed square size does not keep the picture's aspect
		// ratio.
		baseBitmap = Bitmap.createScaledBitmap(originalBitmap, 200, 200, false);
		// 1
		overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.o1);
		// The overlay is scaled to the same 200 by 200 as the base before blending, so both layers
		// line up pixel for pixel.
		overlayBitmap = Bitmap.createScaledBitmap(overlayBitmap, 200, 200, false);
		// Uses the opacity field as it is at call time, which is 80 when this is called from
		// onCreate.
		blendedBitmap = blendWithAlpha(baseBitmap, overlayBitmap, opacity);
		// The 3 pixel white frame makes each thumbnail 206 by 206.
		blendedBitmap= addBorder(blendedBitmap, 3, Color.WHITE);
		// setBackgroundDrawable serves devices below API 16, where setBackground does not exist.
		// Both branches get a BitmapDrawable built with this activity's resources, so it is sized
		// for the screen density.
		if(Build.VERSION.SDK_INT<16)
			overlayButton1.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedBitmap));
		else
			overlayButton1.setBackground(new BitmapDrawable(getResources(), blendedBitmap));				
		// 2
		overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.o2);
		// Same four steps as overlay 1: only the drawable and the target button change, and the
		// shrunken base from the top of the method is reused.
		overlayBitmap = Bitmap.createScaledBitmap(overlayBitmap, 200, 200, false);
		blendedBitmap = blendWithAlpha(baseBitmap, overlayBitmap, opacity);
		blendedBitmap= addBorder(blendedBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT<16)
			overlayButton2.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedBitmap));
		else
			overlayButton2.setBackground(new BitmapDrawable(getResources(), blendedBitmap));	
		// 3
		overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.o3);
		overlayBitmap = Bitmap.createScaledBitmap(overlayBitmap, 200, 200, false);
		blendedBitmap = blendWithAlpha(baseBitmap, overlayBitmap, opacity);
		blendedBitmap= addBorder(blendedBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT<16)
			overlayButton3.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedBitmap));
		else
			overlayButton3.setBackground(new BitmapDrawable(getResources(), blendedBitmap));	
		
		// 4
		overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.o4);
		overlayBitmap = Bitmap.createScaledBitmap(overlayBitmap, 200, 200, false);
		blendedBitmap = blendWithAlpha(baseBitmap, overlayBitmap, opacity);
		blendedBitmap= addBorder(blendedBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT<16)
			overlayButton4.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedBitmap));
		else
			overlayButton4.setBackground(new BitmapDrawable(getResources(), blendedBitmap));	
		
		// 5
		overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.o5);
		overlayBitmap = Bitmap.createScaledBitmap(overlayBitmap, 200, 200, false);
		blendedBitmap = blendWithAlpha(baseBitmap, overlayBitmap, opacity);
		blendedBitmap= addBorder(blendedBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT<16)
			overlayButton5.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedBitmap));
		else
			overlayButton5.setBackground(new BitmapDrawable(getResources(), blendedBitmap));
		
		// 6
		overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.o6);
		overlayBitmap = Bitmap.createScaledBitmap(overlayBitmap, 200, 200, false);
		blendedBitmap = blendWithAlpha(baseBitmap, overlayBitmap, opacity);
		blendedBitmap= addBorder(blendedBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT<16)
			overlayButton6.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedBitmap));
		else
			overlayButton6.setBackground(new BitmapDrawable(getResources(), blendedBitmap));
		
		// 7
		overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.o7);
		overlayBitmap = Bitmap.createScaledBitmap(overlayBitmap, 200, 200, false);
		blendedBitmap = blendWithAlpha(baseBitmap, overlayBitmap, opacity);
		blendedBitmap= addBorder(blendedBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT<16)
			overlayButton7.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedBitmap));
		else
			overlayButton7.setBackground(new BitmapDrawable(getResources(), blendedBitmap));
		
		// 8
		overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.o8);
		overlayBitmap = Bitmap.createScaledBitmap(overlayBitmap, 200, 200, false);
		blendedBitmap = blendWithAlpha(baseBitmap, overlayBitmap, opacity);
		blendedBitmap= addBorder(blendedBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT<16)
			overlayButton8.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedBitmap));
		else
			overlayButton8.setBackground(new BitmapDrawable(getResources(), blendedBitmap));
		
		// 9
		overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.o9);
		overlayBitmap = Bitmap.createScaledBitmap(overlayBitmap, 200, 200, false);
		blendedBitmap = blendWithAlpha(baseBitmap, overlayBitmap, opacity);
		blendedBitmap= addBorder(blendedBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT<16)
			overlayButton9.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedBitmap));
		else
			overlayButton9.setBackground(new BitmapDrawable(getResources(), blendedBitmap));
		
		// 10
		overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.o10);
		overlayBitmap = Bitmap.createScaledBitmap(overlayBitmap, 200, 200, false);
		blendedBitmap = blendWithAlpha(baseBitmap, overlayBitmap, opacity);
		blendedBitmap= addBorder(blendedBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT<16)
			overlayButton10.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedBitmap));
		else
			overlayButton10.setBackground(new BitmapDrawable(getResources(), blendedBitmap));
		
		// 11
		overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.o11);
		overlayBitmap = Bitmap.createScaledBitmap(overlayBitmap, 200, 200, false);
		blendedBitmap = blendWithAlpha(baseBitmap, overlayBitmap, opacity);
		blendedBitmap= addBorder(blendedBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT<16)
			overlayButton11.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedBitmap));
		else
			overlayButton11.setBackground(new BitmapDrawable(getResources(), blendedBitmap));
		
		// 12
		overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.o12);
		overlayBitmap = Bitmap.createScaledBitmap(overlayBitmap, 200, 200, false);
		blendedBitmap = blendWithAlpha(baseBitmap, overlayBitmap, opacity);
		blendedBitmap= addBorder(blendedBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT<16)
			overlayButton12.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedBitmap));
		else
			overlayButton12.setBackground(new BitmapDrawable(getResources(), blendedBitmap));
		
		// 13
		overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.o13);
		overlayBitmap = Bitmap.createScaledBitmap(overlayBitmap, 200, 200, false);
		blendedBitmap = blendWithAlpha(baseBitmap, overlayBitmap, opacity);
		blendedBitmap= addBorder(blendedBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT<16)
			overlayButton13.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedBitmap));
		else
			overlayButton13.setBackground(new BitmapDrawable(getResources(), blendedBitmap));
		
		// 14
		overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.o14);
		overlayBitmap = Bitmap.createScaledBitmap(overlayBitmap, 200, 200, false);
		blendedBitmap = blendWithAlpha(baseBitmap, overlayBitmap, opacity);
		blendedBitmap= addBorder(blendedBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT<16)
			overlayButton14.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedBitmap));
		else
			overlayButton14.setBackground(new BitmapDrawable(getResources(), blendedBitmap));
		
		// 15
		overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.o15);
		overlayBitmap = Bitmap.createScaledBitmap(overlayBitmap, 200, 200, false);
		blendedBitmap = blendWithAlpha(baseBitmap, overlayBitmap, opacity);
		blendedBitmap= addBorder(blendedBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT<16)
			overlayButton15.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedBitmap));
		else
			overlayButton15.setBackground(new BitmapDrawable(getResources(), blendedBitmap));
		
		// 16
		overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.o16);
		overlayBitmap = Bitmap.createScaledBitmap(overlayBitmap, 200, 200, false);
		blendedBitmap = blendWithAlpha(baseBitmap, overlayBitmap, opacity);
		blendedBitmap= addBorder(blendedBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT<16)
			overlayButton16.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedBitmap));
		else
			overlayButton16.setBackground(new BitmapDrawable(getResources(), blendedBitmap));
		
		// 17
		overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.o17);
		overlayBitmap = Bitmap.createScaledBitmap(overlayBitmap, 200, 200, false);
		blendedBitmap = blendWithAlpha(baseBitmap, overlayBitmap, opacity);
		blendedBitmap= addBorder(blendedBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT<16)
			overlayButton17.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedBitmap));
		else
			overlayButton17.setBackground(new BitmapDrawable(getResources(), blendedBitmap));
		
		// 18
		overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.o18);
		overlayBitmap = Bitmap.createScaledBitmap(overlayBitmap, 200, 200, false);
		blendedBitmap = blendWithAlpha(baseBitmap, overlayBitmap, opacity);
		blendedBitmap= addBorder(blendedBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT<16)
			overlayButton18.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedBitmap));
		else
			overlayButton18.setBackground(new BitmapDrawable(getResources(), blendedBitmap));
		
		// 19
		overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.o19);
		overlayBitmap = Bitmap.createScaledBitmap(overlayBitmap, 200, 200, false);
		blendedBitmap = blendWithAlpha(baseBitmap, overlayBitmap, opacity);
		blendedBitmap= addBorder(blendedBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT<16)
			overlayButton19.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedBitmap));
		else
			overlayButton19.setBackground(new BitmapDrawable(getResources(), blendedBitmap));
		
		// 20
		overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.o20);
		overlayBitmap = Bitmap.createScaledBitmap(overlayBitmap, 200, 200, false);
		blendedBitmap = blendWithAlpha(baseBitmap, overlayBitmap, opacity);
		blendedBitmap= addBorder(blendedBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT<16)
			overlayButton20.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedBitmap));
		else
			overlayButton20.setBackground(new BitmapDrawable(getResources(), blendedBitmap));
		
		// 21
		overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.o21);
		overlayBitmap = Bitmap.createScaledBitmap(overlayBitmap, 200, 200, false);
		blendedBitmap = blendWithAlpha(baseBitmap, overlayBitmap, opacity);
		blendedBitmap= addBorder(blendedBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT<16)
			overlayButton21.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedBitmap));
		else
			overlayButton21.setBackground(new BitmapDrawable(getResources(), blendedBitmap));
		
		// 22
		overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.o22);
		overlayBitmap = Bitmap.createScaledBitmap(overlayBitmap, 200, 200, false);
		blendedBitmap = blendWithAlpha(baseBitmap, overlayBitmap, opacity);
		blendedBitmap= addBorder(blendedBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT<16)
			overlayButton22.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedBitmap));
		else
			overlayButton22.setBackground(new BitmapDrawable(getResources(), blendedBitmap));
		
		// 23
		overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.o23);
		overlayBitmap = Bitmap.createScaledBitmap(overlayBitmap, 200, 200, false);
		blendedBitmap = blendWithAlpha(baseBitmap, overlayBitmap, opacity);
		blendedBitmap= addBorder(blendedBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT<16)
			overlayButton23.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedBitmap));
		else
			overlayButton23.setBackground(new BitmapDrawable(getResources(), blendedBitmap));
		
		// 24
		overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.o24);
		overlayBitmap = Bitmap.createScaledBitmap(overlayBitmap, 200, 200, false);
		blendedBitmap = blendWithAlpha(baseBitmap, overlayBitmap, opacity);
		blendedBitmap= addBorder(blendedBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT<16)
			overlayButton24.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedBitmap));
		else
			overlayButton24.setBackground(new BitmapDrawable(getResources(), blendedBitmap));
		
		// 25
		overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.o25);
		overlayBitmap = Bitmap.createScaledBitmap(overlayBitmap, 200, 200, false);
		blendedBitmap = blendWithAlpha(baseBitmap, overlayBitmap, opacity);
		blendedBitmap= addBorder(blendedBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT<16)
			overlayButton25.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedBitmap));
		else
			overlayButton25.setBackground(new BitmapDrawable(getResources(), blendedBitmap));
		
		// 26
		overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.o26);
		overlayBitmap = Bitmap.createScaledBitmap(overlayBitmap, 200, 200, false);
		blendedBitmap = blendWithAlpha(baseBitmap, overlayBitmap, opacity);
		blendedBitmap= addBorder(blendedBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT<16)
			overlayButton26.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedBitmap));
		else
			overlayButton26.setBackground(new BitmapDrawable(getResources(), blendedBitmap));
		
		// 27
		overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.o27);
		overlayBitmap = Bitmap.createScaledBitmap(overlayBitmap, 200, 200, false);
		blendedBitmap = blendWithAlpha(baseBitmap, overlayBitmap, opacity);
		blendedBitmap= addBorder(blendedBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT<16)
			overlayButton27.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedBitmap));
		else
			overlayButton27.setBackground(new BitmapDrawable(getResources(), blendedBitmap));
		
		// 28
		overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.o28);
		overlayBitmap = Bitmap.createScaledBitmap(overlayBitmap, 200, 200, false);
		blendedBitmap = blendWithAlpha(baseBitmap, overlayBitmap, opacity);
		blendedBitmap= addBorder(blendedBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT<16)
			overlayButton28.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedBitmap));
		else
			overlayButton28.setBackground(new BitmapDrawable(getResources(), blendedBitmap));
		
		// 29
		overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.o29);
		overlayBitmap = Bitmap.createScaledBitmap(overlayBitmap, 200, 200, false);
		blendedBitmap = blendWithAlpha(baseBitmap, overlayBitmap, opacity);
		blendedBitmap= addBorder(blendedBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT<16)
			overlayButton29.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedBitmap));
		else
			overlayButton29.setBackground(new BitmapDrawable(getResources(), blendedBitmap));
		
		// 30
		overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.o30);
		overlayBitmap = Bitmap.createScaledBitmap(overlayBitmap, 200, 200, false);
		blendedBitmap = blendWithAlpha(baseBitmap, overlayBitmap, opacity);
		blendedBitmap= addBorder(blendedBitmap, 3, Color.WHITE);
		// Each block writes only to its own button, so the order of the thirty blocks changes
		// nothing except which values the scratch fields hold at the end.
		if(Build.VERSION.SDK_INT<16)
			overlayButton30.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedBitmap));
		else
			overlayButton30.setBackground(new BitmapDrawable(getResources(), blendedBitmap));
	}

/**
 * Order matters in this method. The window feature request comes before setContentView, views are
 * bound before anything uses them, and the thumbnails are built only after originalBitmap is set
 * and all thirty buttons are found.
 */
@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    //make full screen
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Together with the title removal just above, which has to come before setContentView, this
    // flag hides the status bar while the activity is shown.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
    WindowManager.LayoutParams.FLAG_FULLSCREEN);
    
    // Every findViewById below depends on this layout being set first.
    setContentView(R.layout.activity_overlays);
    
    footerLayout = (RelativeLayout) findViewById(R.id.footer );
    // Hidden here and made visible again just before the slide-up animation starts, so the footer
    // is showing when the animation begins.
    footerLayout.setVisibility(View.INVISIBLE);
    
    imageView = (ImageView) findViewById(R.id.image);
    doneButton = (Button) findViewById(R.id.done);
    opacitySeekBar = (SeekBar) findViewById(R.id.seek);
    headerText = (TextView) findViewById(R.id.headertext);
    // The reset field is bound to the view whose id is compare.
    resetButton = (Button)findViewById(R.id.compare);
    
    // Overlays buttons
    overlayButton1 = (Button) findViewById(R.id.o1);
    overlayButton2 = (Button) findViewById(R.id.o2);
    overlayButton3 = (Button) findViewById(R.id.o3);
    overlayButton4 = (Button) findViewById(R.id.o4);
    overlayButton5 = (Button) findViewById(R.id.o5);
    overlayButton6 = (Button) findViewById(R.id.o6);
    overlayButton7 = (Button) findViewById(R.id.o7);
    overlayButton8 = (Button) findViewById(R.id.o8);
    overlayButton9 = (Button) findViewById(R.id.o9);
    overlayButton10 = (Button) findViewById(R.id.o10);
    overlayButton11 = (Button) findViewById(R.id.o11);
    overlayButton12 = (Button) findViewById(R.id.o12);
    overlayButton13 = (Button) findViewById(R.id.o13);
    overlayButton14 = (Button) findViewById(R.id.o14);
    overlayButton15 = (Button) findViewById(R.id.o15);
    overlayButton16 = (Button) findViewById(R.id.o16);
    overlayButton17 = (Button) findViewById(R.id.o17);
    overlayButton18 = (Button) findViewById(R.id.o18);
    overlayButton19 = (Button) findViewById(R.id.o19);
    overlayButton20 = (Button) findViewById(R.id.o20);
    overlayButton21 = (Button) findViewById(R.id.o21);
    overlayButton22 = (Button) findViewById(R.id.o22);
    overlayButton23 = (Button) findViewById(R.id.o23);
    overlayButton24 = (Button) findViewById(R.id.o24);
    overlayButton25 = (Button) findViewById(R.id.o25);
    overlayButton26 = (Button) findViewById(R.id.o26);
    overlayButton27 = (Button) findViewById(R.id.o27);
    overlayButton28 = (Button) findViewById(R.id.o28);
    overlayButton29 = (Button) findViewById(R.id.o29);
    overlayButton30 = (Button) findViewById(R.id.o30);
    
    // Loaded with the application context and applied only to the footer.
    slideUpAnimation  = AnimationUtils.loadAnimation(getApplicationContext(), R.drawable.bottom_up);
    footerLayout.setVisibility(View.VISIBLE);
    footerLayout.startAnimation(slideUpAnimation);
    
    // After the app's process was killed in the background the static picture is empty, and
    // with nothing to edit the screen closes.
    if (PhotoEditorActivity.editedBitmap == null) {
        finish();
        // finish() does not end onCreate by itself, so without this return the code below would go
        // on to hand a null bitmap to the image view and to the thumbnail scaling.
        return;
    }
    // Both fields take the same static reference and no copy is made, so changing the pixels of
    // one would show in the other and in PhotoEditorActivity.editedBitmap.
    originalBitmap = PhotoEditorActivity.editedBitmap;
    backupBitmap = PhotoEditorActivity.editedBitmap;
    imageView.setImageBitmap(originalBitmap);
    // A max of 255 lines the seek bar up with the alpha scale. Progress 80 matches the initial
    // opacity field, and because the seek bar listener is attached later, setting it here notifies
    // no listener.
    opacitySeekBar.setMax(255);
	opacitySeekBar.setProgress(80);
	
	// The font file name comes from AppConstants; createFromAsset throws if no such asset exists.
	typeface = Typeface.createFromAsset(getAssets(), AppConstants.regularFontName);
	headerText.setTypeface(typeface);
    
    
    // Must run after originalBitmap is set and all thirty buttons are bound, since it reads both.
    loadOverlayThumbnails();
    
    // Each listener receives this activity so it can reach the activity's bitmaps, and the blend
    // helper blendWithAlpha. Button n pairs with listener n, matching overlay o-n.
    overlayButton1.setOnClickListener(new BlendOption1ClickListener(this));
    // The pairing of buttons, thumbnail blocks and listeners is written out by hand, so adding or
    // reordering an overlay means changing the button field, its thumbnail block and its listener
    // line together.
    overlayButton2.setOnClickListener(new BlendOption2ClickListener(this));
    overlayButton3.setOnClickListener(new BlendOption3ClickListener(this));
    overlayButton4.setOnClickListener(new BlendOption4ClickListener(this));
    overlayButton5.setOnClickListener(new BlendOption5ClickListener(this));
    overlayButton6.setOnClickListener(new BlendOption6ClickListener(this));
    overlayButton7.setOnClickListener(new BlendOption7ClickListener(this));
    overlayButton8.setOnClickListener(new BlendOption8ClickListener(this));
    overlayButton9.setOnClickListener(new BlendOption9ClickListener(this));
    overlayButton10.setOnClickListener(new BlendOption10ClickListener(this));
    overlayButton11.setOnClickListener(new BlendOption11ClickListener(this));
    overlayButton12.setOnClickListener(new BlendOption12ClickListener(this));
    overlayButton13.setOnClickListener(new BlendOption13ClickListener(this));
    overlayButton14.setOnClickListener(new BlendOption14ClickListener(this));
    overlayButton15.setOnClickListener(new BlendOption15ClickListener(this));
    overlayButton16.setOnClickListener(new BlendOption16ClickListener(this));
    overlayButton17.setOnClickListener(new BlendOption17ClickListener(this));
    overlayButton18.setOnClickListener(new BlendOption18ClickListener(this));
    overlayButton19.setOnClickListener(new BlendOption19ClickListener(this));
    overlayButton20.setOnClickListener(new BlendOption20ClickListener(this));
    overlayButton21.setOnClickListener(new BlendOption21ClickListener(this));
    overlayButton22.setOnClickListener(new BlendOption22ClickListener(this));
    overlayButton23.setOnClickListener(new BlendOption23ClickListener(this));
    overlayButton24.setOnClickListener(new BlendOption24ClickListener(this));
    overlayButton25.setOnClickListener(new BlendOption25ClickListener(this));
    overlayButton26.setOnClickListener(new BlendOption26ClickListener(this));
    overlayButton27.setOnClickListener(new BlendOption27ClickListener(this));
    overlayButton28.setOnClickListener(new BlendOption28ClickListener(this));
    overlayButton29.setOnClickListener(new BlendOption29ClickListener(this));
    overlayButton30.setOnClickListener(new BlendOption30ClickListener(this));
    
    // Gets the activity like the overlay listeners do; by now the seek bar already has its max and
    // starting progress.
    opacitySeekBar.setOnSeekBarChangeListener(new BlendAmountSeekListener(this));
   
    // The done button's listener also receives this activity and works through its fields.
    doneButton.setOnClickListener(new ConfirmSaveClickListener(this));
    
    // A touch listener rather than a click listener, so it receives each touch event on the
    // compare button, such as press and release, instead of one click.
    resetButton.setOnTouchListener(new CompareTouchListener(this));
}

@Override
protected void onResume() {
    // Adds nothing beyond the base behaviour: the picture and the thumbnails are built only in
    // onCreate, not again on resume.
    super.onResume();
}
}
