package com.melnera.common.menu.items;

import com.melnera.common.menu.MenuPopup;

/**
 * A menu's entries and the two listeners a pick calls: the popup's callback, then the item
 * listener with the entry's index.
 */
public abstract class BaseMenu {
    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    private final MenuPopup.Callback callback;
    private final OnItemClickListener itemClickListener;

    protected BaseMenu(MenuPopup.Callback callback, OnItemClickListener itemClickListener) {
        this.callback = callback;
        this.itemClickListener = itemClickListener;
    }

    /**
     * The entries' titles, in the order shown.
     */
    public abstract CharSequence[] getTitles();

    /**
     * Called by the popup when the entry at index is picked.
     */
    public void onPick(MenuPopup popup, int index) {
        callback.onAction(popup);
        itemClickListener.onItemClick(index);
    }
}
