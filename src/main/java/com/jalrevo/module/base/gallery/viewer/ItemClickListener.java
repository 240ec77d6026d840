/*
 * Forwards a tap on one row to the adapter's listener. The listener is read at tap time, so one
 * set after binding still fires, and with none set the tap is ignored.
 */
package com.jalrevo.module.base.gallery.viewer;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {

    public final ImageViewerAdapter adapter;
    public final int position;

    public ItemClickListener(ImageViewerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ImageViewerAdapter.OnItemClickListener listener = adapter.onItemClickListener;
        if (listener != null) {
            listener.onItemClick(view, position);
        }
    }
}
