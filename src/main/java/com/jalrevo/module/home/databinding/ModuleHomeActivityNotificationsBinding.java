/*
 * Binds the notifications screen layout to typed references: a LinearLayout root plus
 * recyclerview, srl and titleBar children. Both inflate overloads inflate
 * module_home_activity_notifications and end in bind, so an inflated view and a view passed in
 * directly go through the same checks. bind looks up each child by id in field order, and the
 * first one it does not find aborts with a NullPointerException naming that id. The object holds
 * nothing but these final references.
 */
package com.jalrevo.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.jalrevo.module.home.R;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.XTitleBar;

public final class ModuleHomeActivityNotificationsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final XTitleBar titleBar;

  private ModuleHomeActivityNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout srl,
      @NonNull XTitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.srl = srl;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleHomeActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleHomeActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the view is added with
    // addView afterwards, and that needs a non-null parent. A parent passed with attachToParent
    // false only shapes the root's layout params.
    View root = inflater.inflate(R.layout.module_home_activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleHomeActivityNotificationsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.title_bar;
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ModuleHomeActivityNotificationsBinding((LinearLayout) rootView, recyclerview, srl,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
