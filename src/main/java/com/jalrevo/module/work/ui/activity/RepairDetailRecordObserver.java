/*
 * Passes each observed lifecycle value to RepairDetailActivity, casting it to the type that the
 * handler picked by the construction id takes.
 */
package com.jalrevo.module.work.ui.activity;

import androidx.lifecycle.Observer;

import com.jalrevo.module.work.model.RecordDetailBean;

public final class RepairDetailRecordObserver
    implements Observer {
  public final int id;
  public final RepairDetailActivity activity;

  public RepairDetailRecordObserver(
      RepairDetailActivity repairDetailActivity, int i) {
    this.id = i;
    this.activity = repairDetailActivity;
  }

  @Override
  public final void onChanged(Object obj) {
    // Id 0 expects a RecordDetailBean once a record has loaded; any other id expects a String for
    // the visit refresh, and a value of another type fails the cast.
    if (this.id != 0) {
      this.activity.onVisitRefresh((String) obj);
    } else {
      this.activity.onRecordDetailLoaded((RecordDetailBean) obj);
    }
  }
}
