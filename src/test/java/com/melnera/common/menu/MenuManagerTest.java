/*
 * Robolectric test of MenuManager showing a ListMenu as an AlertDialog list. Picking an entry is
 * expected to call the popup callback with the returned MenuPopup first, then the item listener
 * with the entry's position. The pick is also expected to close the dialog.
 */
package com.melnera.common.menu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.ListAdapter;

import com.melnera.common.menu.items.BaseMenu;
import com.melnera.common.menu.items.ListMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenuManagerTest {
    @Test
    public void pickCallsBothListenersWithTheIndexAndCloses() {
        final List<Object> events = new ArrayList<Object>();
        ArrayList<ListMenu.Item> items = new ArrayList<ListMenu.Item>();
        items.add(new ListMenu.Item("To public", 0));
        items.add(new ListMenu.Item("To magic", 2));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        MenuPopup popup = MenuManager.getInstance().show(activity, null, new ListMenu(items,
                new MenuPopup.Callback() {
                    public void onAction(MenuPopup p) {
                        events.add(p);
                    }
                },
                new BaseMenu.OnItemClickListener() {
                    public void onItemClick(int index) {
                        events.add("item " + index);
                    }
                }));
        // Idling first lets anything that show posted to the main looper run before the latest
        // dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        ListAdapter shown = dialog.getListView().getAdapter();
        assertEquals("To public To magic", shown.getItem(0) + " " + shown.getItem(1));

        // The item in position 1 was built with value 2, yet the listener is expected to get 1,
        // its position in the list, not that value.
        shadowOf(dialog).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(popup, events.get(0));
        assertEquals("item 1", events.get(1));
        assertEquals(2, events.size());
        assertFalse(dialog.isShowing());
    }
}
