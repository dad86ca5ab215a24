/*
 * Supplies grid cells for a list of MediaItem entries, each with a thumbnail, a selection
 * indicator and an optional play icon. Callers fill the list through setItems, which redraws, or
 * replaceItemsSilently, which does not. Selection changes through setAllSelected, toggleSelection
 * or setSelectionShown. getView and getImagePaths read a file's type in one of three ways, chosen
 * by the storageType string. While selectionHidden is true, getView clears the selected flag of
 * each item it draws, so hiding the indicators also deselects every item that is drawn.
 */
package com.melnera.photovaultlib.photo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.melnera.common.image.core.PhotoLoader;
import com.melnera.photovaultlib.R;

import java.util.ArrayList;

public class GalleryAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Shared backing list; setItems and replaceItemsSilently refill this same instance instead of
     * swapping it.
     */
    public ArrayList<MediaItem> items;
    PhotoLoader imageLoader;
    Context context;
    /**
     * When true, getView hides the indicator and clears the flag of every item it draws.
     */
    private boolean selectionHidden;
    /**
     * Matched as a substring: "public" means a raw extension lookup and "private" a mirrored one.
     * Any other value makes every item count as an image.
     */
    private String storageType;

    public GalleryAdapter(Context context, PhotoLoader imgLoader, String storages) {
        this.selectionHidden = false;
        this.items = new ArrayList<MediaItem>();
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.imageLoader = imgLoader;
        this.context = context;
        this.storageType = storages;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return getEntry(position);
    }

    public MediaItem getEntry(int index) {
        return this.items.get(index);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id follows the slot and not the item across list changes.
        return position;
    }

    /**
     * Selecting all also lifts a hidden selection mode so the checks show again; deselecting all
     * leaves the mode as it was.
     */
    public void setAllSelected(boolean all) {
        for (int i = 0; i < this.items.size(); i++) {
            this.items.get(i).selected = all;
        }
        if (all && this.selectionHidden) {
            this.selectionHidden = false;
        }
        notifyDataSetChanged();
    }

    /**
     * Returns true for an empty list, since no item fails the check.
     */
    public boolean isAllSelected() {
        for (int i = 0; i < this.items.size(); i++) {
            if (!this.items.get(i).selected) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a new list in adapter order that holds the same MediaItem objects, not copies.
     */
    public ArrayList<MediaItem> getSelectedItems() {
        ArrayList<MediaItem> selected = new ArrayList<MediaItem>();
        for (int i = 0; i < this.items.size(); i++) {
            if (this.items.get(i).selected) {
                selected.add(this.items.get(i));
            }
        }
        return selected;
    }

    /**
     * Keeps only paths whose type contains "image". For example, in private storage a.qkt mirrors
     * to jpg, reports image/jpeg and is kept.
     */
    public ArrayList<String> getImagePaths() {
        ArrayList<String> paths = new ArrayList<String>();
        for (int i = 0; i < this.items.size(); i++) {
            String mimeType = "image/*";
            if (this.storageType.contains("public")) {
                mimeType = MediaFileUtils.getMimeTypeRaw(this.items.get(i).path);
            } else if (this.storageType.contains("private")) {
                mimeType = MediaFileUtils.getMimeType(this.items.get(i).path);
            }
            if (mimeType.contains("image")) {
                paths.add(this.items.get(i).path);
            }
        }
        return paths;
    }

    /**
     * Refills in place and redraws. If the copy throws, for instance on a null argument, the error
     * is printed and the adapter is still notified, possibly with an emptied list.
     */
    public void setItems(ArrayList<MediaItem> items) {
        try {
            this.items.clear();
            this.items.addAll(items);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    /**
     * Same refill as setItems but with no notifyDataSetChanged, so cells show old data until
     * something else redraws them.
     */
    public void replaceItemsSilently(ArrayList<MediaItem> items) {
        try {
            this.items.clear();
            this.items.addAll(items);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hiding takes effect in getView on redraw, where drawn items also lose their selection.
     */
    public void setSelectionShown(boolean shown) {
        setSelectionHidden(!shown);
        notifyDataSetChanged();
    }

    /**
     * Reads the holder that getView attached, so v must be a cell this adapter created.
     */
    public boolean isCheckVisible(View v) {
        return ((ViewHolder) v.getTag()).selectIndicator.isShown();
    }

    /**
     * Flips the flag and updates only this cell's indicator, with no full redraw.
     */
    public void toggleSelection(View v, int index) {
        if (this.items.get(index).selected) {
            this.items.get(index).selected = false;
        } else {
            this.items.get(index).selected = true;
        }
        ((ViewHolder) v.getTag()).selectIndicator.setSelected(this.items.get(index).selected);
    }

    /**
     * Sets the flag without redrawing; setSelectionShown adds the refresh.
     */
    public void setSelectionHidden(boolean on) {
        this.selectionHidden = on;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        // On first use, inflates a cell and caches its three image views in a holder stored as the
        // tag; recycled cells reuse that holder.
        if (convertView == null) {
            view = this.inflater.inflate(R.layout.layout_gallery_item, null);
            holder = new ViewHolder();
            holder.thumbnail = (ImageView) view.findViewById(R.id.imgQueue);
            holder.selectIndicator = (ImageView) view.findViewById(R.id.imgQueueMultiSelected);
            holder.mimeIcon = (ImageView) view.findViewById(R.id.mimeType);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        }
        // Re-tagged on every bind because a recycled cell may now show a different position.
        holder.thumbnail.setTag(position);
        // Hidden by default; only the video branch shows it again.
        holder.mimeIcon.setVisibility(View.GONE);
        // Any failure while binding, such as a position past the list end, is printed, and the
        // cell is returned as far as it was filled.
        try {
            if (this.selectionHidden) {
                holder.selectIndicator.setVisibility(View.GONE);
                holder.selectIndicator.setSelected(false);
                this.items.get(position).selected = false;
            } else {
                holder.selectIndicator.setVisibility(View.VISIBLE);
                holder.selectIndicator.setSelected(this.items.get(position).selected);
            }
            String mimeType = "image/*";
            if (this.storageType.contains("public")) {
                mimeType = MediaFileUtils.getMimeTypeRaw(this.items.get(position).path);
            } else if (this.storageType.contains("private")) {
                mimeType = MediaFileUtils.getMimeType(this.items.get(position).path);
            }
            if (mimeType.contains("image")) {
                // Image and video thumbnails load asynchronously from a file URI, and the callback
                // shows a placeholder while the load runs.
                this.imageLoader.displayImage("file://" + this.items.get(position).path, holder.thumbnail, new ImageLoadCallback(this, holder));
            } else if (mimeType.contains("video")) {
                this.imageLoader.displayImage("file://" + this.items.get(position).path, holder.thumbnail, new VideoLoadCallback(this, holder));
                holder.mimeIcon.setVisibility(View.VISIBLE);
                holder.mimeIcon.setImageResource(R.drawable.play);
            } else if (mimeType.contains("audio")) {
                // Audio and unrecognised types get fixed icons and skip the loader.
                holder.thumbnail.setImageResource(R.drawable.mime_audio);
            } else {
                holder.thumbnail.setImageResource(R.drawable.unknown_mime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Views of one cell, read back by getView, isCheckVisible, toggleSelection and the load
     * callbacks.
     */
    public class ViewHolder {
        ImageView thumbnail;
        ImageView mimeIcon;
        ImageView selectIndicator;
    }
}
