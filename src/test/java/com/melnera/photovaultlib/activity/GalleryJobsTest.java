/*
 * Drives the main vault activity the way a user would, then checks files on disk, grid contents,
 * bars, dialogs and toasts. Each test seeds image files, starts the activity and taps a tab,
 * waiting until the grid has the expected number of children. AsyncTask work goes through a paused
 * executor installed in setUp, so a move or delete stays pending until runTask releases it. That
 * lets tests inspect the progress dialog while a task is pending, and check that the background
 * part leaves the adapter alone. Helpers wrap long-press, tap, select-all, swipe and the Move
 * popup, so each test reads as a sequence of gestures.
 */
package com.melnera.photovaultlib.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnera.photovaultlib.R;
import com.melnera.photovaultlib.fragment.GalleryFragment;
import com.melnera.photovaultlib.photo.MediaFileUtils;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Set;

import static com.melnera.photovaultlib.Screens.*;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The launcher's jobs, run as a user does: tabs, selection, moves, delete and opening a photo. */
@RunWith(RobolectricTestRunner.class)
public class GalleryJobsTest {
    /**
     * Public gallery folder, set in setUp and used as the seed location for most photos.
     */
    private File pub;
    private PhotoVaultMainActivity activity;
    /**
     * Holds every AsyncTask submitted after setUp until runAll, so background steps run only where
     * a test asks for them.
     */
    private final PausedExecutorService tasks = new PausedExecutorService();

    @Before
    public void setUp() {
        MediaStoreProvider.start();
        pub = publicDir();
        // Installed before any activity is built, so no task the activity submits can bypass the
        // paused executor.
        ShadowPausedAsyncTask.overrideExecutor(tasks);
    }

    /** Runs the started task's background part; the grid's list changes on the main thread only. */
    private void runTask() {
        // Idling first lets the main-thread part queued by the click start the task before its
        // background part is released.
        shadowOf(getMainLooper()).idle();
        GalleryFragment gallery = activity.getCurrentFragment();
        // The count is compared across runAll: the adapter must not change while only the
        // background part has run, because the grid's list may only be touched on the main thread.
        int shown = gallery.adapter.getCount();
        tasks.runAll();
        assertEquals(shown, gallery.adapter.getCount());
    }

    private void start() throws Exception {
        activity = Robolectric.buildActivity(PhotoVaultMainActivity.class).setup().get();
        settle();
    }

    private TextView title(int page) {
        return (TextView) ((ViewGroup) activity.findViewById(R.id.tittle_indicator)).getChildAt(page);
    }

    /** Taps the tab and waits for the gallery to list count items. */
    private GalleryFragment showPage(int page, final int count) throws Exception {
        title(page).performClick();
        final GalleryFragment gallery = activity.getCurrentFragment();
        // Waits on laid-out grid children rather than the adapter count, because cell() fetches
        // views with getChildAt.
        waitUntil(() -> gallery.gridView.getChildCount() == count);
        return gallery;
    }

    private View cell(GalleryFragment gallery, int position) {
        return gallery.gridView.getChildAt(position);
    }

    private String bar(GalleryFragment gallery, int id) {
        return ((TextView) gallery.getView().findViewById(id)).getText().toString();
    }

    private void longPress(GalleryFragment gallery, int position) {
        GridView grid = gallery.gridView;
        // Calls the listener directly, passing the position as both position and id, instead of
        // simulating a real touch.
        grid.getOnItemLongClickListener().onItemLongClick(grid, cell(gallery, position), position, position);
        shadowOf(getMainLooper()).idle();
    }

    private void tap(GalleryFragment gallery, int position) {
        gallery.gridView.performItemClick(cell(gallery, position), position, position);
        shadowOf(getMainLooper()).idle();
    }

