/*
 * Binds a title bar layout to typed fields: a left button with its icon and title, a middle title,
 * right-hand image and text views, and a status bar view. The single-argument inflate delegates to
 * the three-argument one, which delegates to bind. bind looks up all seven children in a fixed
 * order and returns a binding only when every one is found. The first absent view causes a
 * NullPointerException that carries its resource name.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;

public final class ModuleBaseTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final FrameLayout leftBtn;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView leftTitleText;

  @NonNull
  public final TextView middleTitleText;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View vStatusBar;

  private ModuleBaseTitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRight,
      @NonNull FrameLayout leftBtn, @NonNull ImageView leftIcon, @NonNull TextView leftTitleText,
      @NonNull TextView middleTitleText, @NonNull TextView tvRight, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.leftBtn = leftBtn;
    this.leftIcon = leftIcon;
    this.leftTitleText = leftTitleText;
    this.middleTitleText = middleTitleText;
    this.tvRight = tvRight;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBaseTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here and is added to explicitly below, so a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.module_base_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order right image, left button, left icon, left title, middle title,
    // right text, status bar; a missing view stops the block and id still names it when the
    // exception is built.
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.left_btn;
      FrameLayout leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.left_title_text;
      TextView leftTitleText = ViewBindings.findChildViewById(rootView, id);
      if (leftTitleText == null) {
        break missingId;
      }

      id = R.id.middle_title_text;
      TextView middleTitleText = ViewBindings.findChildViewById(rootView, id);
      if (middleTitleText == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      // vStatusBar is bound as a plain View, so a view of any type with this ID passes the check.
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ModuleBaseTitleBarBinding((LinearLayout) rootView, ivRight, leftBtn, leftIcon,
          leftTitleText, middleTitleText, tvRight, vStatusBar);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/name
    // form, so a missing tv_right yields a message ending in id/tv_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
