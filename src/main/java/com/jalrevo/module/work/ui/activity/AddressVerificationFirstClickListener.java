/*
 * Routes a view click to one of four AddressVerificationActivity handlers, chosen by the id fixed
 * at construction, so one class can serve several views of the same screen.
 */
package com.jalrevo.module.work.ui.activity;

import android.view.View;

public final class AddressVerificationFirstClickListener
    implements View.OnClickListener {
  public final int id;
  public final AddressVerificationActivity activity;

  public AddressVerificationFirstClickListener(
      AddressVerificationActivity addressVerificationActivity, int i) {
    this.id = i;
    this.activity = addressVerificationActivity;
  }

  @Override
  public final void onClick(View view) {
    // Id 0 submits, 1 picks or previews the shop brand photo, and 2 clears the shop inside photo;
    // any other value, such as 3 or -1, opens the status selector.
    if (this.id != 0) {
      AddressVerificationActivity addressVerificationActivity = this.activity;
      if (this.id != 1) {
        if (this.id != 2) {
          addressVerificationActivity.onStatusSelectClick(view);
        } else {
          addressVerificationActivity.clearShopInsidePhoto(view);
        }
      } else {
        addressVerificationActivity.pickOrPreviewShopBrandPhoto(view);
      }
    } else {
      this.activity.onSubmitClick(view);
    }
  }
}
