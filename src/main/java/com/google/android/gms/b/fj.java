/*
 * Replays a stored metadata callback by handing the captured it object to the fp's metadata
 * listener; nothing happens when that listener is null.
 */
package com.google.android.gms.b;

import android.os.RemoteException;

class fj implements ez.a {
    final it event;
    final fi forwarder;

    fj(fi forwarder, it event) {
        this.forwarder = forwarder;
        this.event = event;
    }

    @Override
    public void a(fp listeners) throws RemoteException {
        if (listeners.metadataListener != null) {
            listeners.metadataListener.a(event);
        }
    }
}
