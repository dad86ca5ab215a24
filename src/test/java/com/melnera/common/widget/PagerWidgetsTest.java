/*
 * Robolectric tests of CustomViewPager with a three-page adapter and a TitlePageIndicator bound to
 * it. Swipes are faked as touch events sent to the pager, the callbacks the indicator passes on
 * are logged, and titles() reads back which title child is selected. The tests check that
 * setCanScroll(false) blocks both the page turn and any callback, that an allowed swipe turns one
 * page, and that tapping a title jumps to its page.
 */
package com.melnera.common.widget;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnera.common.widget.viewpagerindicator.TitlePageIndicator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PagerWidgetsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A LinkedHashSet keeps first-seen order and drops repeats, so the many onPageScrolled calls
     * of one swipe log a single scrolled.
     */
    private final Set<String> events = new LinkedHashSet<String>();
    private CustomViewPager pager;
    private TitlePageIndicator indicator;

    @Before
    public void setUp() {
        pager = new CustomViewPager(context, null);
        pager.setAdapter(new PagerAdapter() {
            public int getCount() {
                return 3;
            }

            public CharSequence getPageTitle(int position) {
                return "T" + position;
            }

            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(context);
                container.addView(page);
                return page;
            }

            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        // Laid out 480 wide so the swipe distance is judged against a known page width.
        pager.layout(0, 0, 480, 200);
        indicator = new TitlePageIndicator(context, null);
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                events.add("scrolled");
            }

            public void onPageSelected(int position) {
                events.add("selected " + position);
            }

            public void onPageScrollStateChanged(int state) {
                events.add("state " + state);
            }
        });
        indicator.setViewPager(pager);
    }

    private void swipeLeft() {
        long down = SystemClock.uptimeMillis();
        // xs runs from 400 down to 40: a leftward drag of 360 pixels, three quarters of the
        // 480-wide page, over 100 ms in 20 ms steps.
        int[] xs = {400, 380, 300, 200, 100, 40};
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + 20 * i, action, xs[i], 100, 0);
            pager.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** The titles, the selected one starred. */
    private String titles() {
        String titles = "";
        for (int i = 0; i < indicator.getChildCount(); i++) {
            TextView title = (TextView) indicator.getChildAt(i);
            titles += " " + title.getText() + (title.isSelected() ? "*" : "");
        }
        // trim drops the leading space the loop adds before the first title.
        return titles.trim();
    }

    @Test
    public void swipeTurnsPageOnlyWhenScrollingIsAllowedAndIndicatorForwards() {
        pager.setCanScroll(false);
        swipeLeft();
        assertEquals(0, pager.getCurrentItem());
        // Blocked scrolling must keep the indicator's listener silent too, not just leave the page
        // in place.
        assertTrue(events.isEmpty());

        pager.setCanScroll(true);
        swipeLeft();
        assertEquals(1, pager.getCurrentItem());
        // State 1 is ViewPager.SCROLL_STATE_DRAGGING, and it is expected before the scroll and
        // selection callbacks.
        assertEquals("[state 1, scrolled, selected 1]", events.toString());
        assertEquals("T0 T1* T2", titles());
    }

    @Test
    public void tapOnTitleSelectsItsPage() {
        assertEquals("T0* T1 T2", titles());
        indicator.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals("[selected 2]", events.toString());
        assertEquals("T0 T1 T2*", titles());
    }
}
