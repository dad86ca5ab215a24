/*
 * Loading listener for video thumbnails that shows a placeholder in the requesting cell when a
 * load starts.
 */
package com.melnera.photovaultlib.photo;

import android.view.View;

import com.melnera.common.image.loader.listener.LoadingListenerAdapter;
import com.melnera.photovaultlib.R;

class VideoLoadCallback extends LoadingListenerAdapter {
    final GalleryAdapter adapter;
    final GalleryAdapter.ViewHolder holder;

    VideoLoadCallback(GalleryAdapter galleryAdapter, GalleryAdapter.ViewHolder viewHolder) {
        this.adapter = galleryAdapter;
        this.holder = viewHolder;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        super.onLoadingStarted(imageUri, view);
        // Writes to the stored holder, not the view argument, using the adapter's context
        // resources.
        this.holder.thumbnail.setImageDrawable(this.adapter.context.getResources().getDrawable(R.drawable.no_media));
    }
}
