/*
 * View binding for the change-mobile item, whose layout exposes no child views by id, so the
 * binding holds only its ConstraintLayout root. bind therefore performs no lookups: it rejects a
 * null view and casts any other.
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

public final class ModuleUserChangeMobileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ModuleUserChangeMobileItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserChangeMobileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserChangeMobileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_user_change_mobile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserChangeMobileItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this check and the cast below are the only ways bind can fail. A null
    // root fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ModuleUserChangeMobileItemBinding((ConstraintLayout) rootView);
  }
}
