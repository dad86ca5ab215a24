/*
 * Hosts the public, private and magic galleries in a view pager that opens on the private page,
 * with a toolbar whose move, share and delete buttons act on the page shown. The pager adapter
 * creates each page through GalleryFragment.create and records it in publicFragment,
 * privateFragment or magicFragment. getCurrentFragment and the listeners read those fields, and a
 * page not yet created reads as null. One PhotoLoader is configured while views are built and
 * passed to every page. The hosting activity must implement OnFragmentScrollListener.
 */
package com.melnera.photovaultlib.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melnera.common.base.BaseFragment;
import com.melnera.common.image.cache.memory.impl.SimpleMemoryCache;
import com.melnera.common.image.core.DisplayOptions;
import com.melnera.common.image.core.LoaderConfiguration;
import com.melnera.common.image.core.PhotoLoader;
import com.melnera.common.image.core.assist.ScaleType;
import com.melnera.common.image.core.decode.ImageDecoder;
import com.melnera.common.image.util.FolderCache;
import com.melnera.common.menu.MenuManager;
import com.melnera.common.menu.MenuPopup;
import com.melnera.common.menu.items.ListMenu;
import com.melnera.common.widget.CustomViewPager;
import com.melnera.common.widget.viewpagerindicator.TitlePageIndicator;
import com.melnera.photovaultlib.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Fragment holding the public, private and magic galleries
 */
public class PhotoVaultFragment extends BaseFragment {
    static String TAG = "PhotoVaultFragment";
    private View rootView;
    private PhotoLoader imageLoader;
    CustomViewPager viewPager;
    private PhotoVaultPagerAdapter pagerAdapter;
    private TitlePageIndicator titleIndicator;
    private View toolBar;

    private String bannerKey = "banner2";

    /**
     * Tab ids and page indices both run 0 to 2 in the order of the adapter's tabs array and must
     * stay in that order. Because they are final fields with constant initializers, they can serve
     * as switch case labels.
     */
    private final int publicTab = 0;
    private final int privateTab = 1;
    private final int magicTab = 2;

    private final int publicPageIndex = 0;
    private final int privatePageIndex = 1;
    private final int magicPageIndex = 2;

