/*
 * Wraps a layout whose root view is the only thing exposed. No child is looked up, so bind accepts
 * any non-null View of any class as the root.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.module.work.R;

/**
 * The only state is the root view. There are no child fields to fill or check.
 */
public final class ModuleWorkLineLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ModuleWorkLineLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate methods, the parent supplies layout params and attaching is left to
    // addView below, so bind always receives the inflated view itself.
    View root = inflater.inflate(R.layout.module_work_line_layout, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkLineLayoutBinding bind(@NonNull View rootView) {
    // Stands in for the per-id lookups other bindings do. A null root throws with the message
    // "rootView", and any other view is wrapped as is.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ModuleWorkLineLayoutBinding(rootView);
  }
}
