// Stand-in for the ads service (not rebuilt): the reward listener an interstitial ad calls.
package com.google.android.gms.b;

import android.os.RemoteException;

public interface ct {
    void a(cs item) throws RemoteException;

    abstract class a implements ct {
    }
}
