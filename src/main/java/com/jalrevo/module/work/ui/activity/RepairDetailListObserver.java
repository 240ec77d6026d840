/*
 * Passes each observed lifecycle value to RepairDetailActivity, casting it to the type that the
 * handler picked by the construction id takes.
 */
package com.jalrevo.module.work.ui.activity;

import androidx.lifecycle.Observer;

import java.util.List;

public final class RepairDetailListObserver
    implements Observer {
  public final int id;
  public final RepairDetailActivity activity;

  public RepairDetailListObserver(
      RepairDetailActivity repairDetailActivity, int i) {
    this.id = i;
    this.activity = repairDetailActivity;
  }

  @Override
  public final void onChanged(Object obj) {
    // Id 0 expects a Boolean finish event; any other id expects the List of refuse data, and a
    // value of another type fails the cast.
    if (this.id != 0) {
      this.activity.onRefuseDataShow((List) obj);
    } else {
      this.activity.onFinishEvent((Boolean) obj);
    }
  }
}
