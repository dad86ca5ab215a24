/*
 * Robolectric tests of how ez passes on events fired through the listeners on ad. Events fired
 * before ez.a(fp) are expected to be held, then delivered in firing order only once the main
 * looper runs. Events fired afterwards are expected to arrive at once. A set with some listeners
 * left null is expected to get only the events it has listeners for.
 */
package com.google.android.gms.b;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.android.gms.ads.internal.ab;
import com.google.android.gms.ads.internal.client.q;
import com.google.android.gms.ads.internal.client.r;
import com.google.android.gms.ads.internal.client.x;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialEventQueueTest {
    private final List<Object> seen = new ArrayList<>();
    private final it metadata = new it();
    private final cs reward = new cs();

    private fp listeners() {
        fp set = new fp();
        set.adListener = new r() {
            public void a(int code) { seen.add("failed " + code); }
            public void a() { seen.add("closed"); }
            public void b() { seen.add("left"); }
            public void c() { seen.add("loaded"); }
            public void d() { seen.add("opened"); }
        };
        set.appEventListener = (name, info) -> seen.add(name + "=" + info);
        set.metadataListener = m -> seen.add(m);
        set.rewardListener = item -> seen.add(item);
        set.closeListener = () -> seen.add("close");
        return set;
    }

    private static void fireAll(com.google.android.gms.ads.internal.r ad, it metadata, cs reward)
            throws Exception {
        ad.adListener.a(3);
        ad.adListener.c();
        ad.adListener.d();
        ad.adListener.b();
        ad.adListener.a();
        ad.appEventListener.a("name", "info");
        ad.metadataListener.a(metadata);
        ad.rewardListener.a(reward);
        ad.closeListener.a();
    }

    @Test
    public void handOverReplaysQueuedEventsOnMainThreadThenForwardsLiveOnes() throws Exception {
        com.google.android.gms.ads.internal.r ad = new com.google.android.gms.ads.internal.r();
        ez queue = new ez();
        queue.a(ad);
        fireAll(ad, metadata, reward);
        // Read before the hand-over, so the later checks count only this test's rises: one for the
        // replay and one more for the live pass.
        int closedCount = ab.p().count;

        queue.a(listeners());
        // Nothing arrives during the hand-over itself; the replay is expected only after the main
        // looper idles.
        assertEquals(0, seen.size());
        shadowOf(Looper.getMainLooper()).idle();
        List<Object> expected = Arrays.asList("failed 3", "loaded", "opened", "left", "closed",
                "name=info", metadata, reward, "close");
        assertEquals(expected, seen);
        assertEquals(closedCount + 1, ab.p().count);

        seen.clear();
        // There is no looper idle here: once the set is attached, each fired event is expected to
        // reach it directly.
        fireAll(ad, metadata, reward);
        assertEquals(expected, seen);
        assertEquals(closedCount + 2, ab.p().count);
    }

    @Test
    public void eventsForListenersTheSetLacksAreSkipped() throws Exception {
        com.google.android.gms.ads.internal.r ad = new com.google.android.gms.ads.internal.r();
        ez queue = new ez();
        queue.a(ad);
        fireAll(ad, metadata, reward);
        fp set = listeners();
        // Only rewardListener stays set, so the replayed reward object is the one entry expected
        // in seen.
        set.adListener = null;
        set.appEventListener = null;
        set.metadataListener = null;
        set.closeListener = null;

        queue.a(set);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(reward), seen);
    }
}
