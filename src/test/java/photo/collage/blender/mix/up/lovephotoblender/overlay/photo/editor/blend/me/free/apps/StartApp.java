package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start in its host, Robolectric (README: mvn -q test -Dtest=StartApp). It opens the
 * activity that the launcher intent names and keeps the screens as a stack, as the device does:
 * a finished screen hands its result to the one under it, which shows again. -Dclicks=a,b,c
 * presses in turn (see README); after each press it waits for the app's background work, prints
 * what the screen, its dialog and a toast say, and writes target/screen-N.png. It also does the
 * device's part: permissions are allowed as a user who allows them, and a gallery pick or camera
 * shot is answered with the -Dpicture=A.png,B.png files in turn (cancelled without one).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** A screen on the stack, and the request code that the screen under it opened it with (-1: none). */
    private static class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    private final List<Screen> stack = new ArrayList<>();
    private Set<Thread> hostThreads;
    private String[] pictures;
    private int picked;
    private int toasts;

    @Test
    public void start() throws Exception {
        // Taken before the first screen opens, so that working() counts only threads the app
        // starts later.
        hostThreads = new HashSet<>(Thread.getAllStackTraces().keySet());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String picture = System.getProperty("picture", "");
        // "".split(",") gives one empty name, so an unset property is turned into no pictures;
        // every pick or shot is then answered as cancelled.
        pictures = picture.isEmpty() ? new String[0] : picture.split(",");
        Context context = RuntimeEnvironment.getApplication();
        // Request code -1: the first screen has no screen under it to hand a result to.
        open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()), -1);
        settle();
        show(0);
        int step = 0;
        // An unset property or doubled commas give empty names, which the check below skips.
        for (String name : System.getProperty("clicks", "").split(",")) {
            if (name.isEmpty()) {
                continue;
            }
            System.out.println("== press " + name);
            press(name);
            settle();
            // settle() stops once the stack is empty, and top() would throw on an empty stack, so
            // the run ends here.
            if (stack.isEmpty()) {
                System.out.println("== the last screen has finished: the app is closed");
                return;
            }
            show(++step);
        }
    }

    private Screen top() {
        return stack.get(stack.size() - 1);
    }

    /** Waits for the app's work, then opens what it started and closes what finished, until nothing changes. */
    private void settle() throws Exception {
        boolean changed = true;
        // A pass may open screens that start more or finish, so it repeats until a pass changes
        // nothing. It must stop on an empty stack because top() would fail.
        while (changed && !stack.isEmpty()) {
            waitForWork();
            changed = answerStarts();
            // |= rather than ||, so finished screens are closed even in a pass that answered
            // starts.
            changed |= closeFinished();
        }
    }

    /** Runs the app's posts and lets its clock go on until its own threads have ended their work. */
    private void waitForWork() throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // The app's clock is Robolectric's, which moves only when the launcher moves it, so a minute of
        // real waiting is counted in 20 ms naps.
        for (int quiet = 0, naps = 0; quiet < 3 && naps < 3000; ) {
            main.idle();
            if (working()) {
                naps++;
                quiet = 0;
                Thread.sleep(20);
            } else {
                quiet++;
                // Moving the clock fires delayed posts. A post that starts new work makes the next
                // check see a working thread again.
                main.idleFor(Duration.ofMillis(300));
            }
        }
    }

    /** A thread of the app's own (not the host's, nor a daemon such as the renderer's) that runs, waits for a lock or sleeps. */
    private boolean working() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Daemons never hold the wait, so a daemon thread of the app is not waited for either.
            if (hostThreads.contains(thread) || thread.isDaemon()) {
                continue;
            }
            Thread.State state = thread.getState();
            StackTraceElement[] at = thread.getStackTrace();
            // A sleeping thread is TIMED_WAITING, like an idle pooled one, so it is told apart by
            // Thread.sleep at the top of its stack. Other waiting threads count as done.
            boolean sleeping = at.length > 0 && at[0].getClassName().equals(Thread.class.getName()) && at[0].getMethodName().equals("sleep");
            if (state == Thread.State.RUNNABLE || state == Thread.State.BLOCKED || sleeping) {
                return true;
            }
        }
        return false;
    }

    /** Every activity that the app started since the last look, in the order it started them. */
    private boolean answerStarts() throws Exception {
        List<IntentForResult> started = new ArrayList<>();
        // Drains the whole queue. Adding each at index 0 reverses the order in which the shadow
        // yields them.
        for (IntentForResult next; (next = shadowOf(top().activity()).getNextStartedActivityForResult()) != null; ) {
            started.add(0, next);
        }
        String appPackage = RuntimeEnvironment.getApplication().getPackageName();
        for (IntentForResult start : started) {
            Intent intent = start.intent;
            // Only explicit intents into the app's own package become screens on the stack.
            if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(appPackage)) {
                open(intent, start.requestCode);
            } else if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                String[] names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                System.out.println("== permissions asked and allowed: " + String.join(", ", names));
                // Granted before the answer, so permission checks made while the result is handled
                // already pass.
                shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(names);
                // new int[names.length] holds zeros, which is PERMISSION_GRANTED, one for each
                // name asked.
                answer(intent, Activity.RESULT_OK, new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]));
            } else if (start.requestCode >= 0) {
                answerAsDevice(intent);
            } else {
                Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
                System.out.println("== leaves the app, not opened here: " + intent.toUri(0) + (inner == null ? "" : " for " + inner.toUri(0)));
            }
        }
        return !started.isEmpty();
    }

    /** The device's gallery or camera: the next picture, or cancelled without one. */
    private void answerAsDevice(Intent intent) throws Exception {
        // A chooser wraps the real request in EXTRA_INTENT. The action is read from the wrapped
        // intent, but the result goes back for the chooser intent itself.
        Intent asked = Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
        String action = asked.getAction();
        boolean pick = Intent.ACTION_PICK.equals(action) || Intent.ACTION_GET_CONTENT.equals(action);
        boolean camera = MediaStore.ACTION_IMAGE_CAPTURE.equals(action);
        if (pictures.length == 0 || !(pick || camera)) {
            System.out.println("== " + asked.toUri(0) + " answered as cancelled");
            answer(intent, Activity.RESULT_CANCELED, null);
            return;
        }
        // Pictures are used in turn, and the last one repeats: with A.png,B.png the picks are A,
        // B, B, ...
        File picture = new File(pictures[Math.min(picked++, pictures.length - 1)]).getAbsoluteFile();
        if (pick) {
            System.out.println("== the gallery picks " + picture);
            // The path is absolute, so the app resolves it whatever its working directory is.
            answer(intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            return;
        }
        Uri output = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File shot;
        if ("file".equals(output.getScheme())) {
            shot = new File(output.getPath());
        } else {
            // A content Uri: the row that the device's media scan entered for the file:// output.
            List<ShadowContentResolver.InsertStatement> scans = shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements();
            // Takes the DATA path of the latest insert. The app must have inserted a row for its
            // output before starting the camera.
            shot = new File(scans.get(scans.size() - 1).getContentValues().getAsString(MediaStore.MediaColumns.DATA));
        }
        // The output's folder may not exist yet, and the copy needs it.
        shot.getParentFile().mkdirs();
        Files.copy(picture.toPath(), shot.toPath(), StandardCopyOption.REPLACE_EXISTING);
        System.out.println("== the camera takes " + picture);
        // No data: the app reads the shot from the output it named.
        answer(intent, Activity.RESULT_OK, null);
    }

    /** The shown screen gets a result from outside the app: it is paused while the other app shows. */
    private void answer(Intent request, int resultCode, Intent data) {
        Screen screen = top();
        // As on a device, the result arrives between pause and resume.
        screen.controller.pause();
        shadowOf(screen.activity()).receiveResult(request, resultCode, data);
        screen.controller.resume();
    }

    /** Opens a screen of the app on top; FLAG_ACTIVITY_CLEAR_TOP first closes the screens above one of its kind. */
    private void open(Intent intent, int requestCode) throws Exception {
        String type = intent.getComponent().getClassName();
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            // The lowest screen of that class is found first; the screens above it then close from
            // the top down.
            for (int i = 0; i < stack.size(); i++) {
                if (stack.get(i).activity().getClass().getName().equals(type)) {
                    while (stack.size() > i + 1) {
                        close(stack.size() - 1);
                    }
                    // With SINGLE_TOP as well, the kept instance gets the intent through
                    // onNewIntent instead of being rebuilt.
                    if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                        top().controller.restart().newIntent(intent).resume();
                        return;
                    }
                    close(i);
                    break;
                }
            }
        }
        // Only a resumed screen is paused and stopped; one already stopped is left as it is.
        if (!stack.isEmpty() && top().activity().isResumed()) {
            top().controller.pause().stop();
        }
        Class<? extends Activity> activity = Class.forName(type).asSubclass(Activity.class);
        stack.add(new Screen(Robolectric.buildActivity(activity, intent).setup(), intent, requestCode));
    }

    /** Takes a screen off the stack; only the shown one is still resumed. */
    private void close(int index) {
        Screen screen = stack.remove(index);
        // Only the shown screen is still resumed; the others were stopped when covered.
        if (screen.activity().isResumed()) {
            screen.controller.pause().stop();
        }
        screen.controller.destroy();
    }

    /** Closes each finished screen; when the shown one finished, the one under it shows again with its result. */
    private boolean closeFinished() {
        boolean changed = false;
        // Walking from the top down means a removal at i shifts no screen that has yet to be
        // checked.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Screen screen = stack.get(i);
            if (!screen.activity().isFinishing()) {
                continue;
            }
            // Read before close(), which shrinks the stack.
            boolean shown = i == stack.size() - 1;
            close(i);
            changed = true;
            if (shown && !stack.isEmpty()) {
                Screen under = top();
                // restart() brings the stopped screen back to started, so the result arrives
                // before resume, as on a device.
                under.controller.restart();
                // A screen opened without a request code hands back no result.
                if (screen.requestCode >= 0) {
                    shadowOf(under.activity()).receiveResult(screen.intent, shadowOf(screen.activity()).getResultCode(), shadowOf(screen.activity()).getResultIntent());
                }
                under.controller.resume();
            }
        }
        return changed;
    }

    /** The shown screen's dialog, when one shows. */
    private Dialog dialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Newest first, so a dialog opened over another one is the one found.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Context owner = dialogs.get(i).getContext();
            // A dialog's context may wrap the activity, for a theme for example, so it is
            // unwrapped before being compared with the shown screen.
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (dialogs.get(i).isShowing() && owner == top().activity()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** A press as README lists them: an id, button1/button2, itemN, back, tap@X:Y, ID@P or ID=TEXT. */
    private void press(String name) {
        Activity activity = top().activity();
        Dialog dialog = dialog();
        // When a dialog shows, views are looked up only in its window; the screen behind is not
        // reached.
        View root = dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        if (name.equals("back")) {
            if (dialog != null) {
                dialog.onBackPressed();
            } else {
                activity.onBackPressed();
            }
            return;
        }
        if (name.startsWith("tap@")) {
            String[] xy = name.substring(4).split(":");
            int[] offset = offset(root);
            // X:Y are screen points, and the window may be centred. On a 1080-wide screen, an
            // 800-wide dialog has offset 140, so tap@540:… lands at x 400 in the dialog.
            float x = Float.parseFloat(xy[0]) - offset[0], y = Float.parseFloat(xy[1]) - offset[1];
            touch(MotionEvent.ACTION_DOWN, x, y);
            touch(MotionEvent.ACTION_UP, x, y);
            return;
        }
        String text = null;
        int percent = -1;
        // '=' is checked first, so the text may itself hold '@': "f=a@b" types "a@b" into f.
        if (name.contains("=")) {
            text = name.substring(name.indexOf('=') + 1);
            name = name.substring(0, name.indexOf('='));
        } else if (name.contains("@")) {
            percent = Integer.parseInt(name.substring(name.indexOf('@') + 1));
            name = name.substring(0, name.indexOf('@'));
        }
        // The app's ids first, then the platform's, such as button1 and button2.
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        if (id == 0) {
            id = activity.getResources().getIdentifier(name, "id", "android");
        }
        View view = id == 0 ? null : root.findViewById(id);
        // itemN is only used when no view has that id.
        if (view == null && name.matches("item\\d+")) {
            pressItem(root, Integer.parseInt(name.substring(4)));
        } else if (view == null) {
            System.out.println("== no view " + name + " on this screen");
        } else if (!view.isShown() || !view.isEnabled()) {
            System.out.println("== " + name + " is " + (view.isShown() ? "disabled" : "not shown") + ": nothing happens");
        } else if (text != null) {
            EditText field = (EditText) view;
            field.requestFocus();
            // Replaces the selection or inserts at the cursor. With no selection, both ends are
            // -1, so the text goes in at 0.
            int from = Math.max(0, Math.min(field.getSelectionStart(), field.getSelectionEnd()));
            field.getText().replace(from, Math.max(from, field.getSelectionEnd()), text);
        } else if (percent >= 0) {
            slide((SeekBar) view, percent);
        } else if (!view.performClick()) {
            System.out.println("== nothing answers a press on " + name);
        }
    }

    /** A row of the shown list or a cell of the shown grid. */
    private static void pressItem(View root, int position) {
        AdapterView<?> list = adapterView(root);
        if (list == null || position >= list.getCount()) {
            System.out.println("== no item " + position + " on this screen");
            return;
        }
        // The child index counts from the first visible row. A row scrolled out of view gives a
        // null view, but the position is still passed.
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, list.getItemIdAtPosition(position));
    }

    private static AdapterView<?> adapterView(View view) {
        // Hidden views and all their children are skipped. The search is depth-first, and the
        // first list found wins.
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof AdapterView) {
            return (AdapterView<?>) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AdapterView<?> found = adapterView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger put down on the slider's thumb, moved to percent of its track, and lifted. */
    private void slide(SeekBar bar, int percent) {
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        // The track excludes padding. For example, width 500 with 16 padding on each side gives a
        // track of 468, so 50% is left + 234.
        float left = at[0] + bar.getPaddingLeft(), track = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        float from = left + track * bar.getProgress() / bar.getMax(), to = left + track * percent / 100f;
        float y = at[1] + bar.getHeight() / 2f;
        touch(MotionEvent.ACTION_DOWN, from, y);
        // Four moves, so the bar sees a drag rather than a jump.
        for (int step = 1; step <= 4; step++) {
            touch(MotionEvent.ACTION_MOVE, from + (to - from) * step / 4, y);
        }
        touch(MotionEvent.ACTION_UP, to, y);
    }

    /** A touch at x, y of the window that shows on top: the shown screen's dialog, or the screen. */
    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        Dialog dialog = dialog();
        if (dialog != null) {
            dialog.dispatchTouchEvent(event);
        } else {
            top().activity().dispatchTouchEvent(event);
        }
        event.recycle();
        // Runs what the touch posted, such as the click that follows UP.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Where a window shows on the screen: a floating one (a dialog) is centred. */
    private int[] offset(View window) {
        DisplayMetrics screen = top().activity().getResources().getDisplayMetrics();
        // A full-screen decor the size of the display gives 0, 0. For example, a 1080×1920 screen
        // and an 800×600 dialog give 140, 660.
        return new int[]{(screen.widthPixels - window.getWidth()) / 2, (screen.heightPixels - window.getHeight()) / 2};
    }

    private void show(int step) throws Exception {
        Activity activity = top().activity();
        System.out.println("== screen " + step + ": " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
        Dialog dialog = dialog();
        if (dialog != null) {
            System.out.println("-- its dialog:");
            print(dialog.getWindow().getDecorView());
        }
        // Only a toast shown since the last screen is printed; toasts keeps the count already
        // seen.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("-- toast: " + ShadowToast.getTextOfLatestToast());
        }
        DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        Bitmap bitmap = Bitmap.createBitmap(screen.widthPixels, screen.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A floating screen (a dialog-themed activity) shows over the one under it.
        int first = stack.size() - 1;
        // Walks down past floating screens, but never below index 0, even if that one floats too.
        while (first > 0 && stack.get(first).activity().getWindow().isFloating()) {
            first--;
        }
        for (int i = first; i < stack.size(); i++) {
            draw(canvas, stack.get(i).activity().getWindow().getDecorView(), i > first);
        }
        if (dialog != null) {
            draw(canvas, dialog.getWindow().getDecorView(), true);
        }
        File file = new File("target/screen-" + step + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture: " + file.getAbsolutePath());
    }

    private void draw(Canvas canvas, View window, boolean dimBehind) {
        if (dimBehind) {
            // Translucent black laid over everything drawn so far, under the next window.
            canvas.drawColor(0x99000000);
        }
        int[] offset = offset(window);
        canvas.save();
        canvas.translate(offset[0], offset[1]);
        window.draw(canvas);
        canvas.restore();
    }

    private static void print(View view) {
        // Invisible and gone views are skipped, together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        }
        if (view instanceof AdapterView) {
            System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((AdapterView<?>) view).getCount() + " items: item0, item1, ...");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
