/*
 * Wraps one event object and a fp as a Runnable whose run() calls listener.a(events) once, logging
 * and swallowing a RemoteException; other exceptions are not caught.
 */
package com.google.android.gms.b;

import android.os.RemoteException;

class fo implements Runnable {
    final fp events;
    final ez.a listener;
    final ez owner;

    fo(ez owner, ez.a listener, fp events) {
        this.owner = owner;
        this.listener = listener;
        this.events = events;
    }

    @Override
    public void run() {
        try {
            this.listener.a(this.events);
        } catch (RemoteException e) {
            com.google.android.gms.ads.internal.util.client.b.d("Could not propagate interstitial ad event.", e);
        }
    }
}
