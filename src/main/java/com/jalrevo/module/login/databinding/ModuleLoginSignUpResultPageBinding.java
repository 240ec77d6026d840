/*
 * Binds the module_login_sign_up_result_page layout, whose ConstraintLayout root holds an app logo
 * ImageView, a confirm TextView, and success title and description TextViews. inflate creates the
 * tree with or without a parent. bind then looks up the four ids in order and wraps them with the
 * root once all are present. Callers read or set the views through the public final fields. A root
 * lacking any of the ids throws an exception naming the first one missing.
 */
package com.jalrevo.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.login.R;

public final class ModuleLoginSignUpResultPageBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view to add or display, since every bound field is one of its
   * descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView successDesc;

  @NonNull
  public final TextView successTitle;

  private ModuleLoginSignUpResultPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appLogo, @NonNull TextView confirmBtn, @NonNull TextView successDesc,
      @NonNull TextView successTitle) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.confirmBtn = confirmBtn;
    this.successDesc = successDesc;
    this.successTitle = successTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginSignUpResultPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginSignUpResultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView attaches the view at most once.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.module_login_sign_up_result_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginSignUpResultPageBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then names it in the error.
    int id;
    // Checked in the order app_logo, confirm_btn, success_desc, success_title; if confirm_btn and
    // success_title are both missing, the message names confirm_btn.
    missingId: {
      id = R.id.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.success_desc;
      TextView successDesc = ViewBindings.findChildViewById(rootView, id);
      if (successDesc == null) {
        break missingId;
      }

      id = R.id.success_title;
      TextView successTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast means bind throws ClassCastException when given a root of
      // another type.
      return new ModuleLoginSignUpResultPageBinding((ConstraintLayout) rootView, appLogo,
          confirmBtn, successDesc, successTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
