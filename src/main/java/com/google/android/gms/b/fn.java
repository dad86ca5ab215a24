/*
 * Replays a stored close callback by calling a() on the fp's close listener; a null listener makes
 * it a no-op.
 */
package com.google.android.gms.b;

import android.os.RemoteException;

class fn implements ez.a {
    final fm forwarder;

    fn(fm forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public void a(fp listeners) throws RemoteException {
        if (listeners.closeListener != null) {
            listeners.closeListener.a();
        }
    }
}
