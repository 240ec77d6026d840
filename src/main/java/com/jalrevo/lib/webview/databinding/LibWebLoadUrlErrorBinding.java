/*
 * Binds the error layout shown when a URL fails to load. Both inflate overloads build the view
 * tree from the layout resource and pass its root to bind. bind looks up the image, two text views
 * and the button by id and stores them in final fields, so an instance exists only when all four
 * children were found.
 */
package com.jalrevo.lib.webview.databinding;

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

import com.jalrevo.lib.ui.button.PpButton;
import com.jalrevo.lib.webview.R;

public final class LibWebLoadUrlErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final TextView errorTips;

  @NonNull
  public final PpButton optBtn;

  private LibWebLoadUrlErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView errorImg,
      @NonNull TextView errorMsg, @NonNull TextView errorTips, @NonNull PpButton optBtn) {
    this.rootView = rootView;
    this.errorImg = errorImg;
    this.errorMsg = errorMsg;
    this.errorTips = errorTips;
    this.optBtn = optBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibWebLoadUrlErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibWebLoadUrlErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means parent only supplies layout params; the view is added by
    // hand below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.lib_web_load_url_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibWebLoadUrlErrorBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of the block with id still set
    // to that view, so the exception names only the first missing child.
    missingId: {
      id = R.id.error_img;
      ImageView errorImg = ViewBindings.findChildViewById(rootView, id);
      if (errorImg == null) {
        break missingId;
      }

      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.error_tips;
      TextView errorTips = ViewBindings.findChildViewById(rootView, id);
      if (errorTips == null) {
        break missingId;
      }

      id = R.id.opt_btn;
      PpButton optBtn = ViewBindings.findChildViewById(rootView, id);
      if (optBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LibWebLoadUrlErrorBinding((LinearLayout) rootView, errorImg, errorMsg, errorTips,
          optBtn);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
