/*
 * Forwards a click to RepairDetailActivity: id 0 assigns, and any other id, not only 1, accepts.
 */
package com.jalrevo.module.work.ui.activity;

import android.view.View;

public final class RepairDetailFirstClickListener
    implements View.OnClickListener {
  public final int id;
  public final RepairDetailActivity activity;

  public RepairDetailFirstClickListener(
      RepairDetailActivity repairDetailActivity, int i) {
    this.id = i;
    this.activity = repairDetailActivity;
  }

  @Override
  public final void onClick(View view) {
    if (this.id != 0) {
      this.activity.onAcceptClick(view);
    } else {
      this.activity.onAssignClick(view);
    }
  }
}
