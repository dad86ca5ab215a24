package com.melnera.common.menu;

import android.content.Context;
import android.view.View;

import com.melnera.common.menu.items.BaseMenu;

/**
 * Shows menus one at a time: showing one closes the one still open.
 */
public class MenuManager {
    private static MenuManager instance;
    private MenuPopup current;

    private MenuManager() {
    }

    public static synchronized MenuManager getInstance() {
        if (instance == null) {
            instance = new MenuManager();
        }
        return instance;
    }

    /**
     * Shows menu in a popup below anchor, or centred when anchor is null, and returns the popup.
     */
    public MenuPopup show(Context context, View anchor, BaseMenu menu) {
        if (current != null && current.isShowing()) {
            current.dismiss();
        }
        current = new MenuPopup(context, anchor, menu);
        current.show();
        return current;
    }
}
