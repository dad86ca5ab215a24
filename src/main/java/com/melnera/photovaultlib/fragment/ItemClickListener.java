/*
 * Handles a tap on a grid cell: in selection mode it toggles that cell and refreshes the count,
 * otherwise it opens the full-screen viewer over all image paths.
 */
package com.melnera.photovaultlib.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melnera.photovaultlib.activity.PhotoVaultImageViewActivity;

import java.util.ArrayList;

import org.json.JSONArray;

class ItemClickListener implements AdapterView.OnItemClickListener {
    final GalleryFragment fragment;

    ItemClickListener(GalleryFragment f) {
        fragment = f;
    }

    @Override ///当ListView中的Item项被点击时，上面的方法被回调
    ///参数view：当前点击的Item项
    ///参数position:当前点击的Item的position
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Whether the tapped view's check mark is visible decides the mode, telling selection
        // apart from browsing.
        if (fragment.adapter.isCheckVisible(view)) {
            fragment.adapter.toggleSelection(view, position);
            fragment.updateSelectionTitle(fragment.getSelectedCount());
        } else {
            Intent intent = new Intent(fragment.getActivity(), PhotoVaultImageViewActivity.class);
            ArrayList<String> paths = fragment.adapter.getImagePaths();
            // With no paths the viewer is not started.
            if (paths.size() > 0) {
                JSONArray jsonArray = new JSONArray();

                // Every path goes into the JSON array passed as urls; the index whose path matches
                // the tapped entry, ignoring case, becomes currentUrl, e.g. tapping the third of
                // five paths gives 2, and with duplicates the last match wins.
                for (int i = 0; i < paths.size(); i++) {
                    if(fragment.adapter.getEntry(position).path.equalsIgnoreCase(paths.get(i)))
                        intent.putExtra("currentUrl", i);
                    jsonArray.put(paths.get(i));
                }
                intent.putExtra("urls", jsonArray.toString());
                fragment.startActivity(intent);
            }
        }
    }
}