    /**
     * Set by the pager adapter when it builds each page and null until then, so every reader
     * checks before use.
     */
    PublicGalleryFragment publicFragment;
    PrivateGalleryFragment privateFragment;
    MagicGalleryFragment magicFragment;
    OnFragmentScrollListener scrollListener;
    /**
     * Shared with PageChangeListener to detect a swipe past the first page.
     */
    int swipeCount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_photovault, container, false);

        initViews(rootView);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Makes the pager query its adapter again on resume.
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * False when no fragment exists for the current position; otherwise the page itself decides.
     */
    public boolean hideCurrentActionBar() {
        return getCurrentFragment() != null
                ? getCurrentFragment().hideActionBar()
                : false;
    }

    // Interface of a callback function to handle when the user swipe beyond the end.
    public interface OnFragmentScrollListener {
        public abstract void onSwipeBeyondEnd();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails at attach time, with a message naming the activity, when the activity lacks the
        // interface.
        try {
            scrollListener = (OnFragmentScrollListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentScrollListener");
        }
    }


    private void initViews(View v) {
        // The loader is set up before the adapter exists because getItem passes imageLoader to
        // each new page.
        initImageLoader();
        toolBar = v.findViewById(R.id.tool_bar);

        pagerAdapter = new PhotoVaultPagerAdapter(getFragmentManager());
        titleIndicator = (TitlePageIndicator) v.findViewById(R.id.tittle_indicator);
        // The page listener is attached to the indicator, which is bound to the pager below.
        titleIndicator.setOnPageChangeListener(new PageChangeListener(this));

        viewPager = (CustomViewPager) v.findViewById(R.id.id_page_vp);
        viewPager.setAdapter(pagerAdapter);
        // Opens on privateTab (1), the middle of the three pages.
        viewPager.setCurrentItem(privateTab);//默认选中中间栏目
        titleIndicator.setViewPager(viewPager);
        pagerAdapter.notifyDataSetChanged();

        ImageView move_img = (ImageView) v.findViewById(R.id.tool_move);
        move_img.setOnClickListener(new MoveClickListener(this));

        ImageView share_img = (ImageView) v.findViewById(R.id.tool_share);
        share_img.setOnClickListener(new ShareClickListener(this));

        ImageView delete_img = (ImageView) v.findViewById(R.id.tool_delete);
        delete_img.setOnClickListener(new DeleteClickListener(this));
    }

    /**
     * Maps the pager position to the stored page; any other position, or a page not yet built,
     * gives null.
     */
    final GalleryFragment getCurrentFragment() {
        switch (viewPager.getCurrentItem()) {
            case publicPageIndex:
                return publicFragment;
            case privatePageIndex:
                return privateFragment;
            case magicPageIndex:
                return magicFragment;
        }
        return null;
    }

    private void initImageLoader() {
        try {
            // mkdirs does nothing when the folder already exists, and its result is not checked.
            String CACHE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.temp_tmp";
            new File(CACHE_DIR).mkdirs();
            FolderCache folderCache = new FolderCache(getActivity().getContentResolver(), new ImageDecoder(false));
            // Images are cached in memory and on disk, scaled exactly and decoded as RGB_565,
            // which uses 2 bytes per pixel instead of 4 for ARGB_8888.
            DisplayOptions options = new DisplayOptions.Builder().cacheInMemory(true)
                    .cacheOnDisk(true).scaleType(ScaleType.EXACTLY)
                    .bitmapConfig(Bitmap.Config.RGB_565).build();
            LoaderConfiguration config = new LoaderConfiguration.Builder(getActivity().getBaseContext())
                    .threadPoolSize(10).threadPriority(10)
                    .defaultDisplayOptions(options)
                    .folderCache(folderCache)
                    .memoryCache(new SimpleMemoryCache())
                    .build();

            // If any setup step above throws, this assignment is skipped and the exception is
            // swallowed, so imageLoader is whatever it was before.
            imageLoader = PhotoLoader.getInstance();
            imageLoader.init(config);
        } catch (Exception e) {
            // failures while setting up the image loader are ignored
        }
    }

    /**
     * FragmentPagerAdapter calls getItem only when the FragmentManager has no fragment for a
     * position yet. A restored fragment is reused without getItem, so the page fields are set only
     * for newly created pages.
     */
    class PhotoVaultPagerAdapter extends FragmentPagerAdapter {
        private final String[] tabs = {"public", "private", "magic"};

        public PhotoVaultPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // With getCount returning 3, positions already lie in 0..2 and the modulo leaves them
            // unchanged.
            position = position % tabs.length;
            GalleryFragment fragment = GalleryFragment.create(tabs[position], imageLoader);
            switch (position) {
                case publicTab:
                    // The cast depends on create returning the matching subclass for each tab key.
                    publicFragment = (PublicGalleryFragment) fragment;
                    break;
                case privateTab:
                    privateFragment = (PrivateGalleryFragment) fragment;
                    break;
                case magicTab:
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
            position = position % tabs.length;
            // The raw tab key is only a fallback; positions 0, 1 and 2 each get a localized title.
            String text = tabs[position % tabs.length];
            switch (position) {
                case publicTab:
                    text = PhotoVaultFragment.this.getResources().getString(R.string.public_gallery_title);
                    break;
                case privateTab:
                    text = PhotoVaultFragment.this.getResources().getString(R.string.private_gallery_title);
                    break;
                case magicTab:
                    text = PhotoVaultFragment.this.getResources().getString(R.string.magic_gallery_title);
                    break;
            }
            return text;
        }
    }

    public void updateShareButton(String selectedItem_path, int selectedItem_count) {
        if (rootView != null) {
            ImageView share_img = (ImageView) rootView.findViewById(R.id.tool_share);
            // Example: count 0 or 1 shows the share button; count 2 hides it.
            if (selectedItem_count <= 1) {
                share_img.setVisibility(View.VISIBLE);
            } else {
                share_img.setVisibility(View.GONE);
            }
        }
    }

    public void setSelectionMode(boolean show) {
        // Each null check lets this run before the views exist. true locks paging, hides the title
        // strip and shows the toolbar; false reverses all three.
        if (viewPager != null) {
            viewPager.setCanScroll(!show);
        }
        if (titleIndicator != null) {
            titleIndicator.setVisibility(show ? View.GONE : View.VISIBLE);
        }
        if (toolBar != null) {
            toolBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    void showMoveMenu(int currentItem) {
        // Lists the two pages other than currentItem, and each entry's id is the target page index
        // that MenuItemClickListener switches on. Example: from page 1 the list holds public (id
        // 0) then magic (id 2), so menu index 1 gives id 2 and calls moveToMagic.
        ArrayList<ListMenu.Item> moveItems = new ArrayList<ListMenu.Item>();
        if (currentItem != publicPageIndex) {
            moveItems.add(new ListMenu.Item(getString(R.string.menu_move_to_public), 0));
        }
        if (currentItem != privatePageIndex) {
            moveItems.add(new ListMenu.Item(getString(R.string.menu_move_to_private), 1));
        }
        if (currentItem != magicPageIndex) {
            moveItems.add(new ListMenu.Item(getString(R.string.menu_move_to_magic), 2));
        }

        // The popup's action callback does nothing; selections arrive through the item click
        // listener.
        MenuPopup.Callback listener = new NoopActionListener(this);
        ListMenu menu = new ListMenu(moveItems, listener, new MenuItemClickListener(this, moveItems));
        MenuManager.getInstance().show(getActivity(), null, menu);
    }
}
