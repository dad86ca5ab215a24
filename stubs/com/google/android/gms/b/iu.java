// Stand-in for the ads service (not rebuilt): the ad metadata listener an interstitial ad calls.
package com.google.android.gms.b;

import android.os.RemoteException;

public interface iu {
    void a(it adMetadata) throws RemoteException;

    abstract class a implements iu {
    }
}
