/*
 * Builds one equal-width TextView per page of a ViewPager's adapter and keeps the selected page's
 * title marked. setViewPager makes the indicator the pager's page-change listener, so other code
 * that needs page events must go through setOnPageChangeListener. onPageSelected both re-marks the
 * titles and forwards the event.
 */
package com.melnera.common.widget.viewpagerindicator;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of the pager's page titles, the current one selected and bold. A tap on a title shows its
 * page. It listens to the pager itself and passes each callback on to the listener given to
 * setOnPageChangeListener.
 */
public class TitlePageIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {
    /**
     * Set by setViewPager; title taps change this pager's page.
     */
    private ViewPager viewPager;
    /**
     * May be null, and can be set before or after setViewPager, since every callback reads it at
     * the time it runs.
     */
    private ViewPager.OnPageChangeListener listener;

    public TitlePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Shows the titles of the pager's adapter, which must be set, and takes the pager's listener.
     */
    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.setOnPageChangeListener(this);
        // Clears earlier titles, so a second call rebuilds the row rather than appending to it.
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // Eight density-independent pixels converted to pixels: with density 2.0 the padding is
        // 16.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView title = new TextView(getContext());
            title.setText(adapter.getPageTitle(i));
            title.setGravity(Gravity.CENTER);
            title.setPadding(padding, padding, padding, padding);
            title.setOnClickListener(new TitleClickListener(i));
            // Width 0 with weight 1 gives each title an equal share of the row.
            addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // The pager fires onPageSelected only when the page changes, so the starting page is
        // marked here.
        markCurrent(pager.getCurrentItem());
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    private void markCurrent(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView title = (TextView) getChildAt(i);
            title.setSelected(i == position);
            title.setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        markCurrent(position);
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }

    private class TitleClickListener implements View.OnClickListener {
        private final int position;

        TitleClickListener(int position) {
            this.position = position;
        }

        public void onClick(View v) {
            // setCurrentItem leads to onPageSelected when the page changes, and that marks the
            // title; tapping the current title changes nothing.
            viewPager.setCurrentItem(position);
        }
    }
}
