/*
 * Holds typed references to the ten child views of the lib_ui_layout_dialog_type_3 layout, whose
 * root must be a FrameLayout. inflate builds that layout, can attach it to a parent, and then
 * calls bind on the root. bind finds each child by id in a set order and returns a fully set
 * binding, or throws naming the first id that was absent. Its fields match the type 1 binding in
 * both names and types.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.lib.ui.R;

/**
 * The private constructor leaves bind as the only way to get an instance.
 */
public final class LibUiLayoutDialogType3Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower FrameLayout type.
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
   * A ConstraintLayout, matching the type 1 binding, while types 2 and 4 use a LinearLayout for
   * this id.
   */
  @NonNull
  public final ConstraintLayout layoutBtnContainer;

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

  /**
   * Declared as View, so callers cast it if they need anything more specific.
   */
  @NonNull
  public final View viewGap;

  private LibUiLayoutDialogType3Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivBigIcon,
      @NonNull AppCompatImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout layoutBtnContainer, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfirm, @NonNull TextView tvMessage, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewContainer, @NonNull View viewGap) {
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
    this.viewGap = viewGap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibUiLayoutDialogType3Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are built for the root, and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibUiLayoutDialogType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while attaching is
    // left to the addView below. That addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lib_ui_layout_dialog_type_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after it may already have been added to the parent, so a missing child
    // throws with the root still attached.
    return bind(root);
  }

  @NonNull
  public static LibUiLayoutDialogType3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // Lookups stop at the first null and leave id on the view that failed. Example: if view_gap is
    // absent, the first nine lookups succeed, id is set to R.id.view_gap, and the break carries
    // that id to the error path.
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
      ConstraintLayout layoutBtnContainer = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.view_gap;
      View viewGap = ViewBindings.findChildViewById(rootView, id);
      if (viewGap == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed. It casts the root to FrameLayout, which throws
      // ClassCastException for any other root type.
      return new LibUiLayoutDialogType3Binding((FrameLayout) rootView, ivBigIcon, ivClose, ivIcon,
          layoutBtnContainer, tvCancel, tvConfirm, tvMessage, tvTitle, viewContainer, viewGap);
    }
    // Only a break reaches this line, so id names the first missing view. getResourceName gives
    // its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind from returning a binding with any null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
