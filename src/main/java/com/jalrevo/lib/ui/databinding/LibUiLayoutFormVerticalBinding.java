/*
 * Holds typed references to the views of the vertical form layout: a button container, the input
 * field, start, end and clear icons, a guide view, a line view, and label, country-code and
 * bottom-message texts. inflate builds the layout and forwards its root to bind, and bind also
 * serves roots inflated elsewhere. bind checks the ten children one by one and either constructs
 * the binding or throws a NullPointerException naming the first missing id. The root
 * ConstraintLayout appears both behind getRoot and in the public rootView field.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.lib.ui.R;

public final class LibUiLayoutFormVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * The only child typed as a LinearLayout, so the view with this id must be one for the lookup to
   * type-check at use.
   */
  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final AppCompatEditText etInput;

  /**
   * Declared as a plain View, so any view type with this id is accepted without a narrower cast.
   */
  @NonNull
  public final View guideLine;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivEndIcon;

  /**
   * Also typed as a plain View, so the layout may use any view class for it.
   */
  @NonNull
  public final View ivLine;

  @NonNull
  public final ImageView ivStartIcon;

  /**
   * Same instance as rootView_ and getRoot, because bind passes the root view into both
   * parameters.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBottomMessage;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvLabel;

  /**
   * Private. bind is the only caller, and it passes the root as the first and ninth argument.
   */
  private LibUiLayoutFormVerticalBinding(@NonNull ConstraintLayout rootView_,
      @NonNull LinearLayout btnContainer, @NonNull AppCompatEditText etInput,
      @NonNull View guideLine, @NonNull ImageView ivClear, @NonNull ImageView ivEndIcon,
      @NonNull View ivLine, @NonNull ImageView ivStartIcon, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvBottomMessage, @NonNull TextView tvCountryCode,
      @NonNull TextView tvLabel) {
    this.rootView_ = rootView_;
    this.btnContainer = btnContainer;
    this.etInput = etInput;
    this.guideLine = guideLine;
    this.ivClear = ivClear;
    this.ivEndIcon = ivEndIcon;
    this.ivLine = ivLine;
    this.ivStartIcon = ivStartIcon;
    this.rootView = rootView;
    this.tvBottomMessage = tvBottomMessage;
    this.tvCountryCode = tvCountryCode;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LibUiLayoutFormVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used by the inflater only for the root's layout parameters, since attachToRoot
   * is false. When attachToParent is true, parent must be non-null because addView is called on it
   * directly.
   */
  @NonNull
  public static LibUiLayoutFormVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_ui_layout_form_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibUiLayoutFormVerticalBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in alphabetical order of the ids. When several views are missing, only the first
    // in this order is reported.
    missingId: {
      id = R.id.btn_container;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.guide_line;
      View guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_end_icon;
      ImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.iv_line;
      View ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_start_icon;
      ImageView ivStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStartIcon == null) {
        break missingId;
      }

      id = R.id.tv_bottom_message;
      TextView tvBottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMessage == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Every child has been found by this point. A root that is not a ConstraintLayout still
      // fails the cast with ClassCastException.
      return new LibUiLayoutFormVerticalBinding((ConstraintLayout) rootView, btnContainer, etInput,
          guideLine, ivClear, ivEndIcon, ivLine, ivStartIcon, (ConstraintLayout) rootView,
          tvBottomMessage, tvCountryCode, tvLabel);
    }
    // Example: if btn_container and tv_label are both absent, the first lookup breaks out, so the
    // message names only the full resource name of btn_container, in the form
    // package:id/btn_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
