/*
 * Hands each observed lifecycle value to a static BvnOtpVerificationActivity handler, chosen by
 * the construction id, along with the activity.
 */
package com.jalrevo.module.work.ui.activity;

import androidx.lifecycle.Observer;

import com.jalrevo.lib.net.exception.ServerException;

public final class BvnOtpVerificationObserver
    implements Observer {
  public final int id;
  public final BvnOtpVerificationActivity activity;

  public BvnOtpVerificationObserver(
      BvnOtpVerificationActivity bvnOtpVerificationActivity, int i) {
    this.id = i;
    this.activity = bvnOtpVerificationActivity;
  }

  @Override
  public final void onChanged(Object obj) {
    // Id 0 receives a Boolean telling whether the OTP was sent; any other id receives the
    // ServerException from validation, so values must match these types or the cast fails.
    if (this.id != 0) {
      BvnOtpVerificationActivity.onValidateError(
          this.activity, (ServerException) obj);
    } else {
      BvnOtpVerificationActivity.onOtpSent(this.activity, (Boolean) obj);
    }
  }
}
