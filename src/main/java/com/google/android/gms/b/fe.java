/*
 * Replays a stored c() callback, the one fa logs as loaded, on the fp's ad listener when one is
 * present.
 */
package com.google.android.gms.b;

import android.os.RemoteException;

class fe implements ez.a {
    final fa forwarder;

    fe(fa forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public void a(fp listeners) throws RemoteException {
        if (listeners.adListener != null) {
            listeners.adListener.c();
        }
    }
}
