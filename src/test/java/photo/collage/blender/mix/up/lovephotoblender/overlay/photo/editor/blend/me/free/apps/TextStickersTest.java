/*
 * Robolectric tests that drive the editor hub's Text and Stickers screens with real clicks and
 * synthesized multi-touch events, then check pixels, typefaces and view transforms. Each test
 * seeds BlendEditorActivity.scratchBitmap with a solid blue picture and starts the hub with
 * ACTION_MAIN. It then follows every started intent by building the next activity from it, so
 * screens run in the order the app starts them. Touch helpers build MotionEvents in the parent's
 * coordinates and dispatch them to the canvas or sticker layer, while centre() reads where a
 * sticker is drawn after its matrix. Static fields such as savedText, savedColor and editedBitmap
 * carry results between screens and are checked after Done or Cancel.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Text and Stickers tools of the editor hub, and the touch gestures of their stickers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextStickersTest {

    /**
     * Pure blue fill of the seeded picture; finding it in shown and result bitmaps proves the
     * original picture survived each step.
     */
    private static final int PICTURE = Color.rgb(0, 0, 255);

    /** The hub with a blue picture from the blend editor's Done (ACTION_MAIN), then its tool button pressed. */
    private <T extends Activity> T openTool(int buttonId, Class<T> type) {
        // A fresh 300 by 200 bitmap on each call, so no test sees pixels another test drew into
        // the shared static.
        BlendEditorActivity.scratchBitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        BlendEditorActivity.scratchBitmap.eraseColor(PICTURE);
        Intent main = new Intent(Intent.ACTION_MAIN);
        // setup() runs create, start, resume and visible, so the hub's views exist and are
        // attached before the button is clicked.
        PhotoEditorActivity hub = Robolectric.buildActivity(PhotoEditorActivity.class, main).setup().get();
        return next(hub, buttonId, type);
    }

    /** Presses a button and opens the screen it starts, as the system would. */
    private <T extends Activity> T next(Activity from, int buttonId, Class<T> type) {
        from.findViewById(buttonId).performClick();
        // Robolectric queues a started activity instead of launching it; this pops that intent,
        // and the assert proves the click targeted the expected class.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(activity);
        return activity;
    }

    private static void idle(Activity activity) {
        // Runs tasks posted to the main looper, such as layout passes, so sizes and positions are
        // settled before a test reads them.
        shadowOf(activity.getMainLooper()).idle();
    }

    /** One touch event in the parent's coordinates; xy holds x,y of pointer 0 and then pointer 1. */
    private static void touch(ViewGroup parent, int action, float... xy) {
        touchFrom(parent, action, 0, xy);
    }

    private static void touchFrom(ViewGroup parent, int action, int firstId, float... xy) {
        // Two values per pointer, so four values give two pointers; an odd trailing value is
        // dropped by the integer division.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            props[i] = new MotionEvent.PointerProperties();
            // A non-zero firstId lets a lone remaining finger keep id 1 after pointer 0 has
            // lifted, as the last test needs.
            props[i].id = firstId + i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Arguments after the coordinates are meta state 0, button state 0, precision 1 by 1,
        // device 0, edge flags 0, source 0 and flags 0.
        MotionEvent event = MotionEvent.obtain(0, 0, action, count, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        parent.dispatchTouchEvent(event);
        // Returns the event to the platform pool once dispatch is done, so it must not be read
        // after this call.
        event.recycle();
    }

    private static int pointerAction(int action, int index) {
        // Packs the pointer index into the action's index bits; for example ACTION_POINTER_DOWN
        // (5) with index 1 gives 5 | 1 << 8 = 261.
        return action | index << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }

    /** Two fingers around (cx, cy), span apart horizontally, move to endSpan apart at the given angle. */
    private static void twoFingers(ViewGroup parent, float cx, float cy, float span, float endSpan, double degrees) {
        // The fingers start on a horizontal line at cx ± h, so the starting angle between them is
        // 0.
        float h = span / 2;
        touch(parent, MotionEvent.ACTION_DOWN, cx - h, cy);
        touch(parent, pointerAction(MotionEvent.ACTION_POINTER_DOWN, 1), cx - h, cy, cx + h, cy);
        // For endSpan 40 at 90 degrees, ex is about 0 and ey is 20, so the fingers end at (cx, cy
        // - 20) and (cx, cy + 20): 40 apart and turned 90 degrees about the same centre.
        float ex = (float) (Math.cos(Math.toRadians(degrees)) * endSpan / 2);
        float ey = (float) (Math.sin(Math.toRadians(degrees)) * endSpan / 2);
        touch(parent, MotionEvent.ACTION_MOVE, cx - ex, cy - ey, cx + ex, cy + ey);
        // Pointer 1 lifts first, leaving pointer 0 alone for the final ACTION_UP.
        touch(parent, pointerAction(MotionEvent.ACTION_POINTER_UP, 1), cx - ex, cy - ey, cx + ex, cy + ey);
        touch(parent, MotionEvent.ACTION_UP, cx - ex, cy - ey);
    }

    private static void drag(ViewGroup parent, float x, float y, float dx, float dy) {
        touch(parent, MotionEvent.ACTION_DOWN, x, y);
        // A single move carries the whole travel, so translation must equal (dx, dy) in one step.
        touch(parent, MotionEvent.ACTION_MOVE, x + dx, y + dy);
        touch(parent, MotionEvent.ACTION_UP, x + dx, y + dy);
    }

    /** The centre of a view in its parent's coordinates, as it is drawn. */
    private static float[] centre(View view) {
        // getMatrix applies scale, rotation and translation about the pivot; adding left and top
        // moves the point into parent space, e.g. local x 50 with translationX 20 and left 50
        // gives 120.
        float[] p = {view.getWidth() / 2f, view.getHeight() / 2f};
        view.getMatrix().mapPoints(p);
        return new float[]{p[0] + view.getLeft(), p[1] + view.getTop()};
    }

    /**
     * Only an exact ARGB match counts, so blended or anti-aliased edge pixels of a colour are not
     * found.
     */
    private static boolean has(Bitmap bitmap, int color) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return java.util.Arrays.stream(pixels).anyMatch(p -> p == color);
    }

    /**
     * Text flow end to end: picture shown, text typed, every font and a colour applied, Done and
     * Cancel, then gestures on the rendered text and the final flattened picture.
     */
    @Test
    public void textJob() {
        TextActivity text = openTool(R.id.text, TextActivity.class);
        Bitmap shown = ((BitmapDrawable) ((ImageView) text.findViewById(R.id.image)).getDrawable()).getBitmap();
        // A blue centre pixel proves the hub handed its picture to the Text screen unaltered.
        assertEquals(PICTURE, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));

        TextEditActivity editor = next(text, R.id.text_button, TextEditActivity.class);
        ((TextView) editor.findViewById(R.id.edtext)).setText("Hello");
        // The preview must follow the edit field at once, before any Done.
        assertEquals("Hello", editor.previewText.getText().toString());

        int[] buttons = {R.id.tf1, R.id.tf2, R.id.tf3, R.id.tf4, R.id.tf5, R.id.tf6, R.id.tf7, R.id.tf8,
                R.id.tf9, R.id.tf10, R.id.tf11, R.id.tf12, R.id.tf13, R.id.tf14, R.id.tf15};
        android.graphics.Typeface[] fonts = {editor.austieFont, editor.beyondWonderlandFont, editor.christmasSnowFont,
                editor.christmasEveFont, editor.christmasLightnessFont, editor.dickensianFont, editor.frostyFont,
                editor.gingerbreadFont, editor.kingthingsChristmasFont, editor.kingthingsEggypegFont,
                editor.krCaneFont, editor.mountainsFont, editor.happyChristmasFont, editor.santaFont, editor.scarsFont};
        for (int i = 0; i < buttons.length; i++) {
            editor.findViewById(buttons[i]).performClick();
            // assertSame checks identity, so each of the 15 buttons must set exactly the typeface
            // object the editor holds; the message names the failing button.
            assertSame("tf" + (i + 1), fonts[i], editor.previewText.getTypeface());
        }

        // The colour picker: touch full saturation and brightness, then a hue, then OK.
        editor.findViewById(R.id.textcolor).performClick();
        // Lets the colour dialog be shown so getLatestDialog finds it.
        idle(editor);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        View satVal = dialog.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
        View hue = dialog.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewHue);
        satVal.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, satVal.getWidth(), 0, 0));
        hue.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, hue.getMeasuredHeight() * 2 / 3f, 0));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(editor);
        int picked = editor.previewText.getCurrentTextColor();
        assertNotEquals(Color.BLACK, picked);
        // OK must both colour the preview and store the same value in the static savedColor.
        assertEquals(picked, TextActivity.savedColor);

        editor.findViewById(R.id.done).performClick();
        assertTrue(editor.isFinishing());
        assertEquals("Hello", TextActivity.savedText);
        ImageView sticker = (ImageView) text.findViewById(R.id.text_image);
        // Done finishes the editor and the text is drawn into text_image; at least one pixel must
        // carry exactly the picked colour.
        assertTrue(has(((BitmapDrawable) sticker.getDrawable()).getBitmap(), picked));

        TextEditActivity again = next(text, R.id.text_button, TextEditActivity.class);
        // Reopening the editor shows the saved text; Cancel must then keep "Hello" and drop
        // "Other".
        assertEquals("Hello", again.previewText.getText().toString());
        ((TextView) again.findViewById(R.id.edtext)).setText("Other");
        again.findViewById(R.id.cancel).performClick();
        assertTrue(again.isFinishing());
        assertEquals("Hello", TextActivity.savedText);

        // Lets the text sticker finish layout so centre() reads a real size.
        idle(text);
        ViewGroup canvas = text.canvasLayout;
        float[] c = centre(sticker);
        drag(canvas, c[0], c[1], 20, 10);
        assertEquals(20, sticker.getTranslationX(), 0.01);
        assertEquals(10, sticker.getTranslationY(), 0.01);
        c = centre(sticker);
        // Spreading from 20 to 40 apart while turning 90 degrees gives scale 40 / 20 = 2 and
        // rotation 90.
        twoFingers(canvas, c[0], c[1], 20, 40, 90);
        assertEquals(2, sticker.getScaleX(), 0.01);
        assertEquals(90, sticker.getRotation(), 0.01);

        text.findViewById(R.id.done).performClick();
        assertTrue(text.isFinishing());
        // Done flattens the canvas into the static editedBitmap at the canvas width; pixel (1, 1)
        // is still the picture, and savedText is reset to "" afterwards.
        Bitmap result = PhotoEditorActivity.editedBitmap;
        assertEquals(canvas.getWidth(), result.getWidth());
        assertEquals(PICTURE, result.getPixel(1, 1));
        assertTrue(has(result, picked));
        assertEquals("", TextActivity.savedText);
    }

    /** Crop, Text and Stickers fit a picture larger than the screen both ways, and taller in shape, to the height left. */
    @Test
    public void aTallPictureFitsInsideTheScreen() {
        CropActivity crop = openTool(R.id.crop, CropActivity.class);
        TextActivity text = openTool(R.id.text, TextActivity.class);
        StickerActivity stickers = openTool(R.id.stickers, StickerActivity.class);
        // 102 is the height argument passed to scaleToFit, and the expected height subtracts the
        // same 102 from the display height.
        int w = text.getResources().getDisplayMetrics().widthPixels, h = text.getResources().getDisplayMetrics().heightPixels - 102;
        // A 2w by 4h picture fits by height: scaling 4h down to h is a factor of 1/4, giving width
        // 2w / 4 = w / 2, which is inside w; the width check allows 1 pixel for rounding.
        Bitmap tall = Bitmap.createBitmap(2 * w, 4 * h, Bitmap.Config.ARGB_8888);
        for (Bitmap fitted : new Bitmap[]{crop.scaleToFit(tall, 102), text.scaleToFit(tall, 102), stickers.scaleToFit(tall, 102)}) {
            assertEquals(h, fitted.getHeight());
            assertEquals(w / 2, fitted.getWidth(), 1);
        }
    }

    /**
     * Sticker flow: stickers are added in click order, undo removes the newest first, and Done
     * flattens the layer onto the picture.
     */
    @Test
    public void stickersJobAndUndoOrder() {
        StickerActivity stickers = openTool(R.id.stickers, StickerActivity.class);
        Bitmap shown = ((BitmapDrawable) ((ImageView) stickers.findViewById(R.id.image)).getDrawable()).getBitmap();
        assertEquals(PICTURE, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        View undo = stickers.findViewById(R.id.remove);
        assertEquals(View.INVISIBLE, undo.getVisibility());

        // st11 is clicked twice, so a repeated sticker gets its own view and the layer holds 4
        // children in click order.
        int[] buttons = {R.id.st1, R.id.st11, R.id.st20, R.id.st11};
        for (int button : buttons) {
            stickers.findViewById(button).performClick();
        }
        assertEquals(View.VISIBLE, undo.getVisibility());
        ViewGroup layer = stickers.stickerLayout;
        assertEquals(4, layer.getChildCount());
        View st11 = layer.getChildAt(1), st20 = layer.getChildAt(2);
        // A new sticker starts at half scale, which the gesture test's 0.5 × 1.5 = 0.75 also
        // relies on.
        assertEquals(0.5f, st20.getScaleX(), 0f);

        // Undo takes the newest first; with none left it hides itself and does nothing more.
        undo.performClick();
        assertEquals(3, layer.getChildCount());
        // The first undo removes index 3, the second st11, so st20 stays at index 2.
        assertSame(st20, layer.getChildAt(2));
        undo.performClick();
        assertEquals(2, layer.getChildCount());
        assertSame(st11, layer.getChildAt(1));
        undo.performClick();
        undo.performClick();
        assertEquals(0, layer.getChildCount());
        assertEquals(View.INVISIBLE, undo.getVisibility());
        // performClick runs the listener even while the button is invisible, so this proves undo
        // on an empty layer changes nothing.
        undo.performClick();
        assertEquals(0, layer.getChildCount());

        // After emptying, counting starts again; Done hands back the picture with its sticker.
        stickers.findViewById(R.id.st145).performClick();
        stickers.findViewById(R.id.st145).performClick();
        undo.performClick();
        // Two added and one undone leave one sticker at index 0.
        assertEquals(1, layer.getChildCount());
        idle(stickers);
        ImageView sticker = (ImageView) layer.getChildAt(0);
        int colour = ((BitmapDrawable) sticker.getDrawable()).getBitmap().getPixel(5, 5);
        stickers.findViewById(R.id.done).performClick();
        Bitmap result = PhotoEditorActivity.editedBitmap;
        // The result takes rootLayout's size, and its bottom-right pixel is still the blue
        // picture.
        assertEquals(stickers.rootLayout.getWidth(), result.getWidth());
        assertEquals(stickers.rootLayout.getHeight(), result.getHeight());
        assertEquals(PICTURE, result.getPixel(result.getWidth() - 1, result.getHeight() - 1));
        // A pixel sampled from the sticker's own bitmap must appear in the flattened result.
        assertTrue(has(result, colour));
    }

    /**
     * Gesture rules: one-finger drag, pinch scale with clamping, rotation with wrap, and handover
     * when one of two fingers lifts.
     */
    @Test
    public void gesturesDragPinchWithinLimitsRotate() {
        StickerActivity stickers = openTool(R.id.stickers, StickerActivity.class);
        stickers.findViewById(R.id.st1).performClick();
        idle(stickers);
        ViewGroup layer = stickers.stickerLayout;
        View sticker = layer.getChildAt(0);

        // One finger drags by exactly the finger's travel, whatever the sticker's scale.
        float[] c = centre(sticker);
        drag(layer, c[0], c[1], 30, -12);
        assertEquals(30, sticker.getTranslationX(), 0.01);
        assertEquals(-12, sticker.getTranslationY(), 0.01);

        // Two fingers spreading from 20 to 30 apart scale by 1.5, and turning them 90 degrees rotates by 90.
        c = centre(sticker);
        twoFingers(layer, c[0], c[1], 20, 30, 90);
        // Half scale times 30 / 20 = 1.5 gives 0.75, equal on both axes.
        assertEquals(0.75f, sticker.getScaleX(), 0.001);
        assertEquals(0.75f, sticker.getScaleY(), 0.001);
        assertEquals(90, sticker.getRotation(), 0.01);
        float[] after = centre(sticker);
        // Scaling and rotating about the midpoint of the fingers, placed on the sticker's centre,
        // leaves the centre within half a pixel.
        assertEquals(c[0], after[0], 0.5);
        assertEquals(c[1], after[1], 0.5);

        // A second turn of 120 goes past 180 and wraps to -150.
        twoFingers(layer, after[0], after[1], 20, 20, 120);
        // Equal spans leave scale at 0.75; 90 + 120 = 210, less 360, gives -150.
        assertEquals(-150, sticker.getRotation(), 0.01);

        // Pinching far in stops at the minimum scale, spreading far out at the maximum.
        c = centre(sticker);
        twoFingers(layer, c[0], c[1], 30, 1, 0);
        // A factor of 1 / 30 would give 0.75 / 30 = 0.025, so the scale stops at 0.5.
        assertEquals(0.5f, sticker.getScaleX(), 0.001);
        c = centre(sticker);
        twoFingers(layer, c[0], c[1], 10, 400, 0);
        // A factor of 400 / 10 = 40 would give 0.5 × 40 = 20, so the scale stops at 10.
        assertEquals(10f, sticker.getScaleY(), 0.001);

        // While two fingers are down the first finger alone does not drag; once the second lifts, it drags on.
        c = centre(sticker);
        touch(layer, MotionEvent.ACTION_DOWN, c[0], c[1]);
        touch(layer, pointerAction(MotionEvent.ACTION_POINTER_DOWN, 1), c[0], c[1], c[0] + 40, c[1]);
        touch(layer, MotionEvent.ACTION_MOVE, c[0], c[1] + 5, c[0] + 40, c[1] + 5);
        // Lifting pointer 0 leaves the finger with id 1, at x + 40, as the only one down.
        touch(layer, pointerAction(MotionEvent.ACTION_POINTER_UP, 0), c[0], c[1] + 5, c[0] + 40, c[1] + 5);
        after = centre(sticker);
        assertEquals(c[0], after[0], 0.01);
        // Both fingers moved down 5 with span and angle unchanged, so only the midpoint shift of 5
        // moved the sticker.
        assertEquals(c[1] + 5, after[1], 0.01);
        // The remaining finger keeps id 1 and moves 7 right; the sticker must follow by 7 without
        // jumping to where that finger is.
        touchFrom(layer, MotionEvent.ACTION_MOVE, 1, c[0] + 47, c[1] + 5);
        touchFrom(layer, MotionEvent.ACTION_UP, 1, c[0] + 47, c[1] + 5);
        after = centre(sticker);
        assertEquals(c[0] + 7, after[0], 0.01);
        assertEquals(c[1] + 5, after[1], 0.01);
    }
}
