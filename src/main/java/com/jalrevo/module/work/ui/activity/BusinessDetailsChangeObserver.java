/*
 * Passes each observed lifecycle value to BusinessDetailsActivity, casting it to the type that the
 * handler picked by the construction id takes.
 */
package com.jalrevo.module.work.ui.activity;

import androidx.lifecycle.Observer;

public final class BusinessDetailsChangeObserver
    implements Observer<Object> {
  public final int id;
  public final BusinessDetailsActivity activity;

  public BusinessDetailsChangeObserver(
      BusinessDetailsActivity businessDetailsActivity, int i) {
    this.id = i;
    this.activity = businessDetailsActivity;
  }

  @Override
  public final void onChanged(Object obj) {
    // Id 0 expects an Integer for the visit refresh; any other id expects a Boolean close request,
    // so a value of another type fails the cast.
    if (this.id != 0) {
      this.activity.onCloseRequested((Boolean) obj);
    } else {
      this.activity.onVisitRefreshed((Integer) obj);
    }
  }
}