    private void selectAll(GalleryFragment gallery) {
        // Long-press on cell 0 enters selection mode without selecting that cell, as the selection
        // test shows when the first tap gives "1 selected"; select-all then marks every item.
        longPress(gallery, 0);
        gallery.getView().findViewById(R.id.selected_all).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Picks the destination in the Move button's popup; returns the popup's entries. */
    private String move(String destination) throws Exception {
        activity.findViewById(R.id.tool_move).performClick();
        // The popup is read before clicking so its entries can be returned after the click closes
        // it.
        ShadowAlertDialog popup = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        String entries = Arrays.toString(popup.getItems());
        // Records the toast count so the wait below ends only on the move's own result toast, not
        // on an earlier one.
        final int toasts = ShadowToast.shownToastCount();
        popup.clickOnItem(Arrays.asList(popup.getItems()).indexOf(destination));
        runTask();
        waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        return entries;
    }

    @Test
    public void opensOnPrivateWithThreeTabsAndReloadsAGalleryWhenItsTabIsChosen() throws Exception {
        // Snapshot of live threads, so the final wait only concerns loader threads started during
        // this test.
        final Set<Thread> before = Thread.getAllStackTraces().keySet();
        start();
        // Tabs 0, 1 and 2 are Public, Private and Magic, and the activity opens on Private, index
        // 1, with its empty-media text shown.
        assertEquals("Public Private Magic", title(0).getText() + " " + title(1).getText() + " " + title(2).getText());
        assertTrue(title(1).isSelected());
        assertFalse(title(0).isSelected());
        assertEquals(View.VISIBLE, activity.getCurrentFragment().getView().findViewById(R.id.TextNoMedia).getVisibility());

        // The file is added after start, so Private only lists it after leaving for Public and
        // coming back; this shows that choosing a tab reloads its gallery.
        jpeg(dir(MediaFileUtils.getHiddenFolderPath()), "a.qkt", Color.RED, 1);
        showPage(0, 0);
        GalleryFragment hidden = showPage(1, 1);
        assertTrue(title(1).isSelected());
        assertEquals(View.GONE, hidden.getView().findViewById(R.id.TextNoMedia).getVisibility());
        // Each load's thread ends once its list is shown.
        waitUntil(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> !before.contains(t) && t.getClass().getSimpleName().equals("LoaderThread")));
    }

    @Test
    public void publicListsItsFolderThePlainVaultFilesAndOtherMediaStoreImagesNewestFirst() throws Exception {
        // Worked case: v.jpg (4000), c.jpg (3000) and a.jpg (1000) are seeded, plus the vault file
        // iHCfilelength3jpgz.jpg (5000). The expected list is v, c, a, newest first. The specially
        // named vault file is left out, gone.jpg is dropped because it was never written, and
        // a.jpg appears once although both the folder and the media store report it.
        File vault = dir(MediaFileUtils.getVaultDir());
        File camera = dir(pub.getParent() + "/Camera");
        jpeg(pub, "a.jpg", Color.RED, 1000);
        jpeg(vault, "v.jpg", Color.RED, 4000);
        jpeg(vault, "iHCfilelength3jpgz.jpg", Color.RED, 5000);
        MediaStoreProvider.images.add(jpeg(camera, "c.jpg", Color.RED, 3000).getPath());
        MediaStoreProvider.images.add(new File(camera, "gone.jpg").getPath());
        MediaStoreProvider.images.add(new File(pub, "a.jpg").getPath());
        start();
        GalleryFragment gallery = showPage(0, 3);
        String[] paths = new String[3];
        for (int i = 0; i < 3; i++) {
            paths[i] = gallery.adapter.getEntry(i).path;
        }
        assertEquals(Arrays.asList(vault + "/v.jpg", camera + "/c.jpg", pub + "/a.jpg"), Arrays.asList(paths));
        showPage(2, 1);
    }

