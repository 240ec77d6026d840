/*
 * Wraps the deploy layout, whose root is a CardView and whose children get no typed fields, so
 * bind does no child lookups: it only checks for null and casts the root. inflate inflates
 * module_home_deploy_layout and passes the view straight to bind.
 */
package com.jalrevo.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.jalrevo.module.home.R;


public final class ModuleHomeDeployLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ModuleHomeDeployLayoutBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleHomeDeployLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleHomeDeployLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_home_deploy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleHomeDeployLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time. This check turns a null argument into a
    // NullPointerException labelled rootView, instead of building a binding whose getRoot returns
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ModuleHomeDeployLayoutBinding((CardView) rootView);
  }
}
