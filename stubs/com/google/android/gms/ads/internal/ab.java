// Stand-in for the ads service (not rebuilt): p() gives the object told when an interstitial closes.
package com.google.android.gms.ads.internal;

public class ab {
    private static final a closed = new a();

    public static a p() {
        return closed;
    }

    public static class a {
        public int count;

        public void a() {
            count++;
        }
    }
}