    @Test
    public void selectionShowsTheBarsCountsSelectsAllAndCancels() throws Exception {
        jpeg(pub, "a.jpg", Color.RED, 1000);
        jpeg(pub, "b.jpg", Color.BLUE, 2000);
        start();
        GalleryFragment gallery = showPage(0, 2);
        View toolBar = activity.findViewById(R.id.tool_bar);
        View share = activity.findViewById(R.id.tool_share);
        View check = cell(gallery, 0).findViewById(R.id.imgQueueMultiSelected);
        // Long-press alone opens selection mode: the action bar, tool bar and check marks appear
        // and the tab titles hide.
        longPress(gallery, 0);
        assertEquals(View.VISIBLE, gallery.actionBar.getVisibility());
        assertTrue(toolBar.isShown() && check.isShown());
        assertFalse(activity.findViewById(R.id.tittle_indicator).isShown());
        // While selecting, a left swipe must leave the pager on page 0; the same swipe after
        // cancel moves it to page 1.
        swipeLeft();
        assertEquals(0, activity.viewPager.getCurrentItem());

        // Share shows with one item selected and hides with two. After select-all the bar reads "2
        // selected" and the button label flips to "Deselect all".
        tap(gallery, 1);
        assertEquals("1 selected", bar(gallery, R.id.selected_num));
        assertTrue(cell(gallery, 1).findViewById(R.id.imgQueueMultiSelected).isSelected());
        assertTrue(share.isShown());
        gallery.getView().findViewById(R.id.selected_all).performClick();
        assertEquals("2 selected", bar(gallery, R.id.selected_num));
        assertEquals("Deselect all", bar(gallery, R.id.selected_all));
        assertFalse(share.isShown());

        // Cancel empties the selection, hides the bars and brings back the tab titles, which lets
        // paging work again.
        gallery.getView().findViewById(R.id.cancel_bar).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, gallery.actionBar.getVisibility());
        assertFalse(toolBar.isShown() || check.isShown());
        assertEquals(0, gallery.adapter.getSelectedItems().size());
        assertTrue(activity.findViewById(R.id.tittle_indicator).isShown());
        swipeLeft();
        assertEquals(1, activity.viewPager.getCurrentItem());
    }

    private void swipeLeft() {
        // Five events run from x 300 down to x 40 at y 300, 20 ms apart, all sharing one down time
        // as a gesture stream requires. The first is DOWN, the last is UP and the rest are MOVE;
        // this 260-pixel leftward travel is what moves page 0 to page 1.
        long down = SystemClock.uptimeMillis();
        int[] xs = {300, 280, 200, 120, 40};
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            activity.viewPager.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * i, action, xs[i], 300, 0));
        }
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void aPhotoTravelsThroughEveryMoveAndComesBackWithItsBytes() throws Exception {
        // The original bytes are kept to compare after six moves,
        // Public→Magic→Private→Public→Private→Magic→Public, which cover every ordered pair of
        // galleries.
        byte[] photo = Files.readAllBytes(jpeg(pub, "x.jpg", Color.RED, 1000).toPath());
        // These are the names the photo takes in Private and in Magic.
        File hidden = new File(MediaFileUtils.getHiddenFolderPath(), "x.qkt");
        File vaulted = new File(MediaFileUtils.getVaultDir(), "iHCfilelength3jpgx.jpg");
        start();
        selectAll(showPage(0, 1));
        // The popup lists the other two galleries in tab order.
        assertEquals("[Move to Private, Move to Magic]", move("Move to Magic"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertEquals("1 files moved to Magic", ShadowToast.getTextOfLatestToast());
        assertTrue(vaulted.exists() && !new File(pub, "x.jpg").exists());

        selectAll(showPage(2, 1));
        assertEquals("[Move to Public, Move to Private]", move("Move to Private"));
        assertTrue(hidden.exists() && !vaulted.exists());
        selectAll(showPage(1, 1));
        move("Move to Public");
        // A move to Public names its target by folder path in the toast, not by tab title.
        assertEquals("1 files moved to " + MediaFileUtils.getPublicDir(), ShadowToast.getTextOfLatestToast());
        selectAll(showPage(0, 1));
        move("Move to Private");
        selectAll(showPage(1, 1));
        move("Move to Magic");
        assertTrue(vaulted.exists() && !hidden.exists());
        selectAll(showPage(2, 1));
        move("Move to Public");
        assertArrayEquals(photo, Files.readAllBytes(new File(pub, "x.jpg").toPath()));
        assertFalse(vaulted.exists());
        // After the last move the Magic grid is empty.
        assertEquals(0, activity.getCurrentFragment().gridView.getChildCount());
    }

    @Test
    public void aMoveNeedsASelectionWaitsForTheRunningOneAndStopsOnCancel() throws Exception {
        File photo = jpeg(pub, "a.jpg", Color.RED, 1000);
        start();
        GalleryFragment gallery = showPage(0, 1);
        // With nothing selected, Move only shows a toast.
        activity.findViewById(R.id.tool_move).performClick();
        assertEquals("Nothing is selected", ShadowToast.getTextOfLatestToast());

        selectAll(gallery);
        activity.findViewById(R.id.tool_move).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // The paused executor keeps the first move pending, so its progress dialog is still
        // showing when a second move is tried.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing() && progress instanceof ProgressDialog);
        activity.findViewById(R.id.tool_move).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // A second move is refused while the first is still pending.
        assertEquals("The last action has not finished yet", ShadowToast.getTextOfLatestToast());

        ((ProgressDialog) progress).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Idle, runAll, idle: the cancel click's callbacks run, then the background part, then
        // whatever it posts back to the main thread.
        shadowOf(getMainLooper()).idle();
        tasks.runAll();
        shadowOf(getMainLooper()).idle();
        assertFalse(progress.isShowing());
        // No completion toast follows, since the latest toast is still the refusal, and the photo
        // stays in Public.
        assertEquals("The last action has not finished yet", ShadowToast.getTextOfLatestToast());
        assertTrue(photo.exists());
    }

    @Test
    public void deleteAsksFirstAndDeletesOnlyOnOk() throws Exception {
        jpeg(pub, "a.jpg", Color.RED, 1000);
        jpeg(pub, "b.jpg", Color.BLUE, 2000);
        start();
        GalleryFragment gallery = showPage(0, 2);
        selectAll(gallery);
        activity.findViewById(R.id.tool_delete).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete the selected files?", shadowOf(confirm).getMessage());
        // Cancel in the confirmation leaves both files in place.
        confirm.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals(2, pub.list().length);

        activity.findViewById(R.id.tool_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_POSITIVE).performClick();
        runTask();
        // Waiting for exactly one toast also shows that the cancelled confirmation showed none.
        waitUntil(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("2 files deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(0, pub.list().length);
        assertEquals(0, gallery.gridView.getChildCount());
    }

    @Test
    public void optionsMenuSelectsDeselectsDeletesAndMovesTheCurrentGallery() throws Exception {
        jpeg(pub, "a.jpg", Color.RED, 1000);
        start();
        GalleryFragment gallery = showPage(0, 1);
        // Forces the options menu to be built so the shadow can return it.
        activity.invalidateOptionsMenu();
        Menu menu = shadowOf(activity).getOptionsMenu();
        // The same menu item toggles: the first call selects the single item and the second clears
        // it.
        activity.onMenuItemSelected(0, menu.findItem(R.id.menu_selected_deselected_all));
        assertEquals(1, gallery.adapter.getSelectedItems().size());
        activity.onMenuItemSelected(0, menu.findItem(R.id.menu_selected_deselected_all));
        assertEquals(0, gallery.adapter.getSelectedItems().size());

        activity.onMenuItemSelected(0, menu.findItem(R.id.menu_delete_file));
        assertEquals("Nothing is selected", ShadowToast.getTextOfLatestToast());
        // Selects through the adapter, since the toggle just cleared the selection; this move is
        // confirmed by the hidden file appearing.
        gallery.adapter.setAllSelected(true);
        activity.onMenuItemSelected(0, menu.findItem(R.id.menu_move_to_private));
        runTask();
        waitUntil(() -> new File(MediaFileUtils.getHiddenFolderPath(), "a.qkt").exists());
    }

    @Test
    public void aTapOpensTheViewerOnThatPhotoAndShareOffersOtherApps() throws Exception {
        jpeg(pub, "a.jpg", Color.RED, 1000);
        jpeg(pub, "b.jpg", Color.BLUE, 2000);
        start();
        GalleryFragment gallery = showPage(0, 2);
        // Outside selection mode a tap opens the viewer with the paths in grid order, b.jpg (2000)
        // before a.jpg (1000), and currentUrl set to the tapped position, 1.
        tap(gallery, 1);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoVaultImageViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(new JSONArray(Arrays.asList(pub + "/b.jpg", pub + "/a.jpg")).toString(), viewer.getStringExtra("urls"));
        assertEquals(1, viewer.getIntExtra("currentUrl", -1));

        ResolveInfo other = new ResolveInfo();
        other.activityInfo = new ActivityInfo();
        other.activityInfo.packageName = "org.example.mail";
        other.activityInfo.name = "Send";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/*"), other);
        // Long-press enters selection mode without selecting; the tap then selects a.jpg at
        // position 1, which Share sends as a file URI.
        longPress(gallery, 0);
        tap(gallery, 1);
        activity.findViewById(R.id.tool_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("org.example.mail", send.getPackage());
        assertEquals("file://" + pub + "/a.jpg", send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertEquals(1, chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS).length);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachCellShowsItsOwnPhotoAndAVideoKeepsThePlaceholder() throws Exception {
        jpeg(pub, "red.jpg", Color.RED, 2000);
        File clip = new File(pub, "clip.mp4");
        // The .mp4 entry is older (1000 against 2000), so it sits in cell 1 after red.jpg.
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        clip.setLastModified(1000);
        start();
        final GalleryFragment gallery = showPage(0, 2);
        final ImageView photo = (ImageView) cell(gallery, 0).findViewById(R.id.imgQueue);
        // Waits for a bitmap as wide as the cell; the height check below then confirms it fills
        // the cell.
        waitUntil(() -> photo.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth() == photo.getWidth());
        Bitmap shown = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        assertEquals(photo.getHeight(), shown.getHeight());
        // Pixel (2, 2) must be strongly red and weakly blue, which ties cell 0 to red.jpg.
        assertTrue(Color.red(shown.getPixel(2, 2)) > 200 && Color.blue(shown.getPixel(2, 2)) < 60);
        ImageView video = (ImageView) cell(gallery, 1).findViewById(R.id.imgQueue);
        assertEquals(R.drawable.no_media, shadowOf(video.getDrawable()).getCreatedFromResId());
        assertTrue(cell(gallery, 1).findViewById(R.id.mimeType).isShown());
    }
}
