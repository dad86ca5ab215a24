package com.melnera.common.util;

import android.util.Log;

/**
 * Short names for android.util.Log: log writes at verbose level, debug at debug and info at info.
 */
public final class Log2 {
    private Log2() {
    }

    public static void log(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
