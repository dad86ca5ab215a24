/*
 * Captures close callbacks, which carry no arguments, as fn entries in owner.a.
 */
package com.google.android.gms.b;

class fm extends com.google.android.gms.ads.internal.client.q.a {
    final ez owner;

    fm(ez queue) {
        owner = queue;
    }

    @Override
    public void a() {
        owner.a.add(new fn(this));
    }
}
