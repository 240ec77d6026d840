/*
 * Holds typed references to the nine child views of the lib_ui_layout_dialog_type_4 layout under a
 * FrameLayout root. inflate builds that layout, can attach the root to a parent, and then passes
 * it to bind. bind looks up each id in order and either returns a binding with every field set or
 * throws naming the first id it did not find. The field set is the same as in the type 2 binding.
 */
package com.jalrevo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.lib.ui.R;

/**
 * Instances exist only through bind, since the constructor is private. There is no gap view here.
 */
public final class LibUiLayoutDialogType4Binding implements ViewBinding {
  /**
   * Returned through getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBigIcon;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A LinearLayout, as in the type 2 binding, where types 1 and 3 hold a ConstraintLayout under
   * this id.
   */
  @NonNull
  public final LinearLayout layoutBtnContainer;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewContainer;

  private LibUiLayoutDialogType4Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivBigIcon,
      @NonNull AppCompatImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull LinearLayout layoutBtnContainer, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfirm, @NonNull TextView tvMessage, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewContainer) {
    this.rootView = rootView;
    this.ivBigIcon = ivBigIcon;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.layoutBtnContainer = layoutBtnContainer;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibUiLayoutDialogType4Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibUiLayoutDialogType4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent takes part only in building layout params, because attachToRoot is false. The
    // addView below attaches the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lib_ui_layout_dialog_type_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind still runs after the root has been attached, so an absent child throws with the root
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static LibUiLayoutDialogType4Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // A null lookup breaks out with id still holding that view's id. Example: if
    // layout_btn_container is absent, the three icon lookups succeed, id becomes
    // R.id.layout_btn_container, and the break keeps it.
    missingId: {
      id = R.id.iv_big_icon;
      ImageView ivBigIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBigIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_btn_container;
      LinearLayout layoutBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnContainer == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      LinearLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root must be a FrameLayout, or this cast
      // throws ClassCastException.
      return new LibUiLayoutDialogType4Binding((FrameLayout) rootView, ivBigIcon, ivClose, ivIcon,
          layoutBtnContainer, tvCancel, tvConfirm, tvMessage, tvTitle, viewContainer);
    }
    // id is the first id that failed, and getResourceName turns it into the package:type/name text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throws, every returned binding has all of its view fields non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
