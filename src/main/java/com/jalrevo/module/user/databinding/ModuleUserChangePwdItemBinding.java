/*
 * Wraps the change-password item layout, which exposes no child views, so binding only records the
 * root as a ConstraintLayout after inflate has built the tree.
 */
package com.jalrevo.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.jalrevo.module.user.R;


public final class ModuleUserChangePwdItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ModuleUserChangePwdItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserChangePwdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserChangePwdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only on request, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.module_user_change_pwd_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserChangePwdItemBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, hence the explicit check; a root of another
    // type fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ModuleUserChangePwdItemBinding((ConstraintLayout) rootView);
  }
}
