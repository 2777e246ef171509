/*
 * Tests the edit hub that receives a finished blend, the share screen that follows a save, and the
 * hub's path for pictures shared in from other apps. A blend reaches the hub through static
 * fields: hubFromBlend sets BlendEditorActivity.scratchBitmap and starts the hub with ACTION_MAIN,
 * and tests also read or clear PhotoEditorActivity.editedBitmap. Tool screens and the share screen
 * are built from the intents the hub records. save presses Done and polls the main looper until
 * the wait dialog closes, since saving runs on another thread. shareScreen replays the intent that
 * save returns into the share screen.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorHubTest {

    private static Bitmap solid(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    /** The blend editor's Done: scratchBitmap set, hub started with ACTION_MAIN. */
    private static ActivityController<PhotoEditorActivity> hubFromBlend(Bitmap blend) {
        // The hub picks the blend up from this static field; passing null tests a hub with nothing
        // to edit.
        BlendEditorActivity.scratchBitmap = blend;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoEditorActivity.class).setAction(Intent.ACTION_MAIN);
        return Robolectric.buildActivity(PhotoEditorActivity.class, intent).setup();
    }

    private static Bitmap shown(Activity a) {
        // The hub and the share screen both show their picture in R.id.image.
        return ((BitmapDrawable) ((ImageView) a.findViewById(R.id.image)).getDrawable()).getBitmap();
    }

    private static void tap(android.view.View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent press(Activity a, int id) {
        tap(a.findViewById(id));
        // null when the click started nothing, as with rate, which asks first.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void hubShowsBlendComparesAndAsksOnBack() {
        Bitmap blend = solid(40, 30, Color.RED);
        ActivityController<PhotoEditorActivity> controller = hubFromBlend(blend);
        PhotoEditorActivity hub = controller.get();
        // The hub shows the very same bitmap object it was given.
        assertSame(blend, shown(hub));
        // A tool (Orientation) hands back a rotated picture; the hub shows it on resume.
        Intent tool = press(hub, R.id.orientation);
        Activity orientation = Robolectric.buildActivity(OrientationActivity.class, tool).setup().get();
        press(orientation, R.id.rightrotate);
        press(orientation, R.id.done);
        // pause then resume lets the hub show the picture the tool handed back.
        controller.pause().resume();
        Bitmap edited = shown(hub);
        // Rotating the 40x30 picture a quarter turn makes it 30 wide.
        assertEquals(30, edited.getWidth());
        // Holding compare shows the original blend; letting go brings back the edited one.
        hub.findViewById(R.id.compare).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertSame(blend, shown(hub));
        hub.findViewById(R.id.compare).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertSame(edited, shown(hub));
        // Back asks: No stays, Yes finishes.
        hub.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        tap(ask.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(ask.isShowing());
        assertFalse(hub.isFinishing());
        hub.onBackPressed();
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(hub.isFinishing());
    }

    @Test
    public void nineButtonsOpenTheirTools() {
        PhotoEditorActivity hub = hubFromBlend(solid(40, 30, Color.RED)).get();
        int[] ids = {R.id.enhancer, R.id.crop, R.id.orientation, R.id.effects, R.id.overlays,
                R.id.frames, R.id.border, R.id.stickers, R.id.text};
        Class<?>[] tools = {FilterActivity.class, CropActivity.class, OrientationActivity.class, EffectsActivity.class,
                OverlaysActivity.class, FramesActivity.class, BorderActivity.class, StickerActivity.class, TextActivity.class};
        int forcal = hub.findViewById(R.id.forcalrel).getHeight();
        // A measured bar height keeps the forcal check below from passing on a zero.
        assertTrue(forcal > 0);
        for (int i = 0; i < ids.length; i++) {
            Intent next = press(hub, ids[i]);
            assertEquals(tools[i].getName(), next.getComponent().getClassName());
            // Only crop, stickers and text are sent the bar's height.
            boolean sendsForcal = ids[i] == R.id.crop || ids[i] == R.id.stickers || ids[i] == R.id.text;
            assertEquals(sendsForcal, next.hasExtra("forcal"));
            if (sendsForcal) assertEquals(forcal, next.getIntExtra("forcal", -1));
        }
    }

    /** Presses Done on the hub and waits for the save thread; returns the started share screen intent. */
    private static Intent save(PhotoEditorActivity hub) throws InterruptedException {
        hub.findViewById(R.id.done).performClick();
        Dialog wait = ShadowDialog.getLatestDialog();
        // Done shows this wait dialog while the save runs.
        assertEquals("Please wait", shadowOf(wait).getTitle().toString());
        assertTrue(wait.isShowing());
        // Polls for up to 100 rounds of 50 ms, about 5 seconds, idling the main looper so the save
        // thread's posted dismissal can run.
        for (int i = 0; i < 100 && wait.isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(wait.isShowing());
        // null when the save started no share screen.
        return shadowOf(hub).getNextStartedActivity();
    }

    /** The folder can't take the file, or can't be made: the user is told, and nothing is shared or entered. */
    @Test
    public void aSaveThatWritesNothingSaysSo() throws Exception {
        PhotoEditorActivity hub = hubFromBlend(solid(40, 30, Color.RED)).get();
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), AppConstants.folderName);
        // A plain file where the folder goes blocks the picture from being written.
        assertTrue(folder.createNewFile()); // a file where the folder goes: the picture can't be written
        assertNull(save(hub));
        assertEquals("Can't save image.", ShadowToast.getTextOfLatestToast());
        // A folder under that file cannot be made; this changes the static folder name.
        AppConstants.folderName = folder.getName() + "/" + folder.getName(); // under that file: can't be made
        ShadowToast.reset();
        assertNull(save(hub));
        assertEquals("Can't save image.", ShadowToast.getTextOfLatestToast());
        // Neither failure enters a row in the media store.
        assertTrue(shadowOf(hub.getContentResolver()).getInsertStatements().isEmpty());
    }

    @Test
    public void saveTrimsWritesPngAndOpensShare() throws Exception {
        Bitmap blend = solid(40, 30, Color.TRANSPARENT);
        // The blue block spans x 5 to 24 and y 3 to 12, 20 by 10 pixels, inside a transparent
        // frame.
        for (int x = 5; x < 25; x++) for (int y = 3; y < 13; y++) blend.setPixel(x, y, Color.BLUE);
        PhotoEditorActivity hub = hubFromBlend(blend).get();
        long before = System.currentTimeMillis();
        Intent share = save(hub);
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), hub.getString(R.string.app_name));
        String name = share.getStringExtra("name");
        assertTrue(name.matches("Photo_\\d+\\.png"));
        // Skips "Photo_" (6 chars) and ".png" (4), so "Photo_1234.png" gives 1234 ms, which must
        // lie within the save's time span.
        long ms = Long.parseLong(name.substring(6, name.length() - 4));
        assertTrue(ms >= before && ms <= System.currentTimeMillis());
        File png = new File(dir, name);
        assertEquals(png.getPath(), share.getStringExtra("path"));
        Bitmap saved = read(png);
        // Trimming the transparent frame leaves just the 20x10 block, with blue at its corner.
        assertEquals(20, saved.getWidth());
        assertEquals(10, saved.getHeight());
        assertEquals(Color.BLUE, saved.getPixel(0, 0));
        assertEquals(hub.getString(R.string.saved) + " " + png.getPath(), ShadowToast.getTextOfLatestToast());
        ContentResolver resolver = hub.getContentResolver();
        // The saved file's path goes into the media store.
        assertEquals(png.getAbsolutePath(), shadowOf(resolver).getInsertStatements().get(0).getContentValues().getAsString(MediaStore.Images.Media.DATA));
        // The share screen shows the saved picture.
        ShareActivity screen = Robolectric.buildActivity(ShareActivity.class, share).setup().get();
        assertEquals(20, shown(screen).getWidth());
    }

    private static Bitmap read(File png) throws Exception {
        try (FileInputStream in = new FileInputStream(png)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private static ShareActivity shareScreen() throws Exception {
        Bitmap blend = solid(40, 30, Color.GREEN);
        return Robolectric.buildActivity(ShareActivity.class, save(hubFromBlend(blend).get())).setup().get();
    }

    @Test
    public void shareScreenSharesMoreRatesAndPromo() throws Exception {
        ShareActivity screen = shareScreen();
        Intent chooser = press(screen, R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share image using", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(stream.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(screen.getString(R.string.app_name)));
        assertEquals(AppConstants.marketUrl, press(screen, R.id.more).getDataString());
        // Rate asks; No opens nothing, Yes opens this app's store page.
        assertNull(press(screen, R.id.rate));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE));
        assertNull(shadowOf(screen).getNextStartedActivity());
        press(screen, R.id.rate);
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("market://details?id=" + screen.getPackageName(), shadowOf(screen).getNextStartedActivity().getDataString());
        // Remove watermark shows the promo; install opens the promoted app's page and closes it.
        press(screen, R.id.remove_watermark);
        Dialog promo = ShadowDialog.getLatestDialog();
        assertTrue(promo.isShowing());
        // The promo dialog's text names the promoted app.
        assertTrue(((TextView) promo.findViewById(R.id.txt_dis)).getText().toString().startsWith("Poster Photo Collage"));
        tap(promo.findViewById(R.id.btninstall));
        assertFalse(promo.isShowing());
        assertTrue(shadowOf(screen).getNextStartedActivity().getDataString().startsWith("market://details?id=poster."));
    }

    @Test
    public void shareScreenDeletesAfterAskingAndGoesHome() throws Exception {
        ShareActivity screen = shareScreen();
        // The share screen keeps the saved file's path here.
        File png = new File(screen.path);
        assertTrue(png.isFile());
        press(screen, R.id.delete);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) ask.findViewById(R.id.textview_dialog)).getText().toString().contains("delete"));
        // No keeps the file and the screen.
        tap(ask.findViewById(R.id.imageviewNo));
        assertTrue(png.isFile());
        assertFalse(screen.isFinishing());
        press(screen, R.id.delete);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.imageviewYes));
        assertFalse(png.exists());
        assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        ShareActivity again = shareScreen();
        Intent home = press(again, R.id.home);
        assertTrue(again.isFinishing());
        assertEquals(ExitDialogActivity.class.getName(), home.getComponent().getClassName());
        // Home returns to the start screen with exactly these two flags.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, home.getFlags());
    }

    /** Another app shares a PNG of the given size into the hub. */
    private static PhotoEditorActivity sharedIn(int w, int h) throws Exception {
        // The size in the name gives each picture its own file.
        File file = new File(Environment.getExternalStorageDirectory(), "shared_" + w + "x" + h + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            solid(w, h, Color.MAGENTA).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The same intent another app would send: ACTION_SEND with the picture's Uri as
        // EXTRA_STREAM.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*")
                .setClassName(RuntimeEnvironment.getApplication(), PhotoEditorActivity.class.getName())
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        return Robolectric.buildActivity(PhotoEditorActivity.class, intent).setup().get();
    }

    private static void assertSize(int w, int h, Bitmap b) {
        // Compares "WxH" strings, so a failure shows both sides at once.
        assertEquals(w + "x" + h, b.getWidth() + "x" + b.getHeight());
    }

    @Test
    public void sharedPictureIsFittedAndSaved() throws Exception {
        PhotoEditorActivity hub = sharedIn(1000, 800);
        // 1000x800 is fitted to the 320 width: 800 × 320 / 1000 = 256.
        assertSize(320, 256, shown(hub));
        Intent share = save(hub);
        String path = share.getStringExtra("path");
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), hub.getString(R.string.app_name)).getPath(), new File(path).getParent());
        assertSize(320, 256, read(new File(path)));
    }

    @Test
    public void sharedPictureFitBranches() throws Exception {
        // Portrait screen 320x470: the picture is first capped to the screen width, then fitted.
        assertSize(320, 160, shown(sharedIn(200, 100)));   // wide: fills the width
        assertSize(235, 470, shown(sharedIn(100, 200)));   // tall (h/w > 1.5): fills the height
        assertSize(320, 457, shown(sharedIn(140, 200)));   // in between: fills the width
        RuntimeEnvironment.setQualifiers("+land");          // 470x320: capped to 470, still higher than the screen
        // 470 high is more than the 320 screen height, so it is scaled by 320/470 to 320x320.
        assertSize(320, 320, shown(sharedIn(400, 400)));
    }

    /** A shared file that isn't a picture, or a restart after the process was killed: the hub and each tool close. */
    @Test
    public void withNothingToEditTheHubAndEachToolClose() throws Exception {
        File notAPicture = new File(Environment.getExternalStorageDirectory(), "notes.png");
        // An empty file cannot be decoded as a picture.
        new FileOutputStream(notAPicture).close();
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*")
                .setClassName(RuntimeEnvironment.getApplication(), PhotoEditorActivity.class.getName())
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(notAPicture));
        assertTrue(Robolectric.buildActivity(PhotoEditorActivity.class, intent).setup().get().isFinishing());
        // Clears any picture an earlier test left in the static field.
        PhotoEditorActivity.editedBitmap = null;
        assertTrue(hubFromBlend(null).get().isFinishing());
        Class<?>[] tools = {FilterActivity.class, CropActivity.class, OrientationActivity.class, EffectsActivity.class,
                OverlaysActivity.class, FramesActivity.class, BorderActivity.class, StickerActivity.class, TextActivity.class};
        for (Class<?> tool : tools) {
            // Each tool built with no intent or picture finishes at once.
            assertTrue(tool.getSimpleName(), Robolectric.buildActivity(tool.asSubclass(Activity.class)).setup().get().isFinishing());
        }
    }

    @Test
    public void trimTransparentKeepsVisiblePixelsOnly() {
        Bitmap img = solid(10, 8, Color.TRANSPARENT);
        // Even alpha 1 counts as visible, so bounds run x 2 to 6 and y 1 to 5: 5x5, with the red
        // pixel at (6−2, 1−1) = (4, 0).
        img.setPixel(2, 5, Color.argb(1, 0, 0, 0));
        img.setPixel(6, 1, Color.RED);
        Bitmap trimmed = PhotoEditorActivity.trimTransparent(img);
        assertSize(5, 5, trimmed);
        assertEquals(Color.RED, trimmed.getPixel(4, 0));
        Bitmap empty = solid(10, 8, Color.TRANSPARENT);
        // A fully transparent picture comes back as the same object.
        assertSame(empty, PhotoEditorActivity.trimTransparent(empty));
        Bitmap full = solid(3, 3, Color.BLUE);
        // A fully opaque picture keeps its size.
        assertSize(3, 3, PhotoEditorActivity.trimTransparent(full));
    }
}
