/*
 * Forwards a click to a static ApplyDeliverActivity handler chosen by the construction id, passing
 * the activity in explicitly.
 */
package com.jalrevo.module.work.ui.activity;

import android.view.View;

public final class ApplyDeliverFirstClickListener
    implements View.OnClickListener {
  public final int id;
  public final ApplyDeliverActivity activity;

  public ApplyDeliverFirstClickListener(
      ApplyDeliverActivity applyDeliverActivity, int i) {
    this.id = i;
    this.activity = applyDeliverActivity;
  }

  @Override
  public final void onClick(View view) {
    // Id 0 goes to the destination warehouse field; any other id, not only 1, goes to the device
    // type icon.
    if (this.id != 0) {
      ApplyDeliverActivity.onDeviceTypeIconClick(this.activity, view);
    } else {
      ApplyDeliverActivity.onDestinationWarehouseFieldClick(this.activity, view);
    }
  }
}
