package com.melnera.photovaultlib.fragment;

import android.os.Looper;

/**
 * Hands the list refresh to the fragment's handler thread.
 */
class LoaderThread extends Thread {
    final GalleryFragment fragment;

    LoaderThread(GalleryFragment f) {
        fragment = f;
    }

    @Override
    public void run() {
        // prepare must precede loop; the posted runnable runs on the handler's thread, not this
        // one.
        Looper.prepare();
        fragment.handler.post(new ListRefreshRunnable(this));
        Looper.loop();
    }
}
