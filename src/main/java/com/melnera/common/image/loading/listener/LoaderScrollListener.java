/*
 * Turns a list's scroll-state changes into pause and resume calls on one PhotoLoader. Touch
 * scrolling and flinging each pause the loader only when their own flag is set, while a stop
 * always resumes it.
 */
package com.melnera.common.image.loading.listener;

import android.widget.AbsListView;

import com.melnera.common.image.core.PhotoLoader;

/**
 * Pauses the loader while a list or grid scrolls (pauseOnScroll) or flings (pauseOnFling), and
 * resumes it when the scrolling stops.
 */
public class LoaderScrollListener implements AbsListView.OnScrollListener {
    private final PhotoLoader loader;
    private final boolean pauseOnScroll;
    private final boolean pauseOnFling;

    public LoaderScrollListener(PhotoLoader loader, boolean pauseOnScroll, boolean pauseOnFling) {
        this.loader = loader;
        this.pauseOnScroll = pauseOnScroll;
        this.pauseOnFling = pauseOnFling;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            // Resume runs on every stop whatever the flags, so with both flags false it is still
            // called each time a scroll ends.
            case SCROLL_STATE_IDLE:
                loader.resume();
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                if (pauseOnScroll) {
                    loader.pause();
                }
                break;
            case SCROLL_STATE_FLING:
                if (pauseOnFling) {
                    loader.pause();
                }
                break;
        }
    }

    /**
     * Only state changes matter here; scroll positions are ignored.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
