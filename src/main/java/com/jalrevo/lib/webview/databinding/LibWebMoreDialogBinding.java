/*
 * Holds typed references to the views of the "more" dialog layout: a cancel button and three text
 * views for copy, open in browser and refresh. inflate turns the layout resource into a view tree
 * and hands its root to bind. bind finds each child by id, fails on the first one absent, and
 * otherwise wraps them with the LinearLayout root that getRoot returns.
 */
package com.jalrevo.lib.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.lib.ui.button.PpButton;
import com.jalrevo.lib.webview.R;

public final class LibWebMoreDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PpButton cancelBtn;

  @NonNull
  public final TextView copyBtn;

  @NonNull
  public final TextView openBrowserBtn;

  @NonNull
  public final TextView refreshBtn;

  private LibWebMoreDialogBinding(@NonNull LinearLayout rootView, @NonNull PpButton cancelBtn,
      @NonNull TextView copyBtn, @NonNull TextView openBrowserBtn, @NonNull TextView refreshBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.copyBtn = copyBtn;
    this.openBrowserBtn = openBrowserBtn;
    this.refreshBtn = refreshBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibWebMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root is neither attached nor given a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibWebMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; addView below does it when asked, and that call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.lib_web_more_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibWebMoreDialogBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw,
    // with id naming the lookup that failed.
    missingId: {
      id = R.id.cancel_btn;
      PpButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.copy_btn;
      TextView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.open_browser_btn;
      TextView openBrowserBtn = ViewBindings.findChildViewById(rootView, id);
      if (openBrowserBtn == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      TextView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed; casting the root fails with ClassCastException
      // if the layout's top view is not a LinearLayout.
      return new LibWebMoreDialogBinding((LinearLayout) rootView, cancelBtn, copyBtn,
          openBrowserBtn, refreshBtn);
    }
    // The resource name, not the raw integer id, goes into the message, so the failing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
