/*
 * RecyclerView adapter that shows each list item as one image. onCreateViewHolder inflates a
 * single item layout. onBindViewHolder passes the item to the loader held by
 * ImageViewOptions.INSTANCE and attaches an ItemClickListener, which forwards taps to
 * onItemClickListener. Items are untyped, and the loader decides how to read each one.
 */
package com.jalrevo.module.base.gallery.viewer;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevo.module.base.R;

import imageviewer.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerAdapter extends RecyclerView.Adapter {
    public final List<?> items;
    // Click listener
    public OnItemClickListener onItemClickListener;

    public ImageViewerAdapter(List<?> items) {
        // A null list becomes an empty one. A given list is kept rather than copied, so later
        // changes to it need a notify call before the view shows them.
        this.items = items != null ? items: new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return (items != null) ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast holds because onCreateViewHolder builds only ImageViewHolder, whatever the view
        // type.
        ImageViewHolder viewHolder = (ImageViewHolder) holder;
        Object value = items.get(position);
        viewHolder.bindData(value);
        // The position is captured here, so after items move the row must be rebound, or its
        // clicks report the old index.
        viewHolder.imageView.setOnClickListener(new com.jalrevo.module.base.gallery.viewer.ItemClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lib_base_image_viewer_item, parent, false);
        return new ImageViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public ImageView imageView;

        private ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.photoView);
        }

        public void bindData(Object value) {
            ImageViewOptions options = ImageViewOptions.INSTANCE;
            ImageLoader imageLoader = options.imageLoader;
            // With no loader set, nothing is loaded, and a recycled view keeps its earlier image.
            if (imageLoader != null) {
                imageLoader.loadImage(imageView.getContext(), imageView, value, options.placeholderDrawable, options.errorDrawable);
            }
        }
    }
}
