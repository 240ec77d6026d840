/*
 * Routes a view click to one of four AddressVerificationActivity handlers, chosen by the id fixed
 * at construction, so one class can serve several views of the same screen.
 */
package com.jalrevo.module.work.ui.activity;

import android.view.View;

public final class AddressVerificationSecondClickListener
    implements View.OnClickListener {
  public final int id;
  public final AddressVerificationActivity activity;

  public AddressVerificationSecondClickListener(
      AddressVerificationActivity addressVerificationActivity, int i) {
    this.id = i;
    this.activity = addressVerificationActivity;
  }

  @Override
  public final void onClick(View view) {
    // Id 0 previews the first example image, 1 clears the shop brand photo, and 2 picks or
    // previews the shop inside photo; any other value, such as 3 or -1, clears the group photo.
    if (this.id != 0) {
      AddressVerificationActivity addressVerificationActivity = this.activity;
      if (this.id != 1) {
        if (this.id != 2) {
          addressVerificationActivity.clearGroupPhoto(view);
        } else {
          addressVerificationActivity.pickOrPreviewShopInsidePhoto(view);
        }
      } else {
        addressVerificationActivity.clearShopBrandPhoto(view);
      }
    } else {
      this.activity.previewEgIv1(view);
    }
  }
}
