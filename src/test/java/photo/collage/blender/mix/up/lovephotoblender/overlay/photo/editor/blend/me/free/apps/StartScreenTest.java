/*
 * Robolectric tests for the launcher activity (ExitDialogActivity) and the screens it leads to:
 * the storage permission flow, the saved-pictures grid, the single-picture view, the store tiles
 * and the back/exit paths. Every test works on the application fetched in setUp. start() runs a
 * full launch, and press() clicks a view and returns whatever activity that click started. save()
 * writes small PNG files with chosen timestamps into the pictures folder, and offline() removes
 * the active network. A test must grant or deny permissions, or go offline, before calling
 * start(), so that the launch sees that state.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start screen, storage permission, exit page, "My creations" and its single view. */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    /**
     * Both storage permissions are granted or denied together through the shadow application. When
     * neither is held, the permission test expects a request for exactly these two names.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private Application app;

    @Before
    public void setUp() {
        // Fetched before each test, so the helpers always work on the application Robolectric
        // prepared for the current test.
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Builds ExitDialogActivity through create, start and resume with the package's launch intent,
     * so it receives the same intent a launcher would send.
     */
    private ExitDialogActivity start() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return (ExitDialogActivity) Robolectric.buildActivity(ExitDialogActivity.class, launch).setup().get();
    }

    /**
     * Idling the main looper runs work posted by the click handler before the shadow is asked. The
     * returned intent is taken off the shadow's queue, and it is null when nothing was started.
     */
    private Intent press(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(activity.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void opens(Class<?> type, Intent intent) {
        // Compares only the component's class name. A null intent fails here with a
        // NullPointerException rather than an assertion message.
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    private File creations() {
        // The folder the grid and tile-two tests read from: the app-name folder under the public
        // DCIM directory.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                app.getString(R.string.app_name));
    }

    private File save(String name, long modified) throws Exception {
        File dir = creations();
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Every file gets the bytes of a 4x4 PNG whatever its name. When "notes.txt" and
            // "Photo_4.jpg" are left out of the grid, that can only be because of their names.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The timestamp is the sort key. With 1_500…, 1_600… and 1_550…, newest first gives
        // Photo_2, Photo_3, Photo_1.
        file.setLastModified(modified);
        return file;
    }

    private void offline() {
        // A null active network makes the launcher see no connection. That changes what back does
        // and gives the web view no height.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Each tile side is one fifth of the screen width, so a width of 1000 gives 200 × 200 tiles.
     * The test also checks the tutorial flag and that the install-shortcut broadcast is sent once
     * across two launches.
     */
    @Test
    public void startScreenSizesTilesSendsShortcutOnceAndStartsTutorial() {
        offline();
        ExitDialogActivity activity = start();
        // Read after start(), so the launch must have filled in screenWidth; the positive check
        // catches a zero width.
        int side = AppConstants.screenWidth / 5;
        assertTrue(side > 0);
        for (int id : new int[]{R.id.collage1, R.id.collage2, R.id.collage3, R.id.collage5, R.id.collage6}) {
            assertEquals(side, activity.findViewById(id).getLayoutParams().width);
            assertEquals(side, activity.findViewById(id).getLayoutParams().height);
        }
        assertEquals(0, ((WebView) activity.findViewById(R.id.webView)).getLayoutParams().height);
        // The default of 9 makes this fail when nothing was stored, so passing means the launch
        // wrote 0.
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(app).getInt("tut", 9));
        // A second launch of the same application; the shortcut count below must still be one.
        start();
        int shortcuts = 0;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if ("com.android.launcher.action.INSTALL_SHORTCUT".equals(sent.getAction())) {
                shortcuts++;
                // The shortcut's payload intent must lead back to the launcher.
                opens(ExitDialogActivity.class, (Intent) sent.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT));
            }
        }
        assertEquals(1, shortcuts);
    }

    @Test
    public void tileOneOpensBlendEditorOnceStorageIsGranted() {
        // Granted before launch, so tile one goes straight to the editor without a permission
        // request.
        shadowOf(app).grantPermissions(STORAGE);
        ExitDialogActivity activity = start();
        Intent next = press(activity, R.id.collage1);
        opens(BlendEditorActivity.class, next);
        // Also proves the editor can be built and set up from the intent the tile produced.
        assertNotNull(Robolectric.buildActivity(BlendEditorActivity.class, next).setup().get());
        // A tap on the tile's word, which covers the tile, reaches the tile.
        View tile = activity.findViewById(R.id.collage1);
        int[] at = new int[2];
        tile.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up at the tile's centre in window coordinates make one tap, dispatched from
            // the activity's root.
            activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + tile.getWidth() / 2f, at[1] + tile.getHeight() / 2f, 0));
        }
        // Runs the click posted by touch handling before the started intent is read.
        shadowOf(activity.getMainLooper()).idle();
        opens(BlendEditorActivity.class, shadowOf(activity).getNextStartedActivity());
    }

    /** The system's permission screen answers the pending request. */
    private void answer(ExitDialogActivity activity, Intent request, int... results) {
        // Sends back the request's extras, including the permission names, plus one result per
        // name; idling then delivers the permission callback.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtras(request)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        shadowOf(activity.getMainLooper()).idle();
    }

    /**
     * Denied results show a dialog. "Later" closes it and starts nothing, while "let's do" closes
     * it and asks again for only the permission still missing. A granted answer shows no dialog.
     */
    @Test
    public void refusedPermissionShowsDialogWhoseButtonsDismissOrAskAgain() {
        shadowOf(app).denyPermissions(STORAGE);
        ExitDialogActivity activity = start();
        Intent request = press(activity, R.id.collage1);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        // press() already took the permission request, so nothing else may have been started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        answer(activity, request, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);
        assertNull(ShadowDialog.getLatestDialog());

        request = press(activity, R.id.collage2);
        // Neither permission is held, so both names are requested again.
        assertEquals(2, request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES).length);
        assertNull(shadowOf(activity).getNextStartedActivity());
        answer(activity, request, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.permitionbtnLater).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Only read is held now, so the request from tile one is answered with a single result,
        // which stands for write.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        request = press(activity, R.id.collage1);
        answer(activity, request, PackageManager.PERMISSION_DENIED);
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.permitionbtnletsdo).performClick();
        assertFalse(dialog.isShowing());
        request = shadowOf(activity).getNextStartedActivity();
        // The retry from the dialog names only write, the one permission still missing.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));

        // The shadow grants both before the answer, so the next tile press finds storage available
        // and opens the editor.
        shadowOf(app).grantPermissions(STORAGE);
        answer(activity, request, PackageManager.PERMISSION_GRANTED);
        opens(BlendEditorActivity.class, press(activity, R.id.collage1));
    }

    /**
     * With storage granted and no saved pictures, tile two opens the splash screen both before the
     * folder exists and once it exists but is empty.
     */
    @Test
    public void tileTwoWithoutSavedPicturesOpensSplash() {
        shadowOf(app).grantPermissions(STORAGE);
        ExitDialogActivity activity = start();
        Intent next = press(activity, R.id.collage2);
        opens(SplashActivity.class, next);
        creations().mkdirs();
        next = press(activity, R.id.collage2);
        opens(SplashActivity.class, next);
        assertNotNull(Robolectric.buildActivity(SplashActivity.class, next).setup().get());
    }

    @Test
    public void myCreationsListsSavedPngsNewestFirstWithDates() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        File older = save("Photo_1.png", 1_500_000_000_000L);
        File newer = save("Photo_2.png", 1_600_000_000_000L);
        File middle = save("Photo_3.png", 1_550_000_000_000L);
        save("notes.txt", 1_700_000_000_000L);
        save("Photo_4.jpg", 1_700_000_000_000L);

        Intent next = press(start(), R.id.collage2);
        opens(SavedCollagesActivity.class, next);
        SavedCollagesActivity saved = Robolectric.buildActivity(SavedCollagesActivity.class, next).setup().get();
        GridView grid = saved.findViewById(R.id.collagegrid);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, saved.findViewById(R.id.textview_saved_item).getVisibility());
        assertEquals(3, grid.getAdapter().getCount());
        // Formatted with the default locale and time zone on both sides, so the label must match
        // the file's own timestamp.
        SimpleDateFormat format = new SimpleDateFormat("MMM dd hh:mm aaa");
        File[] expected = {newer, middle, older};
        for (int i = 0; i < 3; i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            assertEquals(format.format(new Date(expected[i].lastModified())),
                    ((TextView) cell.findViewById(R.id.textViewItem9)).getText().toString());
            // The thumbnail width is screenWidth / 2.5 truncated to int, so 1000 gives 400.
            assertEquals((int) (AppConstants.screenWidth / 2.5), cell.findViewById(R.id.imageViewItem9).getLayoutParams().width);
        }
        // Position 0 is the newest file, which is Photo_2, and its absolute path must travel as
        // "imgPath".
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent single = shadowOf(saved).getNextStartedActivity();
        opens(PhotoShareActivity.class, single);
        assertEquals(newer.getAbsolutePath(), single.getStringExtra("imgPath"));
    }

    /**
     * Sharing passes the path and name on. Delete asks first: "No" keeps the file and the view,
     * "Yes" removes only that file and closes the view. The grid refreshes on resume and hides
     * when the folder holds no pictures.
     */
    @Test
    public void singleViewSharesAndDeletesAfterConfirmation() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        File first = save("Photo_1.png", 1_500_000_000_000L);
        File second = save("Photo_2.png", 1_600_000_000_000L);
        ActivityController<SavedCollagesActivity> grid = Robolectric.buildActivity(SavedCollagesActivity.class,
                press(start(), R.id.collage2)).setup();
        GridView gridView = grid.get().findViewById(R.id.collagegrid);
        // Only the position matters here; position 0 is Photo_2, the newer of the two.
        gridView.performItemClick(null, 0, 0);
        Intent open = shadowOf(grid.get()).getNextStartedActivity();
        PhotoShareActivity single = Robolectric.buildActivity(PhotoShareActivity.class, open).setup().get();
        assertNotNull(((ImageView) single.findViewById(R.id.imgShare)).getDrawable());

        Intent share = press(single, R.id.imgShareButton);
        opens(ShareActivity.class, share);
        assertEquals(second.getAbsolutePath(), share.getStringExtra("path"));
        assertEquals("Photo_2.png", share.getStringExtra("name"));

        // The delete confirmation must mention "delete"; answering no leaves the file and the
        // activity as they were.
        press(single, R.id.imgDeleteButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.textview_dialog)).getText().toString().contains("delete"));
        dialog.findViewById(R.id.imageviewNo).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(second.exists());
        assertFalse(single.isFinishing());

        press(single, R.id.imgDeleteButton);
        // Yes deletes Photo_2 only, leaves Photo_1, and finishes the single view.
        ShadowDialog.getLatestDialog().findViewById(R.id.imageviewYes).performClick();
        assertFalse(second.exists());
        assertTrue(first.exists());
        assertTrue(single.isFinishing());

        // Pausing and resuming the grid reloads the list, which now holds one picture.
        grid.pause().resume();
        assertEquals(1, gridView.getAdapter().getCount());
        // With the last one gone the grid hides; the next saved picture shows it again.
        first.delete();
        grid.pause().resume();
        assertEquals(View.GONE, gridView.getVisibility());
        // A picture saved after the grid was hidden makes it visible again on the next resume.
        save("Photo_3.png", 1_700_000_000_000L);
        grid.pause().resume();
        assertEquals(View.VISIBLE, gridView.getVisibility());
        assertEquals(1, gridView.getAdapter().getCount());
    }

    /**
     * Tile three opens AppConstants.marketUrl and tile four opens the store page for this package;
     * tiles five and six start nothing.
     */
    @Test
    public void linkTilesOpenStoreAndTilesFiveSixOpenNothing() {
        ExitDialogActivity activity = start();
        assertEquals(AppConstants.marketUrl, press(activity, R.id.collage3).getDataString());
        assertEquals("market://details?id=" + app.getPackageName(), press(activity, R.id.collage4).getDataString());
        assertNull(press(activity, R.id.collage5));
        assertNull(press(activity, R.id.collage6));

        // With activity checking on, starting an intent that no installed activity handles throws.
        // The presses must still not break, and the launcher must stay open.
        shadowOf(app).checkActivities(true);
        press(activity, R.id.collage3);
        press(activity, R.id.collage4);
        assertFalse(activity.isFinishing());
    }

    /**
     * Offline, back shows an exit alert. The negative button closes it and keeps the activity; the
     * positive button finishes it without starting anything.
     */
    @Test
    public void backOfflineAsksBeforeExit() {
        offline();
        ExitDialogActivity activity = start();
        activity.onBackPressed();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure want to Exit ?", shadowOf(alert).getMessage().toString());
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs the posted dialog dismissal before its state is checked.
        shadowOf(activity.getMainLooper()).idle();
        assertFalse(alert.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Without offline(), the shadow keeps an active network, so back finishes the launcher and
     * opens the exit page.
     */
    @Test
    public void backOnlineOpensExitPage() {
        ExitDialogActivity activity = start();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        Intent page = shadowOf(activity).getNextStartedActivity();
        opens(WebViewActivity.class, page);

        WebViewActivity exit = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        WebView web = exit.findViewById(R.id.webView);
        assertEquals(View.VISIBLE, web.getVisibility());
        // The exit page URL is exitPageUrl followed by the package name and ".html".
        assertEquals(AppConstants.exitPageUrl + app.getPackageName() + ".html", shadowOf(web).getLastLoadedUrl());
        Intent home = press(exit, R.id.Reteunsapps);
        opens(ExitDialogActivity.class, home);
        // Returning home must carry FLAG_ACTIVITY_CLEAR_TOP and finish the exit page.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(exit.isFinishing());

        // A fresh exit page is built from the same intent because the first one has already
        // finished; its exit button starts nothing and finishes it.
        WebViewActivity again = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertNull(press(again, R.id.Exitapps));
        assertTrue(again.isFinishing());
    }
}
