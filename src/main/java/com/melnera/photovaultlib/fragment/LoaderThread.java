package com.melnera.photovaultlib.fragment;

import android.os.Looper;

/**
 * Hands the list refresh to the fragment's handler thread.
 */
class LoaderThread extends Thread {
    final GalleryFragment fragment;
    Looper looper;

    LoaderThread(GalleryFragment f) {
        fragment = f;
    }

    @Override
    public void run() {
        // prepare must precede loop; the posted runnable runs on the handler's thread, not this
        // one, and quits this loop when it is done.
        Looper.prepare();
        looper = Looper.myLooper();
        fragment.handler.post(new ListRefreshRunnable(this));
        Looper.loop();
    }
}
