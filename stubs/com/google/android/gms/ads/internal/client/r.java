// Stand-in for the ads service (not rebuilt): the ad listener an interstitial ad calls.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public interface r {
    void a(int errorCode) throws RemoteException;

    void a() throws RemoteException;

    void b() throws RemoteException;

    void c() throws RemoteException;

    void d() throws RemoteException;

    abstract class a implements r {
    }
}
