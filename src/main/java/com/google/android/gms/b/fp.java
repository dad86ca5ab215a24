/*
 * Holds up to five listeners, each possibly null, which the event objects fb to fn read when they
 * are replayed; dispatchTo hands all of them to an interstitial.
 */
package com.google.android.gms.b;

import android.os.RemoteException;

@kc
class fp {
    com.google.android.gms.ads.internal.client.r adListener;
    com.google.android.gms.ads.internal.client.x appEventListener;
    com.google.android.gms.ads.internal.client.q closeListener;
    iu metadataListener;
    ct rewardListener;

    /**
     * Forwards each of the five ad callbacks unchanged to delegate, and after a() also calls
     * ab.p().a(), matching what fb does on replay.
     */
    private class a extends com.google.android.gms.ads.internal.client.r.a {
        com.google.android.gms.ads.internal.client.r delegate;

        a(com.google.android.gms.ads.internal.client.r listener) {
            this.delegate = listener;
        }

        @Override
        public void a(int errorCode) throws RemoteException {
            delegate.a(errorCode);
        }

        @Override
        public void a() throws RemoteException {
            delegate.a();
            com.google.android.gms.ads.internal.ab.p().a();
        }

        @Override
        public void b() throws RemoteException {
            delegate.b();
        }

        @Override
        public void c() throws RemoteException {
            delegate.c();
        }

        @Override
        public void d() throws RemoteException {
            delegate.d();
        }
    }

    // Registers every stored listener; the ad listener is wrapped first.
    void dispatchTo(com.google.android.gms.ads.internal.r iInterstitialAd) {
        // Each null listener is skipped, so only listeners that are set get registered; the ad
        // listener gets a fresh wrapper on every call.
        if (adListener != null) {
            iInterstitialAd.a((com.google.android.gms.ads.internal.client.r) new a(adListener));
        }
        if (appEventListener != null) {
            iInterstitialAd.a(appEventListener);
        }
        if (metadataListener != null) {
            iInterstitialAd.a(metadataListener);
        }
        if (rewardListener != null) {
            iInterstitialAd.a(rewardListener);
        }
        if (closeListener != null) {
            iInterstitialAd.a(closeListener);
        }
    }
}
