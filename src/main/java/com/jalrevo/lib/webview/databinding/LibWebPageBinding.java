/*
 * Binds the web page layout, whose LinearLayout root holds a title bar and a status bar view. bind
 * takes the root itself as llContainer without a lookup, then finds the title bar and status bar
 * by id. It throws with the resource name of the first one absent.
 */
package com.jalrevo.lib.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.lib.ui.titlebar.PpTitleBar;
import com.jalrevo.lib.webview.R;

public final class LibWebPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final PpTitleBar ppTitleBar;

  @NonNull
  public final View vStatusBar;

  private LibWebPageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull PpTitleBar ppTitleBar, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.ppTitleBar = ppTitleBar;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibWebPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_web_page, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibWebPageBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // llContainer is the root itself, not a child found by id, so it and getRoot return the same
      // view; a ClassCastException here means the root is not a LinearLayout.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.pp_title_bar;
      PpTitleBar ppTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ppTitleBar == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      // Typed as plain View, so any view class carrying this id satisfies the lookup.
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      return new LibWebPageBinding((LinearLayout) rootView, llContainer, ppTitleBar, vStatusBar);
    }
    // Reached only through a break, when id still holds the title bar or status bar id that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
