/*
 * Holds typed references to the ten child views of the lib_ui_layout_dialog_type_1 layout, whose
 * root has to be a FrameLayout. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each child by id in a fixed order and either returns a binding with every
 * field set or throws on the first id it cannot find. All fields are final and are set once in the
 * private constructor, so a binding keeps pointing at the tree it was bound to.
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
 * Instances come only from bind, because the constructor is private.
 */
public final class LibUiLayoutDialogType1Binding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to FrameLayout.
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
   * This is a ConstraintLayout here, while the type 2 and type 4 bindings hold a LinearLayout
   * under the same id.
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
   * Typed as a plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View viewGap;

  private LibUiLayoutDialogType1Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivBigIcon,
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
  public static LibUiLayoutDialogType1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibUiLayoutDialogType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // stays false so this method decides on attaching itself. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.lib_ui_layout_dialog_type_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is absent the exception comes after the root has
    // already joined the parent.
    return bind(root);
  }

  @NonNull
  public static LibUiLayoutDialogType1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // A successful lookup falls through to the next one, and any null breaks out of the block with
    // id still set to the failing id. Example: if iv_close is absent, iv_big_icon is found, id
    // becomes R.id.iv_close, the lookup returns null, and the break leaves id on iv_close.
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

      // Reached only after all ten lookups succeed. The cast needs the root to be a FrameLayout
      // and throws ClassCastException otherwise.
      return new LibUiLayoutDialogType1Binding((FrameLayout) rootView, ivBigIcon, ivClose, ivIcon,
          layoutBtnContainer, tvCancel, tvConfirm, tvMessage, tvTitle, viewContainer, viewGap);
    }
    // Reached only through a break, so id is the first id that failed. getResourceName turns it
    // into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
