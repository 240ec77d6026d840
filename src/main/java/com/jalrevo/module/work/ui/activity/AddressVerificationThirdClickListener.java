/*
 * Routes a view click to one of four AddressVerificationActivity handlers, chosen by the id fixed
 * at construction, so one class can serve several views of the same screen.
 */
package com.jalrevo.module.work.ui.activity;

import android.view.View;

public final class AddressVerificationThirdClickListener
    implements View.OnClickListener {
  public final int id;
  public final AddressVerificationActivity activity;

  public AddressVerificationThirdClickListener(
      AddressVerificationActivity addressVerificationActivity, int i) {
    this.id = i;
    this.activity = addressVerificationActivity;
  }

  @Override
  public final void onClick(View view) {
    // Id 0 opens region selection, 1 previews the third example image, and 2 previews the second;
    // any other value, such as 3 or -1, picks or previews the group photo.
    if (this.id != 0) {
      AddressVerificationActivity addressVerificationActivity = this.activity;
      if (this.id != 1) {
        if (this.id != 2) {
          addressVerificationActivity.pickOrPreviewGroupPhoto(view);
        } else {
          addressVerificationActivity.previewEgIv2(view);
        }
      } else {
        addressVerificationActivity.previewEgIv3(view);
      }
    } else {
      this.activity.onRegionSelectClick(view);
    }
  }
}
