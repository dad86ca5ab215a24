/*
 * Replays a stored b() callback on the fp's ad listener; a missing listener makes it a no-op.
 */
package com.google.android.gms.b;

import android.os.RemoteException;

class fd implements ez.a {
    final fa forwarder;

    fd(fa forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public void a(fp listeners) throws RemoteException {
        if (listeners.adListener != null) {
            listeners.adListener.b();
        }
    }
}
