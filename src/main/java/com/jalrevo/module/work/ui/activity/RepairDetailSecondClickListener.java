/*
 * Forwards a click to one of three RepairDetailActivity handlers chosen by the construction id.
 */
package com.jalrevo.module.work.ui.activity;

import android.view.View;

public final class RepairDetailSecondClickListener
    implements View.OnClickListener {
  public final int id;
  public final RepairDetailActivity activity;

  public RepairDetailSecondClickListener(
      RepairDetailActivity repairDetailActivity, int i) {
    this.id = i;
    this.activity = repairDetailActivity;
  }

  @Override
  public final void onClick(View view) {
    // Id 0 requests permissions and 1 opens the repair order; every other id, such as 2 or -1,
    // takes the default branch and refuses.
    switch (this.id) {
      case 0:
        this.activity.onRequestPermissionClick(view);
        return;
      case 1:
        this.activity.onRepairOrderClick(view);
        return;
      default:
        this.activity.onRefuseClick(view);
        return;
    }
  }
}
