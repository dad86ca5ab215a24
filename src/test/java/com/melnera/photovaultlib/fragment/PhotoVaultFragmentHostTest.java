/*
 * Hosts PhotoVaultFragment in a plain FragmentActivity, as the README shows, and checks that the
 * galleries, selection and moves work there. The host implements the fragment's scroll listener
 * and the gallery's selection callbacks, and passes bar visibility and selection changes straight
 * back into the fragment. The single test seeds two hidden files, selects both in Private and
 * moves them to Public. It then checks that repeated scroll reports on the first tab count as one
 * swipe past the end.
 */
package com.melnera.photovaultlib.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;

import com.melnera.common.widget.viewpagerindicator.TitlePageIndicator;
import com.melnera.photovaultlib.R;
import com.melnera.photovaultlib.photo.MediaFileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import static android.os.Looper.getMainLooper;
import static com.melnera.photovaultlib.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** PhotoVaultFragment in the README's host activity. */
@RunWith(RobolectricTestRunner.class)
public class PhotoVaultFragmentHostTest {
    /** The README's example, counting the swipes past the first tab. */
    public static class VaultHostActivity extends FragmentActivity
            implements PhotoVaultFragment.OnFragmentScrollListener, GalleryFragment.SelectionCallbacks {
        /**
         * The fragment added in onCreate, which the test reads directly.
         */
        private PhotoVaultFragment vault;
        /**
         * Raised by onSwipeBeyondEnd; the test compares it before and after the scroll calls.
         */
        int swipesBeyondEnd = 0;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout frame = new FrameLayout(this);
            // Gives the frame an id so the transaction below can place the fragment in it.
            frame.setId(android.R.id.content + 1);
            setContentView(frame);
            vault = new PhotoVaultFragment();
            // commit only queues the transaction; it runs while setup() takes the activity through
            // start, before the test reads the fragment's views.
            getSupportFragmentManager().beginTransaction().add(frame.getId(), vault).commit();
        }

        @Override
        public void onSwipeBeyondEnd() {
            swipesBeyondEnd++;
        }

        @Override
        public void onBarVisibilityChanged(boolean shown) {
            // Forwarding the bar state lets the fragment show the tool bar and hide the tab
            // titles, as the test expects once select-all has run.
            vault.setSelectionMode(shown);
        }

        @Override
        public void onSelectionChanged(String path, int count) {
            // Forwards the selected path and count, which decide whether Share shows; with both
            // files selected it stays hidden.
            vault.updateShareButton(path, count);
        }
    }

    @Test
    public void hostsTheGalleriesMovesASelectionAndReportsSwipesPastTheFirstTab() throws Exception {
        MediaStoreProvider.start();
        File pub = publicDir();
        jpeg(dir(MediaFileUtils.getHiddenFolderPath()), "a.qkt", Color.RED, 1);
        jpeg(dir(MediaFileUtils.getHiddenFolderPath()), "b.qkt", Color.BLUE, 2);
        VaultHostActivity host = Robolectric.buildActivity(VaultHostActivity.class).setup().get();
        final PhotoVaultFragment vault = host.vault;
        // The fragment opens on Private, index 1, where the two seeded files are listed.
        assertEquals(1, vault.viewPager.getCurrentItem());
        waitUntil(() -> vault.privateFragment.gridView.getChildCount() == 2);

        GalleryFragment gallery = vault.privateFragment;
        // Long-press enters selection mode, then select-all marks both files.
        gallery.gridView.getOnItemLongClickListener().onItemLongClick(gallery.gridView, gallery.gridView.getChildAt(0), 0, 0);
        gallery.getView().findViewById(R.id.selected_all).performClick();
        shadowOf(getMainLooper()).idle();
        View toolBar = host.findViewById(R.id.tool_bar);
        assertTrue(toolBar.isShown());
        assertFalse(host.findViewById(R.id.tool_share).isShown());
        assertFalse(host.findViewById(R.id.tittle_indicator).isShown());

        host.findViewById(R.id.tool_move).performClick();
        ShadowAlertDialog popup = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // From Private the popup offers Public and Magic; item 0 moves both files to Public, where
        // they reappear as a.jpg and b.jpg.
        assertEquals("[Move to Public, Move to Magic]", Arrays.toString(popup.getItems()));
        popup.clickOnItem(0);
        waitUntil(() -> ShadowToast.shownToastCount() == 1);
        String[] moved = pub.list();
        Arrays.sort(moved);
        assertEquals("[a.jpg, b.jpg]", Arrays.toString(moved));
        // The finished move ends selection mode and hides the tool bar.
        assertFalse(toolBar.isShown());

        vault.viewPager.setCurrentItem(0);
        shadowOf(getMainLooper()).idle();
        int before = host.swipesBeyondEnd;
        TitlePageIndicator tabs = (TitlePageIndicator) host.findViewById(R.id.tittle_indicator);
        // Two scroll reports at offset 0 on the first tab must raise the count by exactly one.
        tabs.onPageScrolled(0, 0, 0);
        tabs.onPageScrolled(0, 0, 0);
        assertEquals(before + 1, host.swipesBeyondEnd);
    }
}
