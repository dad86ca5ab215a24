/*
 * Runnable bound to a LoaderThread. It rebuilds the fragment's items, hands them to the adapter,
 * updates the empty view and then quits that thread's looper.
 */
package com.melnera.photovaultlib.fragment;

/*package*/ class ListRefreshRunnable implements Runnable {
    final LoaderThread owner;

    ListRefreshRunnable(LoaderThread owner) {
        this.owner = owner;
    }

    public void run() {
        owner.fragment.adapter.setItems(owner.fragment.getItems());
        owner.fragment.updateEmptyView();
        // Quitting comes last so the loader's message loop ends only after the list and empty view
        // are updated.
        owner.looper.quit();
    }

}
