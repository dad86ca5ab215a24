package com.google.android.gms.b;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import java.util.LinkedList;

/**
 * Holds an interstitial ad, queues its events until a listener set takes it over, then replays them.
 */
class ez {
    final LinkedList<a> a = new LinkedList<>();
    private com.google.android.gms.ads.internal.r ad;

    /**
     * One queued event, applied to a listener set on replay.
     */
    interface a {
        void a(fp listeners) throws RemoteException;
    }

    // Attaches the recording listeners, so the ad's events are queued in a.
    void a(com.google.android.gms.ads.internal.r iInterstitialAd) {
        ad = iInterstitialAd;
        iInterstitialAd.a(new fa(this));
        iInterstitialAd.a(new fg(this));
        iInterstitialAd.a(new fi(this));
        iInterstitialAd.a(new fk(this));
        iInterstitialAd.a(new fm(this));
    }

    // Replays every queued event to the set on the main thread, then hands the ad to its listeners.
    void a(fp listeners) {
        Handler handler = new Handler(Looper.getMainLooper());
        for (a event : a) {
            handler.post(new fo(this, event, listeners));
        }
        listeners.dispatchTo(ad);
    }
}
