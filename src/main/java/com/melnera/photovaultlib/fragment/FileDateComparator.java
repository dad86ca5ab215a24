package com.melnera.photovaultlib.fragment;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files by lastModified descending, so the newest comes first, as ModifiedDateComparator
 * does for MediaItems.
 */
class FileDateComparator implements Comparator<File> {
	final GalleryFragment fragment;
	FileDateComparator(GalleryFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public int compare(File f1, File f2) {
		return Long.valueOf(f2.lastModified()).compareTo(Long.valueOf(f1.lastModified()));
	}
}
