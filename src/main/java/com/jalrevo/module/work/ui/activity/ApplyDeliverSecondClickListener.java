/*
 * Forwards a click to a static ApplyDeliverActivity handler chosen by the construction id, passing
 * the activity in explicitly.
 */
package com.jalrevo.module.work.ui.activity;

import android.view.View;

public final class ApplyDeliverSecondClickListener
    implements View.OnClickListener {
  public final int id;
  public final ApplyDeliverActivity activity;

  public ApplyDeliverSecondClickListener(
      ApplyDeliverActivity applyDeliverActivity, int i) {
    this.id = i;
    this.activity = applyDeliverActivity;
  }

  @Override
  public final void onClick(View view) {
    // Id 0 goes to the deliver type field; any other id, not only 1, goes to the device type
    // field.
    if (this.id != 0) {
      ApplyDeliverActivity.onDeviceTypeFieldClick(this.activity, view);
    } else {
      ApplyDeliverActivity.onDeliverTypeFieldClick(this.activity, view);
    }
  }
}
