/*
 * Binds the loading dialog layout, a FrameLayout containing an animated indicator and a message
 * text. The inflate overloads produce the tree, and bind verifies both children before building
 * the instance, so indicatorView and tvMessage are set on every binding returned.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ModuleBaseLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView indicatorView;

  @NonNull
  public final TextView tvMessage;

  private ModuleBaseLoadingDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AVLoadingIndicatorView indicatorView, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBaseLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and its layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the root joins parent only through addView below, and only when
    // asked; true with a null parent throws.
    View root = inflater.inflate(R.layout.module_base_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseLoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    // The indicator is looked up first, so if both views are absent the exception names
    // indicatorView.
    missingId: {
      id = R.id.indicatorView;
      AVLoadingIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new ModuleBaseLoadingDialogBinding((FrameLayout) rootView, indicatorView, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
