// Stand-in for the ads service (not rebuilt): the close listener an interstitial ad calls.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public interface q {
    void a() throws RemoteException;

    abstract class a implements q {
    }
}
