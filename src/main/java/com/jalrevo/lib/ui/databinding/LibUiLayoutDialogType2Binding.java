/*
 * Holds typed references to the nine child views of the lib_ui_layout_dialog_type_2 layout, rooted
 * at a FrameLayout. Both inflate overloads inflate that layout and pass the root to bind. bind
 * resolves each id in turn and builds the binding only when every view is present; otherwise it
 * throws with the first id it could not find. The fields are final and are assigned once in the
 * private constructor.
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
 * Created only through bind. Unlike the type 1 and type 3 bindings, it has no gap view.
 */
public final class LibUiLayoutDialogType2Binding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout, which satisfies the ViewBinding contract.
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
   * A LinearLayout here, where the type 1 and type 3 bindings use a ConstraintLayout under the
   * same id.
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

  private LibUiLayoutDialogType2Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivBigIcon,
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
  public static LibUiLayoutDialogType2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibUiLayoutDialogType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, since attachToRoot is false. Adding
    // the root is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.lib_ui_layout_dialog_type_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, even when the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static LibUiLayoutDialogType2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // Each null result breaks out with id holding the id of the view just looked up. Example: if
    // tv_message is absent, the six lookups before it succeed, id is set to R.id.tv_message, and
    // the break leaves it there.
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

      // Only reached when all nine lookups returned a view. The root must be a FrameLayout for
      // this cast, or a ClassCastException is thrown.
      return new LibUiLayoutDialogType2Binding((FrameLayout) rootView, ivBigIcon, ivClose, ivIcon,
          layoutBtnContainer, tvCancel, tvConfirm, tvMessage, tvTitle, viewContainer);
    }
    // getResourceName expands the failing id into its package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup ends in an exception, so a returned binding never holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
