package com.melnera.common.menu.items;

import com.melnera.common.menu.MenuPopup;

import java.util.ArrayList;

/**
 * A menu listing the titles of its items; the item listener gets the picked item's index into
 * items.
 */
public class ListMenu extends BaseMenu {
    public static class Item {
        public final String title;
        /**
         * The caller's own code for the entry; the menu does not read it.
         */
        public final int id;

        public Item(String title, int id) {
            this.title = title;
            this.id = id;
        }
    }

    private final ArrayList<Item> items;

    public ListMenu(ArrayList<Item> items, MenuPopup.Callback callback, OnItemClickListener listener) {
        super(callback, listener);
        this.items = items;
    }

    @Override
    public CharSequence[] getTitles() {
        CharSequence[] titles = new CharSequence[items.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = items.get(i).title;
        }
        return titles;
    }
}
