/*
 * Replays a stored load failure by passing the error code captured by fa to the fp's ad listener;
 * it does nothing when none is set.
 */
package com.google.android.gms.b;

import android.os.RemoteException;

class fc implements ez.a {
    final int errorCode;
    final fa forwarder;

    fc(fa forwarder, int errorCode) {
        this.forwarder = forwarder;
        this.errorCode = errorCode;
    }

    @Override
    public void a(fp listeners) throws RemoteException {
        if (listeners.adListener != null) {
            listeners.adListener.a(errorCode);
        }
    }
}
