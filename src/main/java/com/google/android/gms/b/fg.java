/*
 * Captures app event callbacks as fh entries in owner.a, passing the name and info strings in that
 * order.
 */
package com.google.android.gms.b;

class fg extends com.google.android.gms.ads.internal.client.x.a {
    final ez owner;

    fg(ez queue) {
        owner = queue;
    }

    @Override
    public void a(String name, String info) {
        owner.a.add(new fh(this, name, info));
    }
}
