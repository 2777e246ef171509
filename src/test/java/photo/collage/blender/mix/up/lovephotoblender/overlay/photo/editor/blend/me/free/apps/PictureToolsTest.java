/*
 * Tests the Overlays, Frames, Border, Orientation and Crop tools, each opened from the hub. Before
 * each test a 200x100 picture is built from four quadrants and the hub is built around it. open
 * clicks a hub button by its id name and builds whichever activity the hub tried to start. Pixel
 * checks sample the quadrant centres, compare each channel within 2, and predict overlay blends
 * with mix. A drawable's colour is its top-left pixel. done presses Done, cycles the hub through
 * pause and resume, and returns what the hub then shows, which must be editedBitmap.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.*;

import com.edmodo.cropper.cropwindow.edge.Edge;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Overlays, Frames, Border, Orientation and Crop, each opened from the editor hub. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureToolsTest {
    /**
     * Short names for the quadrant colours, in the same order as quads() returns them.
     */
    static final int R_ = Color.RED, G_ = Color.GREEN, B_ = Color.BLUE, Y_ = Color.YELLOW;
    ActivityController<PhotoEditorActivity> hub;
    Bitmap picture;

    /** The blend editor's Done hands the hub a 200x100 picture: red, green / blue, yellow quadrants. */
    @Before
    public void openHub() {
        picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(picture);
        Paint p = new Paint();
        int[] colours = {R_, G_, B_, Y_};
        for (int i = 0; i < 4; i++) {
            p.setColor(colours[i]);
            // i % 2 picks the column and i / 2 the row. For example, i = 2 fills (0,50) to
            // (100,100) blue and i = 3 fills (100,50) to (200,100) yellow.
            c.drawRect(i % 2 * 100, i / 2 * 50, i % 2 * 100 + 100, i / 2 * 50 + 50, p);
        }
        BlendEditorActivity.scratchBitmap = picture;
        hub = Robolectric.buildActivity(PhotoEditorActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
    }

    @SuppressWarnings("unchecked")
    <T extends Activity> T open(String button) throws Exception {
        hub.get().findViewById(id(button)).performClick();
        Intent next = shadowOf(hub.get()).getNextStartedActivity();
        // The class comes from the intent, so the caller's T is checked only when the result is
        // assigned.
        Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    int id(String name) {
        return hub.get().getResources().getIdentifier(name, "id", hub.get().getPackageName());
    }

    static void press(Activity a, String name) {
        a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName())).performClick();
    }

    static void touch(View v, int action, float x, float y) {
        // uptimeMillis serves as both the down time and the event time.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    static Bitmap shown(Activity a) {
        // Tests use assertSame on this bitmap to tell the original object from a result.
        return ((BitmapDrawable) ((ImageView) a.findViewById(R.id.image)).getDrawable()).getBitmap();
    }

    /** Done finishes the tool, and the hub shows the handed-back picture when it comes back. */
    Bitmap done(Activity tool) {
        press(tool, "done");
        assertTrue(tool.isFinishing());
        // The hub picks up the handed-back picture when it resumes.
        hub.pause().resume();
        Bitmap back = ((BitmapDrawable) ((ImageView) hub.get().findViewById(R.id.image)).getDrawable()).getBitmap();
        assertSame(PhotoEditorActivity.editedBitmap, back);
        return back;
    }

    static int[] quads(Bitmap b) {
        int w = b.getWidth(), h = b.getHeight();
        // Quarter points, in the order top-left, top-right, bottom-left, bottom-right. For 200x100
        // these are (50,25), (150,25), (50,75) and (150,75).
        return new int[]{b.getPixel(w / 4, h / 4), b.getPixel(3 * w / 4, h / 4), b.getPixel(w / 4, 3 * h / 4), b.getPixel(3 * w / 4, 3 * h / 4)};
    }

    static void assertNear(int expected, int actual) {
        // Shifts 0, 8, 16 and 24 compare blue, green, red and alpha, each within 2 to allow for
        // rounding.
        for (int s = 0; s <= 24; s += 8) {
            assertEquals(Integer.toHexString(expected) + " vs " + Integer.toHexString(actual), expected >>> s & 255, actual >>> s & 255, 2);
        }
    }

    /** overlay over base at alpha a of 255. */
    static int mix(int base, int overlay, int a) {
        // Alpha is always opaque. Each colour channel is interpolated with integer division: red
        // 255 toward 0 at a = 80 gives 255 − 255 × 80 / 255 = 175.
        int out = 0xFF000000;
        for (int s = 0; s <= 16; s += 8) {
            int b = base >> s & 255, o = overlay >> s & 255;
            out |= (b + (o - b) * a / 255) << s;
        }
        return out;
    }

    /** The colour of the placeholder drawable (solid; a frame's rim). */
    static int colour(Activity a, String drawable) {
        int res = a.getResources().getIdentifier(drawable, "drawable", a.getPackageName());
        // The top-left pixel stands for a solid overlay's colour or a frame's rim.
        return BitmapFactory.decodeResource(a.getResources(), res).getPixel(0, 0);
    }

    @Test
    public void overlaysBlendAtTheSliderOpacityCompareAndHandBack() throws Exception {
        OverlaysActivity o = open("overlays");
        assertSame(picture, shown(o));
        Button compare = o.findViewById(R.id.compare);
        // Compare stays hidden until an overlay is picked. The slider runs from 0 to 255 and
        // starts at 80.
        assertEquals(View.INVISIBLE, compare.getVisibility());
        SeekBar seek = o.findViewById(R.id.seek);
        assertEquals(255, seek.getMax());
        assertEquals(80, seek.getProgress());
        for (int n = 1; n <= 30; n++) {
            Bitmap thumb = ((BitmapDrawable) o.findViewById(id("o" + n)).getBackground()).getBitmap();
            assertEquals(206, thumb.getWidth());
            assertEquals(206, thumb.getHeight());
            assertEquals(Color.WHITE, thumb.getPixel(1, 1));
            // (50,50) in a thumbnail falls in the red quadrant, blended with that overlay at 80.
            assertNear(mix(R_, colour(o, "o" + n), 80), thumb.getPixel(50, 50));
        }
        press(o, "o3");
        int o3 = colour(o, "o3");
        assertEquals(View.VISIBLE, compare.getVisibility());
        assertNear(mix(Y_, o3, 80), quads(shown(o))[3]);
        // Moving the slider reblends at once; the blue quadrant now shows the overlay at 200.
        seek.setProgress(200);
        Bitmap blend = shown(o);
        assertNear(mix(B_, o3, 200), quads(blend)[2]);
        touch(compare, MotionEvent.ACTION_DOWN, 5, 5);
        // Holding compare shows the original object, and releasing it brings back the same blend
        // object, which Done then hands back.
        assertSame(picture, shown(o));
        touch(compare, MotionEvent.ACTION_UP, 5, 5);
        assertSame(blend, shown(o));
        assertSame(blend, done(o));
    }

    /** The blend's alpha: 0 leaves the picture, 255 covers it, and a new overlay keeps the opacity. */
    @Test
    public void blendAlphaRunsFromThePictureToTheOverlay() throws Exception {
        OverlaysActivity o = open("overlays");
        SeekBar seek = o.findViewById(R.id.seek);
        // At 0 the picture is unchanged, even after picking o7, and the opacity carries over to
        // o7.
        seek.setProgress(0);
        assertArrayEquals(quads(picture), quads(shown(o)));
        press(o, "o7");
        assertArrayEquals(quads(picture), quads(shown(o)));
        // At 255 every quadrant takes the overlay's colour.
        seek.setProgress(255);
        int o7 = colour(o, "o7");
        for (int q : quads(shown(o))) {
            assertNear(o7, q);
        }
        // The opacity set before o21 is picked still applies to o21.
        seek.setProgress(128);
        press(o, "o21");
        assertNear(mix(G_, colour(o, "o21"), 128), quads(shown(o))[1]);
    }

    @Test
    public void framesDrawOneFrameAtATimeCompareAndHandBack() throws Exception {
        FramesActivity f = open("frames");
        assertSame(picture, shown(f));
        int f19 = colour(f, "f19");
        for (int n = 1; n <= 30; n++) {
            // After each frame is picked, the corner shows its rim while the quadrant centres keep
            // the picture's colours.
            press(f, "f" + n);
            Bitmap framed = shown(f);
            int frame = colour(f, "f" + n);
            assertNear(frame, framed.getPixel(0, 0));
            assertArrayEquals("frame " + n + " keeps the picture in its centre", quads(picture), quads(framed));
        }
        // Picking f19 again last gives the framed bitmap that compare and Done are tested on.
        press(f, "f19");
        Bitmap framed = shown(f);
        assertNear(f19, framed.getPixel(0, 0));
        View compare = f.findViewById(R.id.compare);
        touch(compare, MotionEvent.ACTION_DOWN, 5, 5);
        assertSame(picture, shown(f));
        touch(compare, MotionEvent.ACTION_UP, 5, 5);
        assertSame(framed, shown(f));
        assertSame(framed, done(f));
    }

    @Test
    public void borderOpensGreyFiveWideSetsWidthAndColourCompareAndHandBack() throws Exception {
        BorderActivity b = open("border");
        Bitmap shownNow = shown(b);
        // The screen opens with a 5 px grey border: 200 + 2 × 5 = 210 wide. (4,4) is the last
        // border pixel and (5,5) the first picture pixel.
        assertEquals(210, shownNow.getWidth());
        assertEquals(110, shownNow.getHeight());
        assertEquals(0xFF999999, shownNow.getPixel(4, 4));
        assertEquals(R_, shownNow.getPixel(5, 5));
        ((SeekBar) b.findViewById(R.id.seek)).setProgress(20);
        // 200 + 2 × 20 = 240.
        assertEquals(240, shown(b).getWidth());
        // The colour picker: pick full saturation and brightness at hue 0, then OK.
        press(b, "color_button");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Lets the dialog lay out, so the saturation and brightness square has a measured size to
        // touch.
        shadowOf(Looper.getMainLooper()).idle();
        View satVal = dialog.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
        // The top-right corner is full saturation and brightness; at the starting hue this is
        // expected to be red.
        touch(satVal, MotionEvent.ACTION_DOWN, satVal.getMeasuredWidth(), 0);
        touch(satVal, MotionEvent.ACTION_UP, satVal.getMeasuredWidth(), 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap bordered = shown(b);
        assertEquals(240, bordered.getWidth());
        // At width 20, (19,19) is border and (20,20) is picture, both red. (219,119) = (20 + 199,
        // 20 + 99) is the picture's last, yellow pixel.
        assertEquals(R_, bordered.getPixel(19, 19));
        assertEquals(R_, bordered.getPixel(20, 20));
        assertEquals(Y_, bordered.getPixel(219, 119));
        View compare = b.findViewById(R.id.compare);
        touch(compare, MotionEvent.ACTION_DOWN, 5, 5);
        assertSame(picture, shown(b));
        touch(compare, MotionEvent.ACTION_UP, 5, 5);
        assertSame(bordered, done(b));
    }

    /** Width and colour redraw from the source: borders never stack, a cancelled pick changes nothing. */
    @Test
    public void borderRedrawsFromTheSource() throws Exception {
        BorderActivity b = open("border");
        SeekBar seek = b.findViewById(R.id.seek);
        // 30 and then 10 gives 220x120, not a sum of both widths.
        seek.setProgress(30);
        seek.setProgress(10);
        assertEquals(220, shown(b).getWidth());
        assertEquals(120, shown(b).getHeight());
        press(b, "color_button");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancel leaves the border grey.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        Bitmap kept = shown(b);
        assertEquals(0xFF999999, kept.getPixel(0, 0));
        // Width 0 gives back the plain 200-wide picture. Without Done, editedBitmap is still the
        // original object.
        seek.setProgress(0);
        assertArrayEquals(quads(picture), quads(shown(b)));
        assertEquals(200, shown(b).getWidth());
        assertSame(picture, PhotoEditorActivity.editedBitmap);
    }

    @Test
    public void orientationTurnsAndFlipsCumulativelyAndHandsBack() throws Exception {
        OrientationActivity o = open("orientation");
        // Turning left gives 100x200. Green, the old top-right, moves to the top-left: G, Y, R, B.
        press(o, "leftrotate");
        assertEquals(100, shown(o).getWidth());
        assertArrayEquals(new int[]{G_, Y_, R_, B_}, quads(shown(o)));
        // The vertical flip swaps the top and bottom rows: R, B, G, Y.
        press(o, "verticalflip");
        Bitmap result = shown(o);
        assertArrayEquals(new int[]{R_, B_, G_, Y_}, quads(result));
        assertSame(result, done(o));
    }

    /** The rotation and flip matrices map each pixel exactly, each step on the last result. */
    @Test
    public void rotationAndFlipMatricesMapEveryPixel() throws Exception {
        // A 3x2 image whose blue byte numbers the pixels 1 to 6 in row order: the top row is 1 2 3
        // and the bottom row 4 5 6.
        Bitmap small = Bitmap.createBitmap(new int[]{0xFF000001, 0xFF000002, 0xFF000003, 0xFF000004, 0xFF000005, 0xFF000006},
                3, 2, Bitmap.Config.ARGB_8888);
        // Replaces the hub built before the test with one around the small image.
        BlendEditorActivity.scratchBitmap = small;
        hub = Robolectric.buildActivity(PhotoEditorActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        OrientationActivity o = open("orientation");
        // Each row lists the blue bytes in row order after that step. Turning left makes it 2
        // wide: [3,6], [2,5], [1,4].
        int[][] expected = {
                {3, 6, 2, 5, 1, 4},   // left: 90 degrees counter-clockwise, 2 wide
                {1, 2, 3, 4, 5, 6},   // right undoes it
                {4, 1, 5, 2, 6, 3},   // right: 90 degrees clockwise
                {6, 3, 5, 2, 4, 1},   // vertical flip of that
                {3, 6, 2, 5, 1, 4}};  // horizontal flip
        String[] buttons = {"leftrotate", "rightrotate", "rightrotate", "verticalflip", "horizontalflip"};
        for (int i = 0; i < buttons.length; i++) {
            press(o, buttons[i]);
            Bitmap b = shown(o);
            int[] px = new int[6];
            b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
            for (int k = 0; k < 6; k++) {
                // & 255 keeps the blue byte, which holds the pixel's number.
                assertEquals(buttons[i] + " pixel " + k, expected[i][k], px[k] & 255);
            }
        }
    }

    static float ratio(CropActivity c) {
        // The crop window in picture coordinates, as width over height.
        RectF r = c.cropView.getActualCropRect();
        return r.width() / r.height();
    }

    @Test
    public void cropWithARatioHandsTheCropBack() throws Exception {
        CropActivity c = open("crop");
        // ratio15 is expected to set 16:9.
        press(c, "ratio15");
        assertEquals(16f / 9f, ratio(c), 0.03f);
        Bitmap crop = done(c);
        assertEquals(16f / 9f, crop.getWidth() / (float) crop.getHeight(), 0.03f);
    }

    /** Square and every ratio button fix the window to the ratio on its label; free crop lets it go. */
    @Test
    public void ratioButtonsSetTheirAspectRatiosAndFreeCropReleasesIt() throws Exception {
        CropActivity c = open("crop");
        press(c, "square");
        assertEquals(1f, ratio(c), 0.02f);
        for (int n = 1; n <= 15; n++) {
            Button button = c.findViewById(id("ratio" + n));
            // Labels read "W:H", so the expected ratio is W / H.
            String[] label = button.getText().toString().split(":");
            button.performClick();
            assertEquals(button.getText().toString(), Float.parseFloat(label[0]) / Float.parseFloat(label[1]), ratio(c), 0.03f);
        }
        // "cutom" is the free-crop button's id.
        press(c, "cutom");
        View overlay = c.cropView.getChildAt(1);
        // Edge's coordinates give the window's right edge, and the y halfway between its top and
        // bottom.
        float right = Edge.RIGHT.getCoordinate(), middle = (Edge.TOP.getCoordinate() + Edge.BOTTOM.getCoordinate()) / 2;
        RectF before = c.cropView.getActualCropRect();
        // Dragging the right edge 60 px inward must narrow the window by more than 10, keeping its
        // height within 1.
        touch(overlay, MotionEvent.ACTION_DOWN, right, middle);
        touch(overlay, MotionEvent.ACTION_MOVE, right - 60, middle);
        touch(overlay, MotionEvent.ACTION_UP, right - 60, middle);
        RectF after = c.cropView.getActualCropRect();
        assertTrue(after.width() < before.width() - 10);
        assertEquals(before.height(), after.height(), 1f);
    }
}
