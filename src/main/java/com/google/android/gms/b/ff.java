/*
 * Replays a stored d() callback on the fp's ad listener; nothing happens when none is set.
 */
package com.google.android.gms.b;

import android.os.RemoteException;

class ff implements ez.a {
    final fa forwarder;

    ff(fa forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public void a(fp listeners) throws RemoteException {
        if (listeners.adListener != null) {
            listeners.adListener.d();
        }
    }
}
