/*
 * Passes each observed lifecycle value to DeliverDetailsActivity, casting it to the type that the
 * handler picked by the construction id takes.
 */
package com.jalrevo.module.work.ui.activity;

import androidx.lifecycle.Observer;

import com.jalrevo.module.work.model.DeliverDetailBean;

public final class DeliverDetailsObserver implements Observer {
    public final int id;
    public final DeliverDetailsActivity activity;

    public DeliverDetailsObserver(DeliverDetailsActivity deliverDetailsActivity, int i) {
        this.id = i;
        this.activity = deliverDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Id 0 expects the confirmed input String; any other id expects a DeliverDetailBean to
        // render, and a value of another type fails the cast.
        if (this.id != 0) {
            this.activity.renderDeliverDetail((DeliverDetailBean) obj);
        } else {
            this.activity.onInputConfirm((String) obj);
        }
    }
}
