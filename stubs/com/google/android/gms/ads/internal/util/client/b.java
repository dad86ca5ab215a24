// Stand-in for the ads service (not rebuilt): its debug log lines.
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class b {
    private static final String TAG = "Ads";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void d(String message, Throwable error) {
        Log.d(TAG, message, error);
    }
}
