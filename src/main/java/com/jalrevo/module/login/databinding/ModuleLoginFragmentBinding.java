/*
 * Provides typed access to the views of the module_login_fragment layout: a RelativeLayout root
 * with a MobileInputView, a tips container, and login, sign-up and switch text buttons. Instances
 * come only from bind, called either directly or through inflate. bind throws a
 * NullPointerException naming the first missing ID, so each public field is set once and is never
 * null.
 */
package com.jalrevo.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.MobileInputView;
import com.jalrevo.module.login.R;

public final class ModuleLoginFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final MobileInputView mobileInputView;

  @NonNull
  public final TextView signUpBtn;

  @NonNull
  public final TextView switchBtn;

  @NonNull
  public final LinearLayout tipsView;

  /**
   * Stores views that bind has already verified; the constructor does no checks of its own.
   */
  private ModuleLoginFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView loginBtn,
      @NonNull MobileInputView mobileInputView, @NonNull TextView signUpBtn,
      @NonNull TextView switchBtn, @NonNull LinearLayout tipsView) {
    this.rootView = rootView;
    this.loginBtn = loginBtn;
    this.mobileInputView = mobileInputView;
    this.signUpBtn = signUpBtn;
    this.switchBtn = switchBtn;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach set to false gives the root LayoutParams that match
    // the parent type, without attaching it yet.
    View root = inflater.inflate(R.layout.module_login_fragment, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is login_btn, mobile_input_view, sign_up_btn, switch_btn, tips_view. The first
    // null leaves the block with id holding that ID, so a missing switch_btn is reported even if
    // tips_view is also missing.
    missingId: {
      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.mobile_input_view;
      MobileInputView mobileInputView = ViewBindings.findChildViewById(rootView, id);
      if (mobileInputView == null) {
        break missingId;
      }

      id = R.id.sign_up_btn;
      TextView signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      TextView switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tips_view;
      LinearLayout tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new ModuleLoginFragmentBinding((RelativeLayout) rootView, loginBtn, mobileInputView,
          signUpBtn, switchBtn, tipsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
