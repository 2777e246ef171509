/*
 * Tests the Effects and Adjust screens under Robolectric with native graphics. Each screen test
 * puts a 600x400 blue picture with a yellow circle in BlendEditorActivity.scratchBitmap, builds
 * the hub, clicks one of its buttons, and then builds the activity from the intent the hub tried
 * to start. Helpers move sliders with real touch events and read GPUImage filter values through a
 * getter or by reflection. The tests check thumbnails, filter choice, slider scaling, the compare
 * button, how Done and back treat PhotoEditorActivity.editedBitmap, and how FilterFactory and
 * FilterAdjuster behave for every FilterType.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.EnumSet;
import java.util.Set;

import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Effects (EffectsActivity) and Adjust (FilterActivity), reached from the editor hub. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectsAdjustTest {
    /**
     * Kept in a field so a test can restart the hub after the tool finishes; each openFromHub call
     * replaces it with a new hub.
     */
    private ActivityController<PhotoEditorActivity> hub;

    /** The blend editor's Done leaves a 600x400 picture in scratchBitmap and opens the hub; the hub's button opens the tool. */
    private <T extends Activity> T openFromHub(Class<T> type, int button) {
        // 600x400 gives the 1.5 ratio checked later. The circle centred at (300,200) keeps
        // thumbnail centres yellow and their corners blue.
        Bitmap picture = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(Color.rgb(40, 120, 200));
        Paint paint = new Paint();
        paint.setColor(Color.YELLOW);
        canvas.drawCircle(300, 200, 120, paint);
        // Must be in place before the hub's setup() runs, because the hub starts from this
        // picture.
        BlendEditorActivity.scratchBitmap = picture;
        hub = Robolectric.buildActivity(PhotoEditorActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        hub.get().findViewById(button).performClick();
        // The intent is only recorded, not launched, so the test checks its class and then builds
        // the tool from that same intent, which keeps any extras.
        Intent next = shadowOf(hub.get()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Moves the hub behind the tool as a device would; the compare test brings it back with
        // restart().
        hub.pause().stop();
        T activity = Robolectric.buildActivity(type, next).setup().get();
        // Runs work the tool posted to the main looper during setup, so views and thumbnails are
        // ready before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void touch(View view, int action, float x) {
        // Both times are 0 and y is the view's vertical middle; only the action and x change
        // between calls.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        // Puts the event back in the MotionEvent pool once it has been dispatched.
        event.recycle();
    }

    /** A finger put down on the slider at a progress and lifted there. */
    private static void drag(SeekBar seek, int progress) {
        // Maps progress onto the track between the paddings. With width 500 and padding 20 on each
        // side, the track is 460, so progress 100 gives x = 480 and progress 50 gives x = 250.
        float x = seek.getPaddingLeft() + (seek.getWidth() - seek.getPaddingLeft() - seek.getPaddingRight()) * progress / 100f;
        touch(seek, MotionEvent.ACTION_DOWN, x);
        touch(seek, MotionEvent.ACTION_UP, x);
        // Fails here if the touch did not land on exactly that progress, for example when the bar
        // has no width yet.
        assertEquals(progress, seek.getProgress());
    }

    /** A filter's value: its getter where 2.1.0 has one, else its field ("mid[0]" indexes an array field). */
    private static float value(GPUImageFilter filter, String name) throws Exception {
        // Cuts from the first "[" onward, so "mid[0]" becomes the field name "mid".
        String field = name.replaceAll("\\[.*", "");
        try {
            // "hue" becomes getHue(). The result is cast to Float, so only float getters are read
            // this way.
            return (Float) filter.getClass().getMethod("get" + field.substring(0, 1).toUpperCase() + field.substring(1)).invoke(filter);
        } catch (NoSuchMethodException noGetter) {
            // When there is no getter, the value is read straight from the filter's field.
            Object v = ReflectionHelpers.getField(filter, field);
            // The index is the single digit before "]": "midtones[2]" reads element 2. An index
            // with two digits would not parse.
            return v instanceof float[] ? ((float[]) v)[name.charAt(name.length() - 2) - '0'] : ((Number) v).floatValue();
        }
    }

    /**
     * Effect buttons are found by their names e1, e2 and so on at run time, which is why the loops
     * can count through them.
     */
    private static Button button(Activity activity, int n) {
        return activity.findViewById(activity.getResources().getIdentifier("e" + n, "id", activity.getPackageName()));
    }

    @Test
    public void effectsOpensWithThePictureAtItsRatioAnd25BorderedThumbnails() {
        EffectsActivity effects = openFromHub(EffectsActivity.class, R.id.effects);
        View preview = effects.findViewById(R.id.gpuimage);
        // 600/400 = 1.5; the preview must keep that ratio within 0.01.
        assertEquals(1.5f, (float) preview.getWidth() / preview.getHeight(), 0.01f);
        // The hidden original image shows the hub's editedBitmap object itself, not a copy.
        assertSame(PhotoEditorActivity.editedBitmap, ((BitmapDrawable) ((ImageView) effects.findViewById(R.id.image1)).getDrawable()).getBitmap());
        for (int n = 1; n <= 25; n++) {
            Bitmap thumb = ((BitmapDrawable) button(effects, n).getBackground()).getBitmap();
            assertEquals("e" + n, "206x206", thumb.getWidth() + "x" + thumb.getHeight());
            // (2,2) and (203,203) are white rim pixels, (3,3) is the first picture pixel, and
            // (103,103), the centre, falls inside the yellow circle.
            assertEquals("e" + n, Color.WHITE, thumb.getPixel(2, 2));
            assertEquals("e" + n, Color.WHITE, thumb.getPixel(203, 203));
            assertEquals("e" + n, Color.rgb(40, 120, 200), thumb.getPixel(3, 3));
            assertEquals("e" + n, Color.YELLOW, thumb.getPixel(103, 103));
        }
    }

    @Test
    public void pickingAnEffectSetsThePreviewFilterAndItsSlider() throws Exception {
        EffectsActivity effects = openFromHub(EffectsActivity.class, R.id.effects);
        GPUImageView preview = effects.findViewById(R.id.gpuimage);
        SeekBar seek = effects.findViewById(R.id.seek);
        // e2 puts a hue filter on the preview. Its slider starts at 50, which is 180, and 100
        // gives 360, a linear 0 to 360 scale.
        button(effects, 2).performClick();
        GPUImageFilter hue = preview.getFilter();
        assertTrue(hue instanceof GPUImageHueFilter);
        assertEquals(View.VISIBLE, seek.getVisibility());
        assertEquals(50, seek.getProgress());
        assertEquals(180f, value(hue, "hue"), 0.001f);
        drag(seek, 100);
        assertEquals(360f, value(hue, "hue"), 0.001f);
        // e4 is grayscale, which has no slider, so the slider is hidden and set back to 50.
        button(effects, 4).performClick();
        assertTrue(preview.getFilter() instanceof GPUImageGrayscaleFilter);
        assertEquals(View.GONE, seek.getVisibility());
        assertEquals(50, seek.getProgress());
    }

    @Test
    public void compareShowsTheOriginalDoneHandsTheCaptureToTheHubBackDiscards() {
        EffectsActivity effects = openFromHub(EffectsActivity.class, R.id.effects);
        Bitmap original = PhotoEditorActivity.editedBitmap;
        View compare = effects.findViewById(R.id.compare);
        View image1 = effects.findViewById(R.id.image1);
        button(effects, 1).performClick();
        // While compare is held down, image1 (the original) covers the preview; on release it goes
        // back to INVISIBLE, not GONE.
        touch(compare, MotionEvent.ACTION_DOWN, 1);
        assertEquals(View.VISIBLE, image1.getVisibility());
        touch(compare, MotionEvent.ACTION_UP, 1);
        assertEquals(View.INVISIBLE, image1.getVisibility());
        effects.findViewById(R.id.done).performClick();
        assertTrue(effects.isFinishing());
        Bitmap result = PhotoEditorActivity.editedBitmap;
        // Done stores a new bitmap object whose pixels, under this host, equal the original's.
        assertNotSame(original, result);
        assertTrue(result.sameAs(original));
        // The hub, brought back, shows exactly that new object.
        hub.restart().start().resume();
        assertSame(result, ((BitmapDrawable) ((ImageView) hub.get().findViewById(R.id.image)).getDrawable()).getBitmap());

        // A second round with a new hub: picking e3 and then pressing back must leave editedBitmap
        // as the same object.
        EffectsActivity again = openFromHub(EffectsActivity.class, R.id.effects);
        Bitmap before = PhotoEditorActivity.editedBitmap;
        button(again, 3).performClick();
        again.onBackPressed();
        assertTrue(again.isFinishing());
        assertSame(before, PhotoEditorActivity.editedBitmap);
    }

    @Test
    public void adjustOpensAtFiftyStacksSlidersComparesAndHandsBack() throws Exception {
        FilterActivity adjust = openFromHub(FilterActivity.class, R.id.enhancer);
        // Contrast, brightness, saturation and sharpen all open at 50.
        int[] sliders = {R.id.coseek, R.id.brseek, R.id.saseek, R.id.shseek};
        for (int id : sliders) {
            assertEquals(50, ((SeekBar) adjust.findViewById(id)).getProgress());
        }
        RelativeLayout rel = adjust.findViewById(R.id.rel);
        drag(adjust.findViewById(R.id.brseek), 100);
        // Index 0 of rel holds the working layer. Moving brightness to 100 adds a GPUImageView
        // other than the base preview, with brightness 1.
        GPUImageView brightened = (GPUImageView) rel.getChildAt(0);
        assertNotSame(adjust.findViewById(R.id.gpuimage), brightened);
        assertEquals(1f, value(brightened.getFilter(), "brightness"), 0.001f);
        drag(adjust.findViewById(R.id.coseek), 0);
        // Moving another slider replaces that layer with a new view that carries the contrast
        // filter, here at 0.
        GPUImageView contrasted = (GPUImageView) rel.getChildAt(0);
        assertNotSame(brightened, contrasted);
        assertEquals(0f, value(contrasted.getFilter(), "contrast"), 0.001f);

        View image1 = adjust.findViewById(R.id.image1);
        touch(adjust.findViewById(R.id.compare), MotionEvent.ACTION_DOWN, 1);
        assertEquals(View.VISIBLE, image1.getVisibility());
        touch(adjust.findViewById(R.id.compare), MotionEvent.ACTION_UP, 1);
        assertEquals(View.INVISIBLE, image1.getVisibility());
        // As with Effects, Done hands back a new object with the same pixels.
        Bitmap original = PhotoEditorActivity.editedBitmap;
        adjust.findViewById(R.id.done).performClick();
        assertTrue(adjust.isFinishing());
        assertNotSame(original, PhotoEditorActivity.editedBitmap);
        assertTrue(PhotoEditorActivity.editedBitmap.sameAs(original));
    }

    @Test
    public void adjustBakesOnlyWhenAnotherSliderIsTouched() {
        FilterActivity adjust = openFromHub(FilterActivity.class, R.id.enhancer);
        RelativeLayout rel = adjust.findViewById(R.id.rel);
        int[] sliders = {R.id.coseek, R.id.brseek, R.id.saseek, R.id.shseek};
        Class<?>[] filters = {GPUImageContrastFilter.class, GPUImageBrightnessFilter.class, GPUImageSaturationFilter.class, GPUImageSharpenFilter.class};
        // Covers all 12 ordered pairs of different sliders. filters[] is in the same order as
        // sliders[], so filters[b] is slider b's filter class.
        for (int a = 0; a < 4; a++) {
            for (int b = 0; b < 4; b++) {
                if (a == b) continue;
                drag(adjust.findViewById(sliders[a]), 40);
                View layer = rel.getChildAt(0);
                drag(adjust.findViewById(sliders[a]), 60);
                // Moving the same slider again keeps its layer view. Only a different slider
                // replaces it, and rel still holds exactly one child.
                assertSame("same slider " + a, layer, rel.getChildAt(0));
                drag(adjust.findViewById(sliders[b]), 60);
                assertNotSame("slider " + a + " then " + b, layer, rel.getChildAt(0));
                assertEquals(1, rel.getChildCount());
                assertEquals(filters[b], ((GPUImageView) rel.getChildAt(0)).getFilter().getClass());
            }
        }
    }

    @Test
    public void applyFilterSwapsOnlyForAnotherClass() throws Exception {
        EffectsActivity effects = openFromHub(EffectsActivity.class, R.id.effects);
        GPUImageView preview = effects.findViewById(R.id.gpuimage);
        SeekBar seek = effects.findViewById(R.id.seek);
        // e7 is emboss. Progress 80 sets intensity 80 × 4 / 100 = 3.2.
        button(effects, 7).performClick();
        GPUImageFilter emboss = preview.getFilter();
        drag(seek, 80);
        // Picking the same effect again keeps the filter object, the slider position and the
        // value.
        button(effects, 7).performClick();
        assertSame(emboss, preview.getFilter());
        assertEquals(80, seek.getProgress());
        assertEquals(3.2f, value(emboss, "intensity"), 0.001f);
        // Toon is a different filter class, so it replaces emboss and the slider resets to 50,
        // which is lineSize 2.5.
        button(effects, 19).performClick();
        assertTrue(preview.getFilter() instanceof GPUImageToonFilter);
        assertEquals(50, seek.getProgress());
        assertEquals(2.5f, value(preview.getFilter(), "lineSize"), 0.001f);
        // Going back to e7 builds a new emboss filter at its default intensity of 2, not the
        // earlier 3.2.
        button(effects, 7).performClick();
        assertNotSame(emboss, preview.getFilter());
        assertEquals(2f, value(preview.getFilter(), "intensity"), 0.001f);
    }

    @Test
    public void eachFilterTypeMakesItsFilter() {
        // Each row is an enum constant and the middle of its class name: SEPIA becomes
        // GPUImageSepiaToneFilter.
        String[] table = {"SEPIA=SepiaTone", "HUE=Hue", "PIXELATION=Pixelation", "GRAYSCALE=Grayscale", "GAMMA=Gamma",
                "POSTERIZE=Posterize", "EMBOSS=Emboss", "HIGHLIGHT_SHADOW=HighlightShadow", "RGB=RGB", "MONOCHROME=Monochrome",
                "WHITE_BALANCE=WhiteBalance", "VIGNETTE=Vignette", "TONE_CURVE=ToneCurve", "LOOKUP_AMATORKA=Lookup",
                "GAUSSIAN_BLUR=GaussianBlur", "DILATION=Dilation", "KUWAHARA=Kuwahara", "RGB_DILATION=RGBDilation", "TOON=Toon",
                "BULGE_DISTORTION=BulgeDistortion", "EXPOSURE=Exposure", "SWIRL=Swirl", "FALSE_COLOR=FalseColor",
                "COLOR_BALANCE=ColorBalance", "LEVELS_FILTER_MIN=Levels", "CONTRAST=Contrast", "BRIGHTNESS=Brightness",
                "SATURATION=Saturation", "SHARPEN=Sharpen"};
        // The rows name different constants, so equal lengths mean every FilterType is checked.
        assertEquals(FilterType.values().length, table.length);
        // A plain Activity that has not been set up is enough as the context for the factory.
        Activity context = Robolectric.buildActivity(Activity.class).get();
        for (String row : table) {
            String[] pair = row.split("=");
            assertEquals(row, "GPUImage" + pair[1] + "Filter",
                    FilterFactory.createFilter(context, FilterType.valueOf(pair[0])).getClass().getSimpleName());
        }
    }

    /** Each tunable filter starts at its slider's value at 50 and is set right at 0, 50 and 100; the others have no slider. */
    @Test
    public void eachTunableAdjusterSetsItsValueAt0And50And100() throws Exception {
        // A row gives the type, the value's name, and the expected values at 0, 50 and 100. The 50
        // column is also the new filter's starting value. PIXELATION runs from 1 to 100, so 50
        // gives 1 + 99 × 0.5 = 50.5. HIGHLIGHT_SHADOW and COLOR_BALANCE have one row for each
        // value they check.
        String[] table = {"SEPIA intensity 0 1 2", "HUE hue 0 180 360", "PIXELATION pixel 1 50.5 100", "GAMMA gamma 0 1.5 3",
                "POSTERIZE colorLevels 1 25 50", "EMBOSS intensity 0 2 4", "HIGHLIGHT_SHADOW shadows 0 .5 1",
                "HIGHLIGHT_SHADOW highlights 0 .5 1", "RGB red 0 .5 1", "MONOCHROME intensity 0 .5 1",
                "WHITE_BALANCE temperature 2000 5000 8000", "VIGNETTE vignetteStart 0 .5 1", "GAUSSIAN_BLUR blurSize 0 .5 1",
                "TOON lineSize 0 2.5 5", "EXPOSURE exposure -10 0 10", "SWIRL angle 0 1 2", "COLOR_BALANCE midtones[0] 0 .5 1",
                "COLOR_BALANCE midtones[1] 0 .25 .5", "COLOR_BALANCE midtones[2] 0 .16 .33", "LEVELS_FILTER_MIN mid[0] 0 .5 1",
                "CONTRAST contrast 0 1 2", "BRIGHTNESS brightness -1 0 1", "SATURATION saturation 0 1 2", "SHARPEN sharpness -4 0 4"};
        Activity context = Robolectric.buildActivity(Activity.class).get();
        // Collects the types that have rows, so the last loop can require every other type to
        // report that it cannot adjust.
        Set<FilterType> tuned = EnumSet.noneOf(FilterType.class);
        for (String row : table) {
            String[] cell = row.split(" ");
            FilterType type = FilterType.valueOf(cell[0]);
            GPUImageFilter filter = FilterFactory.createFilter(context, type);
            assertEquals(row + " at start", Float.parseFloat(cell[3]), value(filter, cell[1]), 0.001f);
            FilterAdjuster adjuster = new FilterAdjuster(filter);
            assertTrue(row, adjuster.canAdjust());
            for (int i = 0; i < 3; i++) {
                // adjust(0), adjust(50) and adjust(100) run in turn on the same filter, each read
                // back straight away.
                adjuster.adjust(i * 50);
                assertEquals(row + " at " + i * 50, Float.parseFloat(cell[2 + i]), value(filter, cell[1]), 0.001f);
            }
            tuned.add(type);
        }
        for (FilterType type : FilterType.values()) {
            if (!tuned.contains(type)) {
                assertFalse(type.toString(), new FilterAdjuster(FilterFactory.createFilter(context, type)).canAdjust());
            }
        }
    }
}
