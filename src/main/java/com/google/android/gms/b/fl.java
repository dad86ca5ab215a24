/*
 * Replays a stored reward callback by handing the captured cs object to the fp's reward listener
 * if one is set; otherwise it is dropped.
 */
package com.google.android.gms.b;

import android.os.RemoteException;

class fl implements ez.a {
    final fk forwarder;
    final cs reward;

    fl(fk forwarder, cs reward) {
        this.forwarder = forwarder;
        this.reward = reward;
    }

    @Override
    public void a(fp listeners) throws RemoteException {
        if (listeners.rewardListener != null) {
            listeners.rewardListener.a(reward);
        }
    }
}
