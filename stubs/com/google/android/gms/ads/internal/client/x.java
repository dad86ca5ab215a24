// Stand-in for the ads service (not rebuilt): the app event listener an interstitial ad calls.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public interface x {
    void a(String name, String info) throws RemoteException;

    abstract class a implements x {
    }
}
