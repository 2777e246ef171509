/*
 * Drives the blend editor end to end under Robolectric, checking its views, bitmaps and saved
 * preferences. Each test opens the editor from the start screen's tile and adds background
 * pictures and cut-out layers by answering the camera, gallery and crop requests it starts. The
 * helpers chain: choose opens the camgal dialog, started takes the next request and checks its
 * code, camera or pick sends a picture back through result, and crop runs the real crop screen and
 * returns its result. Every action is followed by idling the main looper so posted work and
 * dialogs settle before the next check. The editor field holds the activity built by the latest
 * open, so every helper needs open to run first.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.content.*;
import android.graphics.*;
import android.graphics.drawable.*;
import android.net.Uri;
import android.os.*;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.*;
import android.widget.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.*;
import java.util.List;

import static android.Manifest.permission.*;
import static android.app.Activity.*;
import static android.content.DialogInterface.*;
import static android.view.MotionEvent.*;
import static android.view.View.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/** Blend editor: each job from the start screen's tile 1, then the rules under them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlendEditorTest {
	/**
	 * Replaced on each open, so in tests that reopen the editor the helpers act on the newest one.
	 */
	private BlendEditorActivity editor;

	@Before
	public void device() {
		// Both storage permissions and a mounted external store let the editor read picked files
		// and write camera output here.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	/** Tile 1 of the start screen. */
	private void open(boolean returning) {
		// Stage 4 is the last stage the tutorial test reaches, where all six buttons are enabled,
		// so a returning user starts with nothing locked; open(false) keeps the fresh preferences
		// and starts at stage 0.
		if (returning) PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("isAppInstalled", true).putInt("tut", 4).commit();
		ExitDialogActivity start = Robolectric.buildActivity(ExitDialogActivity.class).setup().get();
		start.findViewById(R.id.collage1).performClick();
		// The editor is rebuilt from exactly the intent the tile started, so it sees what the
		// start screen put in it.
		Intent next = shadowOf(start).getNextStartedActivity();
		while (shadowOf(start).getNextStartedActivityForResult() != null) ;
		editor = Robolectric.buildActivity(BlendEditorActivity.class, next).setup().get();
		// Lets posted layout work finish before tests measure or touch views.
		idleMainLooper();
	}

	private int layers() {
		return editor.blendContainer.getChildCount();
	}

	private void press(int id) {
		// performClick returns true only when a click listener ran, so a disabled button or one
		// with no listener fails the test instead of silently doing nothing.
		assertTrue(editor.findViewById(id).isEnabled() && editor.findViewById(id).performClick());
		idleMainLooper();
	}

	private static void answer(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		idleMainLooper();
	}

	/** camgal, then Camera (0) or Gallery (1). */
	private void choose(int item) {
		press(R.id.camgal);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
	}

	private int shown(int id) {
		return editor.findViewById(id).getVisibility();
	}

	private String stage() {
		// A missing "tut" value reads as 9, which matches no real stage. Enabled buttons are then
		// appended in a fixed order, so "tut1 camgal" means stage 1 with only camgal enabled.
		String s = "tut" + PreferenceManager.getDefaultSharedPreferences(editor).getInt("tut", 9);
		for (int id : new int[]{R.id.backs, R.id.camgal, R.id.opacity, R.id.startover, R.id.delete, R.id.done})
			if (editor.findViewById(id).isEnabled()) s += " " + editor.getResources().getResourceEntryName(id);
		return s;
	}

	/** A picture at path, or picked from anywhere when path is null. */
	private static File png(String path, int w, int h, int color) throws IOException {
		// A null path gives a fresh temp file, so each gallery pick has its own file; PNG ignores
		// the quality value of 100.
		File f = path == null ? File.createTempFile("picked", ".png") : new File(path);
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		b.eraseColor(color);
		b.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(f));
		return f;
	}

	private IntentForResult started(int requestCode) {
		// Request codes used across the tests: 1 layer gallery, 2 layer camera, 3 background
		// gallery, 4 background camera, 5 crop.
		IntentForResult r = shadowOf(editor).getNextStartedActivityForResult();
		assertEquals(requestCode, r.requestCode);
		// Taking the next plain start as well keeps the two started queues in step, so a later
		// getNextStartedActivity, as in the Done test, sees a newer start.
		shadowOf(editor).getNextStartedActivity();
		return r;
	}

	private void result(IntentForResult request, int code, Intent data) {
		// The shadow matches the request by its intent and calls onActivityResult with the request
		// code recorded for it.
		shadowOf(editor).receiveResult(request.intent, code, data);
		idleMainLooper();
	}

	private void camera(int request, int w, int h) throws IOException {
		IntentForResult shot = started(request);
		// The camera writes to the file behind the output Uri, which the device's media scan entered last.
		List<ShadowContentResolver.InsertStatement> scans = shadowOf(editor.getContentResolver()).getInsertStatements();
		// Camera pictures are red, gallery ones blue or yellow, so a centre pixel tells which
		// source the editor shows.
		png(scans.get(scans.size() - 1).getContentValues().getAsString(MediaStore.MediaColumns.DATA), w, h, Color.RED);
		result(shot, RESULT_OK, null);
	}

	private void pick(int request, File picture) {
		result(started(request), RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
	}

	private RelativeLayout addLayer(int w, int h) throws IOException {
		// Camera item, camera request 2, then crop request 5; the new layer is the container's
		// last child.
		choose(0);
		camera(2, w, h);
		crop(started(5));
		return (RelativeLayout) editor.blendContainer.getChildAt(layers() - 1);
	}

	private void crop(IntentForResult request) {
		int before = layers();
		ImageCropActivity crop = Robolectric.buildActivity(ImageCropActivity.class, request.intent).setup().get();
		// Both flips run before Done; a solid picture looks the same after them, so only the
		// crop's path is exercised, not its pixels.
		for (int id : new int[]{R.id.verticalflip, R.id.horizontalflip, R.id.done}) crop.findViewById(id).performClick();
		// The crop's own result code and intent are handed back as if the system returned them.
		result(request, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
		assertEquals(before + 1, layers());
	}

	private static Bitmap bitmap(View v) {
		// A BitmapDrawable without a bitmap gives null here; a view with no drawable would throw
		// instead.
		return ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap();
	}

	private Bitmap background() {
		return bitmap(editor.photoView);
	}

	private int id(String name, String type) {
		// Looks up a resource by name, e.g. id("b7", "id") or id("bgback7", "drawable");
		// getIdentifier gives 0 when none exists.
		return editor.getResources().getIdentifier(name, type, editor.getPackageName());
	}

	private static int centre(Bitmap b) {
		// Pictures here are solid fills, so one pixel identifies them; for 600x400 this reads
		// (300, 200).
		return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
	}

	private int preset(int n) {
		// Decodes the same bgbackN drawable the editor shows, so the expected colour comes from
		// the resource itself.
		return centre(BitmapFactory.decodeResource(editor.getResources(), id("bgback" + n, "drawable")));
	}

	private static void touch(View v, int action, float... xy) {
		// xy holds one x, y pair per pointer; six values make three pointers with ids 0, 1 and 2.
		int n = xy.length / 2;
		PointerProperties[] ids = new PointerProperties[n];
		PointerCoords[] at = new PointerCoords[n];
		for (int i = 0; i < n; i++) {
			(ids[i] = new PointerProperties()).id = i;
			(at[i] = new PointerCoords()).x = xy[2 * i];
			at[i].y = xy[2 * i + 1];
		}
		// Pointer count n, then meta state, button state, x and y precision of 1, device, edge
		// flags, source and flags all 0; dispatchTouchEvent sends it through the view's own touch
		// handling.
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
		idleMainLooper();
	}

	private void slide(int seekBar) {
		View bar = editor.findViewById(seekBar);
		float x = bar.getWidth() / 2f, y = bar.getHeight() / 2f;
		touch(bar, ACTION_DOWN, x, y);
		// A real drag from the centre to a quarter of the width, e.g. 100 to 50 on a 200-wide bar,
		// reports the change as coming from the user, unlike setProgress.
		touch(bar, ACTION_MOVE, x / 2, y);
		touch(bar, ACTION_UP, x / 2, y);
	}

	@Test
	public void backgroundFromPresetsColourCameraAndGallery() throws IOException {
		open(true);
		// A returning user starts on preset 23.
		assertEquals(preset(23), centre(background()));
		press(R.id.backs);
		// Presets b1 to b65 each show their matching bgbackN drawable.
		for (int n = 1; n <= 65; n++) {
			press(id("b" + n, "id"));
			assertEquals("b" + n, preset(n), centre(background()));
		}
		press(R.id.colorback);
		View satVal = ShadowAlertDialog.getLatestAlertDialog().findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
		touch(satVal, ACTION_DOWN, satVal.getWidth() - 1, 0); // red
		answer(BUTTON_POSITIVE);
		// The mask drops the low four bits of each channel, so a touch a few steps off pure red,
		// e.g. 0xfffe0203, still gives 0xfff00000.
		assertEquals(0xfff00000, ((ColorDrawable) editor.photoContainer.getBackground()).getColor() & 0xfff0f0f0);
		assertNull(background());
		// Choosing a colour also closes the background panel.
		assertEquals(GONE, shown(R.id.backs_rel));
		press(R.id.backs);
		press(R.id.cam1);
		camera(4, 600, 400);
		assertEquals(Color.RED, centre(background()));
		press(R.id.backs);
		press(R.id.gal1);
		pick(3, png(null, 300, 500, Color.BLUE));
		assertEquals(Color.BLUE, centre(background()));
	}

	@Test
	public void cutOutLayerFromCameraAndGallery() throws IOException {
		// Child 1 of a layer holds its picture.
		Bitmap soft = bitmap(openWithLayer().getChildAt(1));
		assertEquals(Color.RED, centre(soft));
		assertTrue(Color.alpha(soft.getPixel(0, soft.getHeight() / 2)) < 0x80); // blurred edge
		// Gallery item: request 1, then the same crop request 5.
		choose(1);
		pick(1, png(null, 200, 200, Color.YELLOW));
		crop(started(5));
	}

	private RelativeLayout openWithLayer() throws IOException {
		open(true);
		return addLayer(400, 300);
	}

	@Test
	public void adjustAndDeleteALayer() throws IOException {
		RelativeLayout layer = openWithLayer();
		touch(layer, ACTION_DOWN, 50, 50);
		// GONE is 8 and INVISIBLE 4, so the OR equals VISIBLE (0) only when both views are
		// visible.
		assertEquals(VISIBLE, shown(R.id.seek_rel) | shown(R.id.delete));
		touch(layer, ACTION_MOVE, 80, 90);
		touch(layer, ACTION_UP, 80, 90);
		// The drag from (50, 50) to (80, 90) moves the layer 30 right.
		assertEquals(30f, layer.getTranslationX(), 0.01f);
		// Puts pointer index 1 into the action's index bits, so ACTION_POINTER_DOWN | second is
		// 0x105.
		int second = 1 << ACTION_POINTER_INDEX_SHIFT;
		touch(layer, ACTION_DOWN, 100, 100);
		touch(layer, ACTION_POINTER_DOWN | second, 100, 100, 200, 100);
		touch(layer, ACTION_MOVE, 100, 100, 100, 300); // span 100 -> 200, turned 90 degrees
		touch(layer, ACTION_POINTER_UP | second, 100, 100, 100, 300);
		assertEquals(2f, layer.getScaleX(), 0.01f);
		// The line between the pointers turns from pointing right, (100,100) to (200,100), to
		// pointing down, (100,100) to (100,300): 90 degrees.
		assertEquals(90f, layer.getRotation(), 0.01f);
		// Opacity toggles the slider panel: first press hides it, second shows it again.
		press(R.id.opacity);
		assertEquals(GONE, shown(R.id.seek_rel));
		press(R.id.opacity);
		assertEquals(VISIBLE, shown(R.id.seek_rel));
		press(R.id.delete);
		// Delete empties the selected layer's own children rather than dropping it from the
		// container.
		assertEquals(0, layer.getChildCount());
	}

	@Test
	public void startOverClearsLayersAndBackground() throws IOException {
		openWithLayer();
		press(R.id.startover);
		// No keeps the one layer; Yes then removes every layer and the background picture.
		answer(BUTTON_NEGATIVE);
		assertEquals(1, layers());
		press(R.id.startover);
		answer(BUTTON_POSITIVE);
		assertEquals(0, layers());
		assertNull(background());
	}

	@Test
	public void doneHandsTheFittedBlendToTheEditorHub() throws IOException {
		RelativeLayout layer = openWithLayer();
		touch(layer, ACTION_DOWN, 50, 50);
		press(R.id.done);
		Intent hub = shadowOf(editor).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, hub.getAction());
		// The editor hands the blend over through this static field.
		Bitmap blend = BlendEditorActivity.scratchBitmap;
		assertEquals(editor.photoContainer.getWidth(), blend.getWidth());
		assertEquals(Color.RED, blend.getPixel(layer.getWidth() / 2, layer.getHeight() / 2));
		// A pixel near the bottom-left corner shows the starting preset, so the background is part
		// of the blend.
		assertEquals(preset(23), blend.getPixel(1, blend.getHeight() - 2));
		// The hub takes the very same bitmap object as its edited picture.
		assertSame(blend, Robolectric.buildActivity(PhotoEditorActivity.class, hub).setup().get().editedBitmap);
	}

	@Test
	public void backAsksAndTheReopenedEditorStartsClean() {
		open(true);
		press(R.id.backs);
		editor.onBackPressed();
		answer(BUTTON_NEGATIVE);
		assertFalse(editor.isFinishing());
		editor.onBackPressed();
		answer(BUTTON_POSITIVE);
		assertTrue(editor.isFinishing());
		open(true);
		// The panel state does not carry over from the editor that just finished.
		press(R.id.backs); // opens on the first press
		assertEquals(VISIBLE, shown(R.id.backs_rel));
	}

	@Test
	public void firstRunTutorialStepsOnceFromEachStage() throws IOException {
		open(false);
		// A first run starts at stage 0 with only backs enabled.
		assertEquals("tut0 backs", stage());
		press(R.id.backs);
		press(R.id.colorback);
		answer(BUTTON_POSITIVE);
		// The stage is stored in preferences, so a reopened editor resumes at stage 1.
		open(false); // reopened at stage 1
		assertEquals("tut1 camgal", stage());
		assertEquals(VISIBLE, shown(R.id.clickphoto));
		RelativeLayout layer = addLayer(400, 300);
		assertEquals("tut2 opacity", stage());
		// Opacity shows a hint but leaves the stage at 2 until a layer is touched.
		press(R.id.opacity);
		assertEquals(VISIBLE, shown(R.id.clickonphoto));
		touch(layer, ACTION_DOWN, 50, 50);
		assertEquals("tut3 opacity", stage());
		// Dragging the blur slider moves to stage 4, where no button is enabled until both hint
		// overlays are dismissed.
		slide(R.id.sideblur_seek);
		assertEquals("tut4", stage());
		assertEquals(VISIBLE, shown(R.id.clickdone));
		touch(editor.findViewById(R.id.tutrel), ACTION_DOWN, 10, 10);
		assertEquals(VISIBLE, shown(R.id.clickphoto1));
		touch(editor.findViewById(R.id.tutrel1), ACTION_DOWN, 10, 10);
		// GONE is 8, so 8 & 0 or 8 & 4 gives 0 and the AND equals GONE only when both overlays are
		// gone.
		assertEquals(GONE, shown(R.id.tutrel1) & shown(R.id.tutrel));
		slide(R.id.seek); // at stage 4 a slider steps nothing
		assertEquals("tut4 backs camgal opacity startover delete done", stage());
	}

	@Test
	public void fitsAPictureToTheScreen() {
		open(true);
		int w = editor.getResources().getDisplayMetrics().widthPixels;
		// The usable height leaves out the forcalrel bar.
		int h = editor.getResources().getDisplayMetrics().heightPixels - editor.findViewById(R.id.forcalrel).getHeight();
		// w, h -> fitted w, h: too wide; too tall; small: wider than 3:4, taller than 2:3, between
		int[][] cases = {{2 * w, w, w, w / 2}, {w / 2, 2 * h, w / 4, h}, {w / 4, w / 4, w, w},
				{w / 8, w / 4, h / 2, h}, {70, 100, w, w * 100 / 70}};
		// For 70x100, 100/70 is about 1.43, which is between the limits, so the width is filled:
		// on a 320-wide screen, 320x457. The delta of 1 allows for rounding.
		for (int[] c : cases) {
			Bitmap fitted = editor.scaleBitmapToScreen(Bitmap.createBitmap(c[0], c[1], Bitmap.Config.ARGB_8888));
			assertEquals(c[2], fitted.getWidth(), 1);
			assertEquals(c[3], fitted.getHeight(), 1);
		}
	}

	@Test
	public void requestCodeBranches() throws IOException {
		open(true);
		int before = centre(background());
		press(R.id.backs);
		press(R.id.cam1);
		// A cancelled background camera (4) and a cancelled layer camera (2) leave the background
		// as it was.
		result(started(4), RESULT_CANCELED, null);
		choose(0);
		result(started(2), RESULT_CANCELED, null);
		assertEquals(before, centre(background()));
		choose(0);
		camera(2, 300, 300);
		result(started(5), RESULT_CANCELED, null); // the crop left with Back
		assertEquals(0, layers());
	}

	/** The crop it opens closes at once without a result. */
	private void noCrop() {
		// Nothing left waiting for a result means no crop request was made.
		assertNull(shadowOf(editor).getNextStartedActivityForResult());
	}

	/** A picked file that isn't a picture, or a media row with no file path, changes nothing. */
	@Test
	public void unreadablePicksChangeNothing() throws IOException {
		open(true);
		// An empty temp file cannot be decoded as a picture.
		File notAPicture = File.createTempFile("picked", ".png");
		int before = centre(background());
		press(R.id.backs);
		press(R.id.gal1);
		pick(3, notAPicture);
		assertEquals(before, centre(background()));
		choose(1);
		// A good pick first, so the next one would show whether its copy stands in.
		pick(1, png(null, 200, 200, Color.YELLOW));
		crop(started(5));
		choose(1);
		pick(1, notAPicture); // the earlier pick's copy doesn't stand in for it
		noCrop();
		Intent unreadable = new Intent().putExtra("uri", notAPicture.getPath());
		// The crop screen given an unreadable path closes right away.
		assertTrue(Robolectric.buildActivity(ImageCropActivity.class, unreadable).setup().get().isFinishing());
		Uri row = Uri.parse("content://media/external/images/media/7");
		// No first row and no column index give the editor no file path for this media row.
		shadowOf(editor.getContentResolver()).setCursor(row, new org.robolectric.fakes.BaseCursor() {
			@Override public boolean moveToFirst() { return false; }
			@Override public int getColumnIndex(String column) { return -1; }
			@Override public void close() { }
		});
		choose(1);
		result(started(1), RESULT_OK, new Intent().setData(row));
		noCrop();
		// Still only the layer from the good pick.
		assertEquals(1, layers());
	}

	@Test
	public void opacityAndBlurSeekRules() throws IOException {
		open(true);
		RelativeLayout first = addLayer(300, 240); // fitted to 320x256
		SeekBar opacity = editor.findViewById(R.id.seek), blur = editor.findViewById(R.id.sideblur_seek);
		// The blur maximum is a third of the fitted height, 256 / 3 = 85, and the start is half of
		// that, 42.
		assertEquals(256 / 3, blur.getMax());
		assertEquals(256 / 3 / 2, blur.getProgress());
		touch(first, ACTION_DOWN, 50, 50);
		ImageView view = (ImageView) first.getChildAt(1);
		Bitmap startBlur = bitmap(view);
		opacity.setProgress(55); // inverted: alpha = max - progress
		// alpha 200 from progress 55 means the opacity bar's maximum is 255.
		assertEquals(200, view.getImageAlpha());
		blur.setProgress(0); // radius 0 becomes 1
		// The blur radius in use is kept as the picture view's content description.
		assertEquals("1", view.getContentDescription());
		blur.setProgress(256 / 3 / 2); // no build-up
		// Equal pixels show the earlier radius-1 pass left no trace in the picture.
		assertTrue(startBlur.sameAs(bitmap(view)));
		touch(addLayer(400, 300), ACTION_DOWN, 50, 50);
		assertEquals(0, opacity.getProgress()); // a new layer is opaque
		// Opacity is kept for each layer and restored on selection.
		touch(first, ACTION_DOWN, 50, 50); // its own settings
		assertEquals(55, opacity.getProgress());
	}
}
