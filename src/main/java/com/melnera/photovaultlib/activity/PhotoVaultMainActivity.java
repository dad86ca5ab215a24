/*
 * Sets up the shared PhotoLoader, then a three-page pager of gallery fragments whose titles the
 * indicator shows, then the tool bar buttons. Gallery fragments report back through
 * SelectionCallbacks. Entering selection mode swaps the tab strip for the tool bar and locks
 * swiping, and the selection count controls the share button. The move menu lists every gallery
 * except the current page.
 */
package com.melnera.photovaultlib.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.melnera.common.image.cache.memory.impl.SimpleMemoryCache;
import com.melnera.common.image.core.DisplayOptions;
import com.melnera.common.image.core.LoaderConfiguration;
import com.melnera.common.image.core.PhotoLoader;
import com.melnera.common.image.core.assist.ScaleType;
import com.melnera.common.image.core.decode.ImageDecoder;
import com.melnera.common.image.util.FolderCache;
import com.melnera.common.menu.MenuManager;
import com.melnera.common.menu.items.ListMenu;
import com.melnera.common.widget.CustomViewPager;
import com.melnera.common.widget.viewpagerindicator.TitlePageIndicator;
import com.melnera.photovaultlib.R;
import com.melnera.photovaultlib.fragment.GalleryFragment;
import com.melnera.photovaultlib.fragment.MagicGalleryFragment;
import com.melnera.photovaultlib.fragment.PrivateGalleryFragment;
import com.melnera.photovaultlib.fragment.PublicGalleryFragment;

import java.util.ArrayList;

/**
 * The launcher: the public, private and magic galleries in a pager under the tab strip, with the
 * tool bar that acts on the current gallery's selection.
 */
public class PhotoVaultMainActivity extends FragmentActivity implements GalleryFragment.SelectionCallbacks {
    /**
     * Page indexes are 0 public, 1 private and 2 magic, in the order of MainPagerAdapter's tabs.
     */
    CustomViewPager viewPager;
    private TitlePageIndicator titleIndicator;
    private View toolBar;
    /**
     * The PhotoLoader singleton, configured in initImageLoader and handed to each gallery fragment
     * by getItem.
     */
    private PhotoLoader imageLoader;

    /**
     * Set by the pager adapter as it creates each page. They stay null until then.
     */
    PublicGalleryFragment publicFragment;
    PrivateGalleryFragment privateFragment;
    MagicGalleryFragment magicFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_photovault);
        // Runs before the adapter is set, so imageLoader is not null when getItem passes it to the
        // fragments.
        initImageLoader();
        toolBar = findViewById(R.id.tool_bar);

        titleIndicator = (TitlePageIndicator) findViewById(R.id.tittle_indicator);
        // Set on the indicator, not the pager, because setViewPager makes the indicator the
        // pager's listener, and the indicator forwards each event to this one.
        titleIndicator.setOnPageChangeListener(new PageChangeListener(this));
        viewPager = (CustomViewPager) findViewById(R.id.id_page_vp);
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        // Set before setViewPager, which reads the current item to mark the private tab.
        viewPager.setCurrentItem(1);
        // Needs the adapter, already set above, to read the page titles.
        titleIndicator.setViewPager(viewPager);

        findViewById(R.id.tool_move).setOnClickListener(new SelectedActionClickListener(this));
        findViewById(R.id.tool_share).setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.tool_delete).setOnClickListener(new DeleteClickListener(this));
    }

    /** Same loader setup as PhotoVaultFragment. */
    private void initImageLoader() {
        FolderCache folderCache = new FolderCache(getContentResolver(), new ImageDecoder(false));
        // RGB_565 stores 2 bytes per pixel and no alpha, half of ARGB_8888.
        DisplayOptions options = new DisplayOptions.Builder().cacheInMemory(true)
                .cacheOnDisk(true).scaleType(ScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        LoaderConfiguration config = new LoaderConfiguration.Builder(getBaseContext())
                .threadPoolSize(10).threadPriority(10)
                .defaultDisplayOptions(options)
                .folderCache(folderCache)
                .memoryCache(new SimpleMemoryCache())
                .build();
        imageLoader = PhotoLoader.getInstance();
        imageLoader.init(config);
    }

    /**
     * Returns null for a page not yet created.
     */
    GalleryFragment getCurrentFragment() {
        switch (viewPager.getCurrentItem()) {
            case 0:
                return publicFragment;
            case 1:
                return privateFragment;
            case 2:
                return magicFragment;
        }
        return null;
    }

    /**
     * Lists the galleries other than the current page. Item ids are 0 public, 1 private, 2 magic.
     */
    void onMoveDialog(int currentItem) {
        // For current page 1 the list is public (id 0) then magic (id 2), and the menu reports
        // index 1 for magic, so the index must be mapped back through this same list.
        ArrayList<ListMenu.Item> moveItems = new ArrayList<ListMenu.Item>();
        if (currentItem != 0) {
            moveItems.add(new ListMenu.Item(getString(R.string.menu_move_to_public), 0));
        }
        if (currentItem != 1) {
            moveItems.add(new ListMenu.Item(getString(R.string.menu_move_to_private), 1));
        }
        if (currentItem != 2) {
            moveItems.add(new ListMenu.Item(getString(R.string.menu_move_to_magic), 2));
        }
        // ItemTypeSelectListener receives moveItems, the list whose order the menu's indexes
        // follow.
        ListMenu menu = new ListMenu(moveItems, new EmptyCallbackListener(this),
                new ItemTypeSelectListener(this, moveItems));
        // A null anchor centres the popup; MenuManager first dismisses any menu still showing.
        MenuManager.getInstance().show(this, null, menu);
    }

    /**
     * Selection mode shows the tool bar and hides the tab strip, and locks paging.
     */
    @Override
    public void onBarVisibilityChanged(boolean shown) {
        // With the tab strip gone and swiping off, neither swipes nor title taps can change the
        // page while items are selected.
        viewPager.setCanScroll(!shown);
        titleIndicator.setVisibility(shown ? View.GONE : View.VISIBLE);
        toolBar.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    /**
     * Only one file can be shared, so share is hidden for two or more.
     */
    @Override
    public void onSelectionChanged(String s, int numSelected) {
        // Zero or one selected keeps share visible.
        findViewById(R.id.tool_share).setVisibility(numSelected <= 1 ? View.VISIBLE : View.GONE);
    }

    class MainPagerAdapter extends FragmentPagerAdapter {
        /**
         * The names go to GalleryFragment.create, and their order fixes the page indexes used
         * throughout.
         */
        private final String[] tabs = {"public", "private", "magic"};

        MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // create must return the subclass matching the tab name, or the cast throws
            // ClassCastException; each field is set only when the adapter creates that page.
            GalleryFragment fragment = GalleryFragment.create(tabs[position], imageLoader);
            switch (position) {
                case 0:
                    publicFragment = (PublicGalleryFragment) fragment;
                    break;
                case 1:
                    privateFragment = (PrivateGalleryFragment) fragment;
                    break;
                case 2:
                    magicFragment = (MagicGalleryFragment) fragment;
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return tabs.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Same order as tabs.
            int[] titles = {R.string.public_gallery_title,
                    R.string.private_gallery_title, R.string.magic_gallery_title};
            return getString(titles[position]);
        }
    }
}
