// Stand-in for the ads service (not rebuilt): an interstitial ad that keeps the listeners given to it.
package com.google.android.gms.ads.internal;

import com.google.android.gms.b.ct;
import com.google.android.gms.b.iu;

public class r {
    public com.google.android.gms.ads.internal.client.r adListener;
    public com.google.android.gms.ads.internal.client.x appEventListener;
    public iu metadataListener;
    public ct rewardListener;
    public com.google.android.gms.ads.internal.client.q closeListener;

    public void a(com.google.android.gms.ads.internal.client.r listener) {
        adListener = listener;
    }

    public void a(com.google.android.gms.ads.internal.client.x listener) {
        appEventListener = listener;
    }

    public void a(iu listener) {
        metadataListener = listener;
    }

    public void a(ct listener) {
        rewardListener = listener;
    }

    public void a(com.google.android.gms.ads.internal.client.q listener) {
        closeListener = listener;
    }
}
