/*
 * Holds the SmsInputView and title TextView of the module_login_otp layout, each found once by id.
 * inflate adds the layout straight into a required parent and then binds that parent, so the
 * parent becomes the root that getRoot returns. bind can also be called on an existing container
 * that already holds both views. If either id is missing, the exception names the first one
 * absent.
 */
package com.jalrevo.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.SmsInputView;
import com.jalrevo.module.login.R;

public final class ModuleLoginOtpBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SmsInputView loginOtpInputView;

  @NonNull
  public final TextView otpTitleView;

  private ModuleLoginOtpBinding(@NonNull View rootView, @NonNull SmsInputView loginOtpInputView,
      @NonNull TextView otpTitleView) {
    this.rootView = rootView;
    this.loginOtpInputView = loginOtpInputView;
    this.otpTitleView = otpTitleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check is needed because @NonNull alone does not stop a null argument at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so both views become descendants of
    // parent.
    inflater.inflate(R.layout.module_login_otp, parent);
    return bind(parent);
  }

  @NonNull
  public static ModuleLoginOtpBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // The input view is checked first, so if both it and the title are absent the error reports
      // login_otp_input_view.
      id = R.id.login_otp_input_view;
      SmsInputView loginOtpInputView = ViewBindings.findChildViewById(rootView, id);
      if (loginOtpInputView == null) {
        break missingId;
      }

      id = R.id.otp_title_view;
      TextView otpTitleView = ViewBindings.findChildViewById(rootView, id);
      if (otpTitleView == null) {
        break missingId;
      }

      return new ModuleLoginOtpBinding(rootView, loginOtpInputView, otpTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
