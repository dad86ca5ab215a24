/*
 * Gives the sort order for the public gallery list, using only each item's lastModified; compare
 * casts both arguments to MediaItem.
 */
package com.melnera.photovaultlib.fragment;

import com.melnera.photovaultlib.photo.MediaItem;

import java.util.Comparator;

/**
 * Orders MediaItems by lastModified descending, so the newest comes first.
 */
class ModifiedDateComparator implements Comparator{
	final PublicGalleryFragment fragment;
	ModifiedDateComparator(PublicGalleryFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public int compare(Object o1, Object o2) {
		final MediaItem p1 = (MediaItem) o1;
		final MediaItem p2 = (MediaItem) o2;
		return compareItems(p1, p2);
	}
	public int compareItems(MediaItem f1, MediaItem f2) {
		// Swapped operands reverse the order: f1=100, f2=200 gives 1, so f1 sorts after f2.
		return Long.valueOf(f2.lastModified).compareTo(Long.valueOf(f1.lastModified));
	}
}
