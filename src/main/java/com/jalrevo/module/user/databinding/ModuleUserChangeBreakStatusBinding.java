/*
 * View binding for the break-status row, exposing one Switch, switch_view, under a
 * ConstraintLayout root. inflate always returns a bound object or throws. bind checks the single
 * id and reports it by resource name when it is absent.
 */
package com.jalrevo.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.user.R;

public final class ModuleUserChangeBreakStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch switchView;

  private ModuleUserChangeBreakStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch switchView) {
    this.rootView = rootView;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserChangeBreakStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, so the caller is responsible for adding it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserChangeBreakStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, since true would make inflate return the
    // parent rather than this row.
    View root = inflater.inflate(R.layout.module_user_change_break_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserChangeBreakStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switch_view;
      // The generic lookup returns the view typed as Switch, so a view of another class with this
      // id fails with ClassCastException here.
      Switch switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      return new ModuleUserChangeBreakStatusBinding((ConstraintLayout) rootView, switchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
