/*
 * Binds the new-password row, a LinearLayout holding a single HideInputView that callers reach
 * through newPwdInputView. inflate builds the row and defers to bind, which checks that one view
 * and builds the binding.
 */
package com.jalrevo.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.HideInputView;
import com.jalrevo.module.user.R;

public final class ModuleUserNewPwdItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HideInputView newPwdInputView;

  private ModuleUserNewPwdItemBinding(@NonNull LinearLayout rootView,
      @NonNull HideInputView newPwdInputView) {
    this.rootView = rootView;
    this.newPwdInputView = newPwdInputView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserNewPwdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserNewPwdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_user_new_pwd_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserNewPwdItemBinding bind(@NonNull View rootView) {
    // With just one lookup there is no labeled block, and the missing case throws directly with
    // this id's resource name.
    int id = R.id.new_pwd_input_view;
    // Assigning to HideInputView fails with ClassCastException if the view under this id is of
    // another class.
    HideInputView newPwdInputView = ViewBindings.findChildViewById(rootView, id);
    if (newPwdInputView == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id));
    }
    // Throws ClassCastException if the root passed to bind is not a LinearLayout.
    return new ModuleUserNewPwdItemBinding((LinearLayout) rootView, newPwdInputView);
  }
}
