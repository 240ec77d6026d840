/*
 * Exposes the success toast layout's message text view and icon image under a LinearLayout root.
 * Its lookups match LibUiToastFailBinding's, with the same two ids; only the layout resource
 * differs. inflate creates the tree and passes the root to bind, which returns a filled binding or
 * throws naming the first missing id.
 */
package com.jalrevo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.lib.ui.R;

public final class LibUiToastSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView toastIcon;

  private LibUiToastSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull ImageView toastIcon) {
    this.rootView = rootView;
    this.message = message;
    this.toastIcon = toastIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibUiToastSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibUiToastSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call inflates a fresh view tree, so a new binding never shares views with an earlier
    // one.
    View root = inflater.inflate(R.layout.lib_ui_toast_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibUiToastSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // This is the framework's android.R.id.message, so the layout's text view must carry that
      // platform id.
      id = android.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.toast_icon;
      ImageView toastIcon = ViewBindings.findChildViewById(rootView, id);
      if (toastIcon == null) {
        break missingId;
      }

      // Any root that is not a LinearLayout fails this cast.
      return new LibUiToastSuccessBinding((LinearLayout) rootView, message, toastIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
