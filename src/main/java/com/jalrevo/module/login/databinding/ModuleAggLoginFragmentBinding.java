/*
 * Holds typed references to the views of the module_agg_login_fragment layout, whose root is a
 * RelativeLayout. The layout contains an email field, an SMS input, two LinearLayouts and three
 * text buttons. Callers either inflate the layout, which then calls bind, or bind an existing view
 * tree. bind looks up each required child by ID and throws a NullPointerException naming the first
 * ID it cannot find, so every field is non-null once an instance exists.
 */
package com.jalrevo.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.SmsInputView;
import com.jalrevo.module.login.R;

public final class ModuleAggLoginFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText aggEmailEt;

  @NonNull
  public final TextView forgotPasswordTv;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final SmsInputView loginOtpInputView;

  @NonNull
  public final LinearLayout loginText;

  @NonNull
  public final LinearLayout otpLl;

  @NonNull
  public final TextView signUpBtn;

  /**
   * Private, so instances come only from bind, which has already checked every view.
   */
  private ModuleAggLoginFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText aggEmailEt, @NonNull TextView forgotPasswordTv, @NonNull TextView loginBtn,
      @NonNull SmsInputView loginOtpInputView, @NonNull LinearLayout loginText,
      @NonNull LinearLayout otpLl, @NonNull TextView signUpBtn) {
    this.rootView = rootView;
    this.aggEmailEt = aggEmailEt;
    this.forgotPasswordTv = forgotPasswordTv;
    this.loginBtn = loginBtn;
    this.loginOtpInputView = loginOtpInputView;
    this.loginText = loginText;
    this.otpLl = otpLl;
    this.signUpBtn = signUpBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAggLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAggLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's LayoutParams for
    // the parent's type, while the attach itself is left to the next step.
    View root = inflater.inflate(R.layout.module_agg_login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAggLoginFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // holds the ID that failed. For example, if login_btn is absent, the two earlier lookups pass
    // and the message names login_btn.
    missingId: {
      id = R.id.agg_email_et;
      EditText aggEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (aggEmailEt == null) {
        break missingId;
      }

      id = R.id.forgot_password_tv;
      TextView forgotPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTv == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_otp_input_view;
      SmsInputView loginOtpInputView = ViewBindings.findChildViewById(rootView, id);
      if (loginOtpInputView == null) {
        break missingId;
      }

      id = R.id.login_text;
      LinearLayout loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.otp_ll;
      LinearLayout otpLl = ViewBindings.findChildViewById(rootView, id);
      if (otpLl == null) {
        break missingId;
      }

      id = R.id.sign_up_btn;
      TextView signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root throws
      // ClassCastException.
      return new ModuleAggLoginFragmentBinding((RelativeLayout) rootView, aggEmailEt,
          forgotPasswordTv, loginBtn, loginOtpInputView, loginText, otpLl, signUpBtn);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
