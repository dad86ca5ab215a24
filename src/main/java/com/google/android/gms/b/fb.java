/*
 * Replays a stored a() callback on the fp's ad listener if one is set, and calls ab.p().a() even
 * when none is set.
 */
package com.google.android.gms.b;

import android.os.RemoteException;

class fb implements ez.a {
    final fa forwarder;

    fb(fa forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public void a(fp listeners) throws RemoteException {
        if (listeners.adListener != null) {
            listeners.adListener.a();
        }
        com.google.android.gms.ads.internal.ab.p().a();
    }
}
