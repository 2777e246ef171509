/*
 * Lets the user pick a background picture (a bundled drawable, a camera shot or a gallery photo)
 * and stack cut-out photos over it, each shown with blurred, faded edges. Picker and button
 * actions come back through onActivityResult. Codes 1 and 2 copy the chosen photo to a scaled temp
 * PNG and send it to ImageCropActivity under code 5. Codes 3 and 4 decode that temp PNG as the
 * background. Code 5 takes ImageCropActivity.sharedBitmap and passes it to addBlurredOverlay. Many
 * views, two panel flags and the prefs are static, and a "tut" preference stage (0, then 1, then
 * 2) decides which toolbar buttons are enabled.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.IOException;

public class BlendEditorActivity extends Activity {
	int lastRequestCode = -1;
	
	/**
	 * URI of the background photo. pickGalleryResult sets it from the returned intent, and
	 * applyCameraBackground (code 4) reads it, so for code 4 it must already point at the captured
	 * image.
	 */
	Uri galleryUri;

	//Photo container
	RelativeLayout photoContainer;
	/**
	 * Static like the other tutorial views below, so one instance is shared by every activity
	 * instance and outlives this one.
	 */
	static RelativeLayout tutorialLayer1;
	static Button backgroundButton;
	ImageView photoView;
	
	/**
	 * Panel holding the opacity and side-blur seek bars; whenever it is hidden, adjustPanelHidden
	 * is set true with it.
	 */
	static RelativeLayout seekLayout;

	/**
	 * Background choice panel; hiding it always goes with setting backgroundPanelHidden to true.
	 */
	static RelativeLayout backsLayout;
	/**
	 * The toolbar buttons are static so the tutorial code can enable and disable them per stage.
	 */
	static Button cameraGalleryButton;
	static Button opacityButton;
	static Button startOverButton;
	static Button deleteButton;
	static Button doneButton;
	private Button colorBackButton;
	private Button cameraButton;
	private Button galleryButton;

	/**
	 * Kept in a field so addBlurredOverlay can detach it and reattach it around its own setMax and
	 * setProgress calls.
	 */
	private SeekBar.OnSeekBarChangeListener seekListener;
	/**
	 * Range 0 to 255, the same alpha range as opacity.
	 */
	static SeekBar opacitySeek;
	/**
	 * Starts with a maximum of 300, but each new layer resets its maximum to a third of the
	 * cut-out's shorter side.
	 */
	static SeekBar sideBlurSeek;
	
	// Container for the blended overlay layers
	RelativeLayout blendContainer;

	/**
	 * Photo sent to the cropper. launchShapeFromPicked sets it from the picked intent, and
	 * launchShapeFromUri (code 2) only reads it, so it must be set before a code 2 request is
	 * launched.
	 */
	Uri currentUri;
	/**
	 * Background bitmap after scaling; its size is copied to photoContainer so the background and
	 * the layers share one frame.
	 */
	private Bitmap currentBitmap;
	static Bitmap cachedBitmap;
	static Bitmap scratchBitmap;

	//Alpha and Blur
	int blurRadius = 150;
	int backgroundColor;
	/**
	 * Alpha, from 0 to 255, given to each new blurred layer view.
	 */
	private int opacity = 255;

	//Result
	private Bitmap resultBitmap;
	/**
	 * The 65 background choice buttons; onCreate binds each one to its own listener class.
	 */
	private Button blendOption1, blendOption2, blendOption3, blendOption4, blendOption5,
	blendOption6, blendOption7, blendOption8, blendOption9, blendOption10, 
	blendOption11, blendOption12, blendOption13, blendOption14, blendOption15,
	blendOption16, blendOption17, blendOption18, blendOption19, blendOption20, 
	blendOption21, blendOption22, blendOption23, blendOption24, blendOption25,
	blendOption26, blendOption27, blendOption28, blendOption29, blendOption30, 
	blendOption31, blendOption32, blendOption33, blendOption34, blendOption35,
	blendOption36, blendOption37, blendOption38, blendOption39, blendOption40, 
	blendOption41, blendOption42, blendOption43, blendOption44, blendOption45,
	blendOption46, blendOption47, blendOption48, blendOption49, blendOption50, 
	blendOption51, blendOption52, blendOption53, blendOption54, blendOption55,
	blendOption56, blendOption57, blendOption58, blendOption59, blendOption60,
	blendOption61, blendOption62, blendOption63, blendOption64, blendOption65;
	
	/**
	 * Footer toolbar; it slides in through footerAnimation when onCreate runs.
	 */
	private LinearLayout footerLayout;
	private RelativeLayout bottomBarLayout;
	private Animation footerAnimation;
	
	private Typeface typeface;
	private TextView appNameView;
	/**
	 * Reset to null in onCreate, because a static value would otherwise carry a stale view into a
	 * new activity.
	 */
	static ImageView selectedLayerView = null;
	
	// hints variables
	static RelativeLayout tutorialLayer;
	static TextView backgroundHint, photoHint, photoHint1,
				adjustHint, startOverHint , deleteHint, 
					doneHint, onPhotoHint, seekHint;
	/**
	 * Both flags start true, meaning the background panel and the adjust panel are closed.
	 */
	static boolean backgroundPanelHidden=true, adjustPanelHidden=true;
	/**
	 * Holds the "tut" tutorial stage. Reads use a default of 9, so a missing key matches no stage
	 * and restricts nothing.
	 */
	static SharedPreferences prefs;
	
	//Interstitial ad
	private InterstitialAd interstitialAd;
	
	/**
	 * Resolves a content URI to a file path through the DATA column. When the resolver returns no
	 * cursor, no row or no DATA column, the URI's own path is used as-is.
	 */
	private String getPathFromUri(Uri imageUri) {
		String imgPath;
		// The null projection returns all columns, so the DATA column is found whenever the
		// provider has one.
		Cursor cursor = getContentResolver().query(imageUri, null, null,
				null, null);

		if (cursor == null) {
			imgPath = imageUri.getPath();
		} else {
			// Only the first row is read; without a row or a DATA column the URI's own path is used.
			try {
				int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
				imgPath = cursor.moveToFirst() && idx >= 0 ? cursor.getString(idx) : imageUri.getPath();
			} finally {
				// Closed in finally so the cursor is released even when getString throws.
				cursor.close();
			}
		}
		return imgPath;
	}

	/**
	 * Shows a bundled drawable as the background. It is scaled to the screen first, and the
	 * container is then resized to the scaled bitmap so the overlay layers line up with it.
	 */
	void loadBackgroundResource(int res) {
	
	      currentBitmap = BitmapFactory.decodeResource(getResources(), res);
		  currentBitmap = scaleBitmapToScreen(currentBitmap);
	      photoView.setImageBitmap(currentBitmap);    
		  photoContainer.setLayoutParams (new RelativeLayout.LayoutParams(currentBitmap.getWidth(), currentBitmap.getHeight()));
	      // Clears any colour set on the container earlier, so only the image shows.
	      photoContainer.setBackgroundColor(Color.TRANSPARENT);
	}

	/**
	 * Fits the bitmap to the screen area above the bottom bar and keeps its aspect ratio, scaling
	 * small images up as well as large ones down. For a 1080x1920 area: 2000x1500 takes the first
	 * branch and becomes 1080x810; 600x1200 takes the fourth branch (1200/600 = 2 > 1.5) and
	 * becomes 960x1920; 600x800 reaches the last branch (0.75 is not > 0.75, 1.33 is not > 1.5)
	 * and becomes 1080x1440.
	 */
	Bitmap scaleBitmapToScreen(Bitmap bmp) {
		
		// get available screen size
		
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		
		// During onCreate the bar has not been laid out, so getHeight() gives 0 there and the
		// whole screen height is available.
		float height = (float) displaymetrics.heightPixels - bottomBarLayout.getHeight();
		float width = displaymetrics.widthPixels;
		
		// get image size
		float bmpWidth = bmp.getWidth();
		float bmpHeight = bmp.getHeight();
		
		// get image aspect ratios
		
		float aspectRatio = bmpWidth/bmpHeight;
		// Both ratios are float divisions, so non-square images keep their fractional proportions.
		float inverseRatio = bmpHeight/bmpWidth;

		// check width of the image
		// if wider than available width, scale it, unless the scaled height is still too tall
		if (( bmpWidth  > width ) && ( width * inverseRatio <= height )) 
			height = width * inverseRatio;
		
		// check height of the image
		// if taller than available height, scale it
		else if  ( bmpHeight > height ) 
			width = height * aspectRatio;
		else if (bmpWidth / bmpHeight > 0.75f)	
			height = width * inverseRatio;
		else if (bmpHeight / bmpWidth > 1.5f)
			width = height * aspectRatio;
		else
			height = width * inverseRatio;
			
		// The casts truncate, so 809.9 becomes 809. A zero result makes createScaledBitmap throw.
		// With filter false the pixels are sampled without bilinear smoothing.
		return Bitmap.createScaledBitmap(bmp, (int) width, (int) height ,false);
	}

	/**
	 * Handles code 2. It reads the photo path from currentUri, not from the returned intent,
	 * writes a screen-width scaled PNG to the external storage root and opens ImageCropActivity on
	 * that file.
	 */
	private void launchShapeFromUri(int resultCode, Intent data) {
									  
		  String path = getPathFromUri(currentUri);
		  String targetPath = Environment.getExternalStorageDirectory() + "/"
				  + AppConstants.tempPngName;
		  try {
				DisplayMetrics displaymetrics = new DisplayMetrics();
				this.getWindowManager().getDefaultDisplay()
						.getMetrics(displaymetrics);
				
				// Copies the source at the source path to the temp PNG, scaled against the screen
				// width. When that fails the cut-out crop isn't launched.
				BitmapLoader.saveScaledPng(path, targetPath, displaymetrics.widthPixels);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
		  
			// The "uri" extra carries a plain file path, not a URI string.
			Intent shapeIntent = new Intent(this, ImageCropActivity.class);	
			shapeIntent.putExtra("uri", targetPath);
			
			// Code 5 routes the cropped result back to the case in onActivityResult that calls
			// addBlurredOverlay.
			startActivityForResult(shapeIntent, 5);
	}

	/**
	 * Handles code 1. It takes the picked photo from the intent, stores it in currentUri and then
	 * follows the same copy-and-crop steps as launchShapeFromUri, returning early if the copy
	 * throws.
	 */
	private void launchShapeFromPicked(int resultCode, Intent data) throws IOException {
										  
		  currentUri = data.getData();
		  String path = getPathFromUri(currentUri);
		  String targetPath = Environment.getExternalStorageDirectory() + "/"
				  + AppConstants.tempPngName;
		  try {
				DisplayMetrics displaymetrics = new DisplayMetrics();
				this.getWindowManager().getDefaultDisplay()
						.getMetrics(displaymetrics);
				
				BitmapLoader.saveScaledPng(path, targetPath, displaymetrics.widthPixels);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
		  
			Intent shapeIntent = new Intent(this, ImageCropActivity.class);	
			shapeIntent.putExtra("uri", targetPath);
			
			startActivityForResult(shapeIntent, 5);

	}

	/**
	 * Deletes the media store image rows whose DATA column equals the file's path. Any exception
	 * is printed and swallowed, so a caller can't tell whether a row was removed.
	 */
	void removeFromMediaStore(File file) {
		
		try {
			getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					MediaStore.Images.Media.DATA + "=?", new String[] { file.getPath() });
		} catch (Exception e) {
			e.printStackTrace();
		}
	
	}		

	/**
	 * Shows the interstitial only when one is loaded; otherwise it starts a load, so a later call
	 * can show it.
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadAd();
		}
	}

	/**
	 * Sends no request while an ad is already loaded. It dereferences interstitialAd directly, so
	 * it needs onCreate to have created it first.
	 */
	final void loadAd() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true)
					.build();
			interstitialAd.loadAd(adRequest);
		}
	}
	
	/**
	 * Handles code 4 and sets the photo at galleryUri as the background. If the copy fails, it
	 * still decodes whatever is at the temp path. When there is no file, decodeFile returns null
	 * and scaleBitmapToScreen throws, and the catch for case 4 prints the exception.
	 */
	private void applyCameraBackground(int resultCode, Intent data) {
		
		  String path = getPathFromUri(galleryUri);
		  String targetPath = Environment.getExternalStorageDirectory() + "/"
				  + AppConstants.tempPngName;
		  try {
				DisplayMetrics displaymetrics = new DisplayMetrics();
				this.getWindowManager().getDefaultDisplay()
						.getMetrics(displaymetrics);
				
				BitmapLoader.saveScaledPng(path, targetPath, displaymetrics.widthPixels);
			} catch (Exception e) {
				e.printStackTrace();
			}
		  
			currentBitmap = BitmapFactory.decodeFile(targetPath);
		   	currentBitmap =scaleBitmapToScreen(currentBitmap);
	        photoView.setImageBitmap(currentBitmap);    
	        photoContainer.setBackgroundColor(Color.TRANSPARENT);
	  	  	photoContainer.setLayoutParams(new RelativeLayout.LayoutParams(currentBitmap.getWidth(), currentBitmap.getHeight()));
	  	  	// A new background closes both panels and keeps their flags in step with them.
	  	  	seekLayout.setVisibility(View.GONE);
	  	  	adjustPanelHidden = true;
			backsLayout.setVisibility(View.GONE);
			backgroundPanelHidden = true;

			// Stage 0 means the tutorial is waiting for a background. With one now set, only the
			// camera/gallery button stays enabled for the next step.
			if(prefs.getInt("tut", 9)==0){
				backsLayout.setVisibility(View.GONE);
				backgroundPanelHidden = true;
				backgroundHint.setVisibility(View.GONE);
				photoHint.setVisibility(View.VISIBLE);
				backgroundButton.setEnabled(false);
				cameraGalleryButton.setEnabled(true);
				opacityButton.setEnabled(false);
				startOverButton.setEnabled(false);
				deleteButton.setEnabled(false);
				doneButton.setEnabled(false);
				
				// set the preference for the appearance of tutorial screens
				SharedPreferences.Editor edit = prefs.edit();
				// Advancing to stage 1 means that reopening the activity shows the photo hint
				// rather than the background hint.
				edit.putInt("tut", 1);
				edit.commit();

			}
	}
	
	/**
	 * Handles code 3. It stores the picked URI in galleryUri, copies the photo to the scaled temp
	 * PNG, decodes it as the background and closes both panels. As in applyCameraBackground, a
	 * failed copy does not stop the decode.
	 */
	private void pickGalleryResult(int resultCode, Intent data) throws IOException {
			
			galleryUri = data.getData();
			String path = getPathFromUri(galleryUri);
			
			String targetPath = Environment.getExternalStorageDirectory() + "/"
					+ AppConstants.tempPngName;
			try {
					DisplayMetrics displaymetrics = new DisplayMetrics();
					this.getWindowManager().getDefaultDisplay()
							.getMetrics(displaymetrics);
					
					BitmapLoader.saveScaledPng(path, targetPath, displaymetrics.widthPixels);
			} catch (Exception e) {
					e.printStackTrace();
			}
			      currentBitmap = BitmapFactory.decodeFile(targetPath);
				  currentBitmap = scaleBitmapToScreen(currentBitmap);
			      photoView.setImageBitmap(currentBitmap);    
			      photoContainer.setBackgroundColor(Color.TRANSPARENT);
			  	  photoContainer.setLayoutParams(new RelativeLayout.LayoutParams(currentBitmap.getWidth(), currentBitmap.getHeight()));
			  	  seekLayout.setVisibility(View.GONE);
			  	  adjustPanelHidden = true;
				  backsLayout.setVisibility(View.GONE);
				  backgroundPanelHidden = true;
		
			  	  // Same tutorial step as in applyCameraBackground. Both paths move stage 0 to stage
			  	  // 1.
			  	  if(prefs.getInt("tut", 9)==0){
			  		backsLayout.setVisibility(View.GONE);
					backgroundPanelHidden = true;
					backgroundHint.setVisibility(View.GONE);
					photoHint.setVisibility(View.VISIBLE);
				  	backgroundButton.setEnabled(false);
					cameraGalleryButton.setEnabled(true);
					opacityButton.setEnabled(false);
					startOverButton.setEnabled(false);
					deleteButton.setEnabled(false);
					doneButton.setEnabled(false);
					
					// set the preference for the appearance of tutorial screens
					SharedPreferences.Editor edit = prefs.edit();
					edit.putInt("tut", 1);
					edit.commit();

			  	  }
	}

	/**
	 * Any result other than RESULT_OK, such as a cancelled picker, is ignored. Each case catches
	 * its own exceptions, so a failure in one step is printed and the activity keeps running.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		super.onActivityResult(requestCode, resultCode, data);
		
		if (resultCode == RESULT_OK) {
				switch (requestCode) {
				// Request codes 1 and 2 send a photo to ImageCropActivity for cutting out. Codes 3 and
				// 4 set the background photo. Code 5 receives the cut-out.
				case 1:
					try {
						// Case 1 catches only IOException, so other runtime exceptions thrown here
						// are not caught by this switch.
						launchShapeFromPicked(resultCode, data);
					} catch (IOException e) {
						e.printStackTrace();
					}
					break;
				case 3:
					try {
						pickGalleryResult(resultCode, data);
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case 2:
					try {
						launchShapeFromUri(resultCode, data);
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case 4:
					try {
						applyCameraBackground(resultCode, data);
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case 5:
					try {
						// Reads the cut-out through a static field on ImageCropActivity rather
						// than from the result intent.
						resultBitmap =  ImageCropActivity.sharedBitmap;
				   		addBlurredOverlay(resultBitmap);
				   		// Stage 1 moves to stage 2 once the first cut-out is added, and only the
				   		// opacity button stays enabled.
				   		if(prefs.getInt("tut", 9)==1){
							backgroundHint.setVisibility(View.GONE);
							photoHint.setVisibility(View.GONE);
				  			adjustHint.setVisibility(View.VISIBLE);
				  			backgroundButton.setEnabled(false);
							cameraGalleryButton.setEnabled(false);
							opacityButton.setEnabled(true);
							startOverButton.setEnabled(false);
							deleteButton.setEnabled(false);
							doneButton.setEnabled(false);

							SharedPreferences.Editor edit = prefs.edit();
							edit.putInt("tut", 2);
							edit.commit();

						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				}
				
		}
	}

	/**
	 * Back asks for confirmation through showExitDialog instead of finishing the activity at once.
	 */
	@Override
	public void onBackPressed() {
		showExitDialog();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
		// The statics outlive a closed editor: start with no layer selected and both panels closed.
		selectedLayerView = null; backgroundPanelHidden = true; adjustPanelHidden = true;
		
		// initialize ad object
		interstitialAd = new InterstitialAd(this);
		// set the ad unit ID
		interstitialAd.setAdUnitId(getString(R.string.industrial_id));
		// Set an AdListener for the interstitial
		interstitialAd.setAdListener(new AdClosedListener2(
				BlendEditorActivity.this));
		// Load ad container with an ad
		loadAd();

		
		// Every lookup below needs setContentView to have run first; before that, findViewById
		// returns null.
		appNameView=(TextView) findViewById(R.id.appname);
		photoView = (ImageView) findViewById(R.id.image);
		cameraGalleryButton = (Button) findViewById(R.id.camgal);
		backgroundButton = (Button) findViewById(R.id.backs);
		opacityButton = (Button) findViewById(R.id.opacity);
		doneButton = (Button) findViewById(R.id.done);
		deleteButton = (Button) findViewById(R.id.delete);
		startOverButton = (Button) findViewById(R.id.startover);
		colorBackButton = (Button) findViewById(R.id.colorback);
		cameraButton = (Button) findViewById(R.id.cam1);
		galleryButton = (Button) findViewById(R.id.gal1);

		bottomBarLayout = (RelativeLayout) findViewById(R.id.forcalrel);
		footerLayout = (LinearLayout) findViewById(R.id.footer);
		footerLayout.setVisibility(View.INVISIBLE);


		opacitySeek = (SeekBar) findViewById(R.id.seek);
		// setMax comes before setProgress, so the starting value of 255 is not clamped by an
		// earlier, smaller maximum.
		opacitySeek.setMax(255);
		opacitySeek.setProgress(opacity);
		
		sideBlurSeek = (SeekBar) findViewById(R.id.sideblur_seek);
		// The starting maximum of 300 and progress of 150 hold only until the first layer is
		// added.
		sideBlurSeek.setMax(300);
		sideBlurSeek.setProgress(blurRadius);
		
		photoContainer = (RelativeLayout) findViewById(R.id.rel);
		blendContainer = (RelativeLayout) findViewById(R.id.rel1);
		backsLayout = (RelativeLayout) findViewById(R.id.backs_rel);
		seekLayout = (RelativeLayout) findViewById(R.id.seek_rel);
		blendOption1 = (Button) findViewById(R.id.b1);
		blendOption2 = (Button) findViewById(R.id.b2);
		blendOption3 = (Button) findViewById(R.id.b3);
		blendOption4 = (Button) findViewById(R.id.b4);
		blendOption5 = (Button) findViewById(R.id.b5);
		blendOption6 = (Button) findViewById(R.id.b6);
		blendOption7 = (Button) findViewById(R.id.b7);
		blendOption8 = (Button) findViewById(R.id.b8);
		blendOption9 = (Button) findViewById(R.id.b9);
		blendOption10 = (Button) findViewById(R.id.b10); 
		blendOption11 = (Button) findViewById(R.id.b11);
		blendOption12 = (Button) findViewById(R.id.b12);
		blendOption13 = (Button) findViewById(R.id.b13);
		blendOption14 = (Button) findViewById(R.id.b14);
		blendOption15 = (Button) findViewById(R.id.b15);
		blendOption16 = (Button) findViewById(R.id.b16);
		blendOption17 = (Button) findViewById(R.id.b17);
		blendOption18 = (Button) findViewById(R.id.b18);
		blendOption19 = (Button) findViewById(R.id.b19);
		blendOption20 = (Button) findViewById(R.id.b20); 
		blendOption21 = (Button) findViewById(R.id.b21);
		blendOption22 = (Button) findViewById(R.id.b22);
		blendOption23 = (Button) findViewById(R.id.b23);
		blendOption24 = (Button) findViewById(R.id.b24);
		blendOption25 = (Button) findViewById(R.id.b25);
		blendOption26 = (Button) findViewById(R.id.b26);
		blendOption27 = (Button) findViewById(R.id.b27);
		blendOption28 = (Button) findViewById(R.id.b28);
		blendOption29 = (Button) findViewById(R.id.b29);
		blendOption30 = (Button) findViewById(R.id.b30);
		blendOption31 = (Button) findViewById(R.id.b31);
		blendOption32 = (Button) findViewById(R.id.b32);
		blendOption33 = (Button) findViewById(R.id.b33);
		blendOption34 = (Button) findViewById(R.id.b34);
		blendOption35 = (Button) findViewById(R.id.b35);
		blendOption36 = (Button) findViewById(R.id.b36);
		blendOption37 = (Button) findViewById(R.id.b37);
		blendOption38 = (Button) findViewById(R.id.b38);
		blendOption39 = (Button) findViewById(R.id.b39);
		blendOption40 = (Button) findViewById(R.id.b40); 
		blendOption41 = (Button) findViewById(R.id.b41);
		blendOption42 = (Button) findViewById(R.id.b42);
		blendOption43 = (Button) findViewById(R.id.b43);
		blendOption44 = (Button) findViewById(R.id.b44);
		blendOption45 = (Button) findViewById(R.id.b45);
		blendOption46 = (Button) findViewById(R.id.b46);
		blendOption47 = (Button) findViewById(R.id.b47);
		blendOption48 = (Button) findViewById(R.id.b48);
		blendOption49 = (Button) findViewById(R.id.b49);
		blendOption50 = (Button) findViewById(R.id.b50);
		blendOption51 = (Button) findViewById(R.id.b51);
		blendOption52 = (Button) findViewById(R.id.b52);
		blendOption53 = (Button) findViewById(R.id.b53);
		blendOption54 = (Button) findViewById(R.id.b54);
		blendOption55 = (Button) findViewById(R.id.b55);
		blendOption56 = (Button) findViewById(R.id.b56);
		blendOption57 = (Button) findViewById(R.id.b57);
		blendOption58 = (Button) findViewById(R.id.b58);
		blendOption59 = (Button) findViewById(R.id.b59);
		blendOption60 = (Button) findViewById(R.id.b60); 
		blendOption61 = (Button) findViewById(R.id.b61);
		blendOption62 = (Button) findViewById(R.id.b62);
		blendOption63 = (Button) findViewById(R.id.b63);
		blendOption64 = (Button) findViewById(R.id.b64);
		blendOption65 = (Button) findViewById(R.id.b65);

		//tutorial
	    tutorialLayer =(RelativeLayout) findViewById(R.id.tutrel);
	    tutorialLayer1 =(RelativeLayout) findViewById(R.id.tutrel1);
	    backgroundHint = (TextView) findViewById(R.id.clickback);
	    photoHint = (TextView) findViewById(R.id.clickphoto);
	    photoHint1 = (TextView) findViewById(R.id.clickphoto1);
	    adjustHint = (TextView) findViewById(R.id.clickadjust);
	    startOverHint = (TextView) findViewById(R.id.clickstartover);
	    deleteHint = (TextView) findViewById(R.id.clickdelete);
	    doneHint = (TextView) findViewById(R.id.clickdone);
	    onPhotoHint = (TextView) findViewById(R.id.clickonphoto);
	    seekHint=(TextView) findViewById(R.id.clickseek); 
	    
	    
		// Loads the font from assets at AppConstants.regularFontName and uses it only for the app
		// name text.
		typeface=Typeface.createFromAsset(getAssets(), AppConstants.regularFontName);
		appNameView.setTypeface(typeface);
		
		footerAnimation=AnimationUtils.loadAnimation(getApplicationContext(), R.drawable.bottom_up);
		footerLayout.setVisibility(View.VISIBLE);
		footerLayout.startAnimation(footerAnimation);

 		 prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());	
 		 // Stage 0 enables only the background button; stage 1 enables only the camera/gallery button.
 		 // Other values leave every button enabled.
 		 if(prefs.getInt("tut", 9)==0){

 			backgroundHint.setVisibility(View.VISIBLE);

 			backgroundButton.setEnabled(true);
			cameraGalleryButton.setEnabled(false);
			opacityButton.setEnabled(false);
			startOverButton.setEnabled(false);
			deleteButton.setEnabled(false);
			doneButton.setEnabled(false);
		}else if(prefs.getInt("tut", 9)==1){

			photoHint.setVisibility(View.VISIBLE);
			backgroundButton.setEnabled(false);
			cameraGalleryButton.setEnabled(true);
			opacityButton.setEnabled(false);
			startOverButton.setEnabled(false);
			deleteButton.setEnabled(false);
			doneButton.setEnabled(false);

		}

 		 cameraGalleryButton.setOnClickListener(new CameraGalleryClickListener(
 				BlendEditorActivity.this));
		
		// The opacity and side-blur bars get separate listener types. The side-blur one is also
		// kept in seekListener for addBlurredOverlay.
		backgroundButton.setOnClickListener(new ToggleViewListener(BlendEditorActivity.this));
		opacityButton.setOnClickListener(new ToggleViewClickListener(BlendEditorActivity.this));
		opacitySeek.setOnSeekBarChangeListener(new AlphaSeekListener(BlendEditorActivity.this));
		seekListener=new BlendSeekListener(BlendEditorActivity.this);
		sideBlurSeek.setOnSeekBarChangeListener(seekListener);

		colorBackButton.setOnClickListener(new ColorPickerOpenListener(BlendEditorActivity.this));
		cameraButton.setOnClickListener(new CameraCaptureListener(BlendEditorActivity.this));
		galleryButton.setOnClickListener(new ImagePickClickListener(BlendEditorActivity.this));
		
		startOverButton.setOnClickListener(new StartOverClickListener(
				BlendEditorActivity.this));
		deleteButton.setOnClickListener(new ClearImageListener(BlendEditorActivity.this));
		doneButton.setOnClickListener(new PreviewClickListener(BlendEditorActivity.this));
		
		
		// Each background button gets its own listener class, numbered like its button.
		blendOption1.setOnClickListener(new BackgroundSelectListener1(BlendEditorActivity.this));
		blendOption2.setOnClickListener(new BackgroundSelectListener2(BlendEditorActivity.this));
		blendOption3.setOnClickListener(new BackgroundSelectListener3(BlendEditorActivity.this));
		blendOption4.setOnClickListener(new BackgroundSelectListener4(BlendEditorActivity.this));
		blendOption5.setOnClickListener(new BackgroundSelectListener5(BlendEditorActivity.this));
		blendOption6.setOnClickListener(new SetBackground6Listener(BlendEditorActivity.this));
		blendOption7.setOnClickListener(new SetBackground7Listener(BlendEditorActivity.this));
		blendOption8.setOnClickListener(new SetBackground8Listener(BlendEditorActivity.this));
		blendOption9.setOnClickListener(new SetBackground9Listener(BlendEditorActivity.this));
		blendOption10.setOnClickListener(new SetBackground10Listener(BlendEditorActivity.this));
		blendOption11.setOnClickListener(new SetBackground11Listener(BlendEditorActivity.this));
		blendOption12.setOnClickListener(new SetBackground12Listener(BlendEditorActivity.this));
		blendOption13.setOnClickListener(new SetBackground13Listener(BlendEditorActivity.this));
		blendOption14.setOnClickListener(new SetBackground14Listener(BlendEditorActivity.this));
		blendOption15.setOnClickListener(new SetBackground15Listener(BlendEditorActivity.this));
		blendOption16.setOnClickListener(new SetBackground16Listener(BlendEditorActivity.this));
		blendOption17.setOnClickListener(new SetBackground17Listener(BlendEditorActivity.this));
		blendOption18.setOnClickListener(new SetBackground18Listener(BlendEditorActivity.this));
		blendOption19.setOnClickListener(new SetBackground19Listener(BlendEditorActivity.this));
		blendOption20.setOnClickListener(new SetBackground20Listener(BlendEditorActivity.this));
		blendOption21.setOnClickListener(new SetBackground21Listener(BlendEditorActivity.this));
		blendOption22.setOnClickListener(new SetBackground22Listener(BlendEditorActivity.this));
		blendOption23.setOnClickListener(new SetBackground23Listener(BlendEditorActivity.this));
	
		blendOption24.setOnClickListener(new SetBackground24Listener(BlendEditorActivity.this));
		blendOption25.setOnClickListener(new SetBackground25Listener(BlendEditorActivity.this));
		blendOption26.setOnClickListener(new SetBackground26Listener(BlendEditorActivity.this));
		blendOption27.setOnClickListener(new SetBackground27Listener(BlendEditorActivity.this));
		blendOption28.setOnClickListener(new SetBackground28Listener(BlendEditorActivity.this));
		blendOption29.setOnClickListener(new SetBackground29Listener(BlendEditorActivity.this));
		blendOption30.setOnClickListener(new SetBackground30Listener(BlendEditorActivity.this));
		blendOption31.setOnClickListener(new SetBackground31Listener(BlendEditorActivity.this));
		blendOption32.setOnClickListener(new SetBackground32Listener(BlendEditorActivity.this));
		blendOption33.setOnClickListener(new SetBackground33Listener(BlendEditorActivity.this));
		blendOption34.setOnClickListener(new SetBackground34Listener(BlendEditorActivity.this));
		blendOption35.setOnClickListener(new SetBackground35Listener(BlendEditorActivity.this));
		blendOption36.setOnClickListener(new BackgroundSelectListener36(BlendEditorActivity.this));
		blendOption37.setOnClickListener(new BackgroundSelectListener37(BlendEditorActivity.this));
		blendOption38.setOnClickListener(new BackgroundSelectListener38(BlendEditorActivity.this));
		blendOption39.setOnClickListener(new BackgroundSelectListener39(BlendEditorActivity.this));
		blendOption40.setOnClickListener(new BackgroundSelectListener40(BlendEditorActivity.this));
		blendOption41.setOnClickListener(new BackgroundSelectListener41(BlendEditorActivity.this));
		blendOption42.setOnClickListener(new BackgroundSelectListener42(BlendEditorActivity.this));
		blendOption43.setOnClickListener(new BackgroundSelectListener43(BlendEditorActivity.this));
		blendOption44.setOnClickListener(new BackgroundSelectListener44(BlendEditorActivity.this));
		blendOption45.setOnClickListener(new BackgroundSelectListener45(BlendEditorActivity.this));
		blendOption46.setOnClickListener(new BackgroundSelectListener46(BlendEditorActivity.this));
		blendOption47.setOnClickListener(new BackgroundSelectListener47(BlendEditorActivity.this));
		blendOption48.setOnClickListener(new BackgroundSelectListener48(BlendEditorActivity.this));
		blendOption49.setOnClickListener(new BackgroundSelectListener49(BlendEditorActivity.this));
		blendOption50.setOnClickListener(new BackgroundSelectListener50(BlendEditorActivity.this));
		blendOption51.setOnClickListener(new BackgroundSelectListener51(BlendEditorActivity.this));
		blendOption52.setOnClickListener(new BackgroundSelectListener52(BlendEditorActivity.this));
		blendOption53.setOnClickListener(new BackgroundSelectListener53(BlendEditorActivity.this));
		blendOption54.setOnClickListener(new BackgroundSelectListener54(BlendEditorActivity.this));
		blendOption55.setOnClickListener(new BackgroundSelectListener55(BlendEditorActivity.this));
		blendOption56.setOnClickListener(new BackgroundSelectListener56(BlendEditorActivity.this));
		blendOption57.setOnClickListener(new BackgroundSelectListener57(BlendEditorActivity.this));
		blendOption58.setOnClickListener(new BackgroundSelectListener58(BlendEditorActivity.this));
		blendOption59.setOnClickListener(new BackgroundSelectListener59(BlendEditorActivity.this));
		blendOption60.setOnClickListener(new BackgroundSelectListener60(BlendEditorActivity.this));
		blendOption61.setOnClickListener(new BackgroundSelectListener61(BlendEditorActivity.this));
		blendOption62.setOnClickListener(new BackgroundSelectListener62(BlendEditorActivity.this));
		blendOption63.setOnClickListener(new BackgroundSelectListener63(BlendEditorActivity.this));
		blendOption64.setOnClickListener(new BackgroundSelectListener64(BlendEditorActivity.this));
		blendOption65.setOnClickListener(new BackgroundSelectListener65(BlendEditorActivity.this));
		
		// Runs last because it needs photoView, photoContainer and bottomBarLayout to be assigned.
		loadBackgroundResource(R.drawable.bgback23);

	}

	/**
	 * Only calls the superclass; no state is restored on resume.
	 */
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	/**
	 * Fades the bitmap's edges in two identical passes, the second run on the output of the first.
	 * Each pass uses an INNER BlurMaskFilter to build a blurred alpha mask from the bitmap, then
	 * draws the bitmap into that mask with SRC_IN, which keeps its colours only where the mask has
	 * alpha. Larger rad values widen the faded band.
	 */
	Bitmap applyBlur(Bitmap b, int rad, ImageView view) {
		  Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		  p.setAntiAlias(true);
		  p.setMaskFilter(new BlurMaskFilter(rad, BlurMaskFilter.Blur.INNER));
		  // extractAlpha writes here where the mask sits relative to the source, and drawing at
		  // the negated offset puts the source exactly over the mask.
		  int[] offsetXY = new int[2];

		  // Create an alpha mask from the original image by using the original as an input.
		  Bitmap alphaMask = b.extractAlpha(p, offsetXY);

		  // Create an alpha overlay from the alpha mask, then composite the image into the alpha overlay
		  Bitmap bMutable = alphaMask.copy(Bitmap.Config.ARGB_8888, true);
		  // SRC_IN uses the mask's alpha for the result and the source's colours.
		  p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		  Canvas c = new Canvas(bMutable);
		  c.drawBitmap(b, -offsetXY[0], -offsetXY[1], p);
		  
		  // Sets the target view to a software layer, the same setting the second pass applies
		  // again.
		  view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);  
		  
		  // second pass, applied to the result of the first one
		  Bitmap firstPass = bMutable;

		  p = new Paint(Paint.ANTI_ALIAS_FLAG);
		  p.setAntiAlias(true);
		  p.setMaskFilter(new BlurMaskFilter(rad, BlurMaskFilter.Blur.INNER));
		  // A fresh offset array, so the first pass's offsets are not reused for the second mask.
		  offsetXY = new int[2];
		  // Create an alpha mask from the first-pass image
		  alphaMask = firstPass.extractAlpha(p, offsetXY);

		  // Create an alpha overlay from the alpha mask, then composite the first-pass image into the alpha overlay
		  bMutable = alphaMask.copy(Bitmap.Config.ARGB_8888, true);
		  p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

		  c = new Canvas(bMutable);
		  c.drawBitmap(firstPass, -offsetXY[0], -offsetXY[1], p);
		  
		  view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);  
		  return bMutable;
		}
	

	/**
	 * Builds and shows the yes/no exit dialog. What each choice does is left to
	 * ExitDialogConfirmListener and DialogDismissListener2.
	 */
	public void showExitDialog() {
		 
		AlertDialog alertDialog = new AlertDialog.Builder(BlendEditorActivity.this).create();

	    // Setting Dialog Title
        alertDialog.setTitle(getResources().getString(R.string.mani_alert));
 
        // Setting Dialog Message
        alertDialog.setMessage(getResources().getString(R.string.mani_msg));
 
        // Setting Icon to Dialog
        alertDialog.setIcon(R.drawable.icon);
 
        // Setting YES Button
        alertDialog.setButton(getResources().getString(R.string.yes), new ExitDialogConfirmListener(this));
 
        // Setting NO Button
        alertDialog.setButton2(getResources().getString(R.string.no), new DialogDismissListener2(this));
 
        // Showing Alert Message
        alertDialog.show();
	}
	
	/**
	 * Adds one cut-out as a new layer over the background. The layer holds an invisible, unblurred
	 * scaled copy of the cut-out with the blurred copy drawn above it. The side-blur bar is reset
	 * to suit this cut-out's size, and the layer gets a touch listener.
	 */
	@SuppressLint("NewApi")
	public void addBlurredOverlay(Bitmap cutout) {
		
        // Scaled with the same rule as the background, so a cut-out of the same shape fills the
        // same frame.
        cutout = scaleBitmapToScreen(cutout);

        RelativeLayout layerLayout = new RelativeLayout(getApplicationContext());

        final ImageView sharpImageView = new ImageView(getApplicationContext());
        sharpImageView.setImageBitmap(cutout);

		// The sharp copy is the layer's first child and stays invisible, so only the blurred copy
		// is seen.
		sharpImageView.setVisibility(View.INVISIBLE);

		layerLayout.addView(sharpImageView);
        ImageView blurredView = new ImageView(getApplicationContext());

        // disable seekBar change listener
		sideBlurSeek.setOnSeekBarChangeListener(null);
        int w=cutout.getWidth();
        int h=cutout.getHeight();
        // The radius is half of a third of the shorter side. For a 1080x810 cut-out, h < w gives a
        // maximum of 270 and a radius of 135; the square case matches the w < h case.
        if(h<w){
            sideBlurSeek.setMax(h/3);
            sideBlurSeek.setProgress(h/3 / 2);
            blurRadius = h/3 / 2;
        }else if(w<h){
        	sideBlurSeek.setMax(w/3);
            sideBlurSeek.setProgress(w/3 / 2);
            blurRadius = w/3 / 2;
        }else{
            sideBlurSeek.setMax(w/3);
            sideBlurSeek.setProgress(w/3 / 2);
            blurRadius = w/3 / 2;
        }
        
        blurredView.setImageBitmap(applyBlur(cutout, blurRadius,blurredView));
        // Stores the blur radius on the view as text, for example "135".
        blurredView.setContentDescription("" + blurRadius);
        // setImageAlpha exists from API 16, so API 16 and below use the int setAlpha. Both take 0
        // to 255.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN)	
        	blurredView.setAlpha(opacity);
        else
        	blurredView.setImageAlpha(opacity);
        
        layerLayout.addView(blurredView);
        
        // enable seekBar listener
        sideBlurSeek.setOnSeekBarChangeListener(seekListener);
        layerLayout.setOnTouchListener(new LayerTouchListener());
        // Added after the earlier layers, so it draws on top of them in blendContainer.
        blendContainer.addView(layerLayout);
        
	}

}
