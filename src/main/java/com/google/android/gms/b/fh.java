/*
 * Replays a stored app event on the fp's app event listener when one is present. The constructor
 * takes category before action, so fg's name lands in category and its info in action, and the
 * replay passes them back in that same order.
 */
package com.google.android.gms.b;

import android.os.RemoteException;

class fh implements ez.a {
    final fg forwarder;
    final String action;
    final String category;

    fh(fg forwarder, String category, String action) {
        this.forwarder = forwarder;
        this.category = category;
        this.action = action;
    }

    @Override
    public void a(fp listeners) throws RemoteException {
        if (listeners.appEventListener != null) {
            listeners.appEventListener.a(category, action);
        }
    }
}
