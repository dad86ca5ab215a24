package com.melnera.photovaultlib.fragment;

import com.melnera.common.menu.items.BaseMenu;
import com.melnera.common.menu.items.ListMenu;

import java.util.ArrayList;

/*package*/ class MenuItemClickListener implements BaseMenu.OnItemClickListener {
    final PhotoVaultFragment fragment;
    final ArrayList items;

    MenuItemClickListener(PhotoVaultFragment fragment, ArrayList items) {
        this.fragment = fragment;
        this.items = items;
    }

    /**
     * The index is into the filtered list, so the id picks the action. On the public page, index 0
     * is id 1, which calls moveToPrivate. Id 0 calls moveToPublic and id 2 calls
     * moveToMagic.
     */
    public void onItemClick(int index) {
        int id = ((ListMenu.Item) items.get(index)).id;
        GalleryFragment frag = fragment.getCurrentFragment();
        if (frag == null) {
            return;
        }

        switch (id) {
            case 0:
                frag.moveToPublic();
                break;
            case 1:
                frag.moveToPrivate();
                break;
            case 2:
                frag.moveToMagic();
                break;
        }

    }

}
