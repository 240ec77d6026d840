/*
 * Binds the module_login_above layout, a RelativeLayout holding a logo image and login and sign-up
 * text buttons, to typed fields. inflate loads the layout and hands the root to bind. bind checks
 * the three IDs in order (app_logo, login_btn, sign_up_btn) and throws a NullPointerException
 * naming the first one that is missing.
 */
package com.jalrevo.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.login.R;

public final class ModuleLoginAboveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TextView signUpBtn;

  private ModuleLoginAboveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appLogo,
      @NonNull TextView loginBtn, @NonNull TextView signUpBtn) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.loginBtn = loginBtn;
    this.signUpBtn = signUpBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginAboveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginAboveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below when requested.
    View root = inflater.inflate(R.layout.module_login_above, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginAboveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On a miss the block is exited with id still set to the failed lookup. For example, a missing
    // sign_up_btn leaves id at R.id.sign_up_btn for the message.
    missingId: {
      id = R.id.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.sign_up_btn;
      TextView signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ModuleLoginAboveBinding((RelativeLayout) rootView, appLogo, loginBtn, signUpBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
