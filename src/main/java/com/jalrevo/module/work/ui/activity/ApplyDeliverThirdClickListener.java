/*
 * Forwards a click to one of three static ApplyDeliverActivity handlers chosen by the construction
 * id, passing the activity in explicitly.
 */
package com.jalrevo.module.work.ui.activity;

import android.view.View;

public final class ApplyDeliverThirdClickListener
    implements View.OnClickListener {
  public final int id;
  public final ApplyDeliverActivity activity;

  public ApplyDeliverThirdClickListener(
      ApplyDeliverActivity applyDeliverActivity, int i) {
    this.id = i;
    this.activity = applyDeliverActivity;
  }

  @Override
  public final void onClick(View view) {
    // Id 0 is the deliver type icon and 1 the destination warehouse icon; any other id, such as 2
    // or -1, submits the form.
    if (this.id != 0) {
      if (this.id != 1) {
        ApplyDeliverActivity.onSubmitClick(this.activity, view);
      } else {
        ApplyDeliverActivity.onDestinationWarehouseIconClick(this.activity, view);
      }
    } else {
      ApplyDeliverActivity.onDeliverTypeIconClick(this.activity, view);
    }
  }
}
