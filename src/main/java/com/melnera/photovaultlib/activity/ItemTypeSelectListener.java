/*
 * Turns a choice in a list menu into a call to one of the move methods of the main activity's
 * current gallery page; with no current page the choice is dropped.
 */
package com.melnera.photovaultlib.activity;

import com.melnera.common.menu.items.BaseMenu;
import com.melnera.common.menu.items.ListMenu;
import com.melnera.photovaultlib.fragment.GalleryFragment;

import java.util.ArrayList;

class ItemTypeSelectListener implements BaseMenu.OnItemClickListener {
    final PhotoVaultMainActivity activity;
    /**
     * Indexed by the clicked position, so it must line up with the menu's entries, and each
     * element is cast to ListMenu.Item.
     */
    final ArrayList items;

    ItemTypeSelectListener(PhotoVaultMainActivity act, ArrayList items) {
        activity = act;
        this.items = items;
    }

    @Override
    public void onItemClick(int position) {
        // The entry's id, not its position, picks the move, so reordering the list does not change
        // which move runs for an entry.
        int type = ((ListMenu.Item) items.get(position)).id;
        GalleryFragment galleryFragment =	activity.getCurrentFragment();
        if (galleryFragment != null) {
            // 0 is public, 1 is private, 2 is magic; other types are ignored. The returned booleans
            // are not used.
            switch (type) {
                case 0:
                    galleryFragment.moveToPublic();
                    break;
                case 1:
                    galleryFragment.moveToPrivate();
                    break;
                case 2:
                    galleryFragment.moveToMagic();
                    break;
            }
        }
    }
}
