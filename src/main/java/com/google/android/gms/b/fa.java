/*
 * Turns the five ad listener callbacks of a pooled interstitial into fb to ff event objects
 * appended to owner.a, the list of the ez it was built with; the load-failure and loaded callbacks
 * also write a log line.
 */
package com.google.android.gms.b;

// Records each ad listener callback as an event in the owner's list.
class fa extends com.google.android.gms.ads.internal.client.r.a {
    final ez owner;

    fa(ez queue) {
        owner = queue;
    }

    @Override
    public void a(int errorCode) {
        owner.a.add(new fc(this, errorCode));
        com.google.android.gms.ads.internal.util.client.b.d("Pooled interstitial failed to load.");
    }

    @Override
    public void a() {
        owner.a.add(new fb(this));
    }

    @Override
    public void b() {
        owner.a.add(new fd(this));
    }

    @Override
    public void c() {
        owner.a.add(new fe(this));
        com.google.android.gms.ads.internal.util.client.b.d("Pooled interstitial loaded.");
    }

    @Override
    public void d() {
        owner.a.add(new ff(this));
    }
}
