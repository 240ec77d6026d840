/*
 * Holds typed references to the views of the horizontal form layout: an input field, clear and end
 * icons, a line view, and country-code, error-message and label texts. Callers either call
 * inflate, which creates the layout and hands its root to bind, or call bind directly on a root
 * that is already inflated. bind looks up each child by id in a fixed order, then builds the
 * binding or throws at the first child it cannot find. The root ConstraintLayout is held twice,
 * privately for getRoot and publicly as rootView.
 */
package com.jalrevo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.lib.ui.R;

public final class LibUiLayoutFormHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivEndIcon;

  @NonNull
  public final View ivLine;

  /**
   * Same object that getRoot returns, because bind passes the root view for both this field and
   * rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvLabel;

  /**
   * Private, so instances come only from bind, which has already found every view passed in here.
   */
  private LibUiLayoutFormHorizontalBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatEditText etInput, @NonNull ImageView ivClear, @NonNull ImageView ivEndIcon,
      @NonNull View ivLine, @NonNull ConstraintLayout rootView, @NonNull TextView tvCountryCode,
      @NonNull TextView tvErrorMessage, @NonNull TextView tvLabel) {
    this.rootView_ = rootView_;
    this.etInput = etInput;
    this.ivClear = ivClear;
    this.ivEndIcon = ivEndIcon;
    this.ivLine = ivLine;
    this.rootView = rootView;
    this.tvCountryCode = tvCountryCode;
    this.tvErrorMessage = tvErrorMessage;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static LibUiLayoutFormHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, goes to the inflater with attachToRoot false, so it only supplies
   * layout parameters for the root. Attaching is a separate addView call. That call means
   * attachToParent true with a null parent fails with a NullPointerException.
   */
  @NonNull
  public static LibUiLayoutFormHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_ui_layout_form_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibUiLayoutFormHorizontalBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the return, with id still holding the
    // view that was not found. Reaching the return means all seven lookups succeeded.
    missingId: {
      id = R.id.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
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

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException, never with the missing-view message.
      return new LibUiLayoutFormHorizontalBinding((ConstraintLayout) rootView, etInput, ivClear,
          ivEndIcon, ivLine, (ConstraintLayout) rootView, tvCountryCode, tvErrorMessage, tvLabel);
    }
    // Example: if iv_end_icon is absent, id still equals R.id.iv_end_icon, and the message ends
    // with that id's full resource name, in the form package:id/iv_end_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
