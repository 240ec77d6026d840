/*
 * Holds typed references to the views of the phone-entry layout: an input field, a clear icon, a
 * nested ConstraintLayout, a bottom message and a country-code text. inflate creates the layout
 * and passes its root to bind. bind can also be called alone on an inflated root. bind finds each
 * child by id and throws at the first one that is missing. The root is held both privately for
 * getRoot and as the public rootView field.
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

public final class LibUiLayoutFormPhoneEidtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final ImageView ivClear;

  /**
   * Found below the root by its own id, so it is a separate container and never the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutPhoneEdit;

  /**
   * Same object as getRoot returns, since bind supplies the root view for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBottomMessage;

  @NonNull
  public final TextView tvCountryCode;

  private LibUiLayoutFormPhoneEidtBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatEditText etInput, @NonNull ImageView ivClear,
      @NonNull ConstraintLayout layoutPhoneEdit, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvBottomMessage, @NonNull TextView tvCountryCode) {
    this.rootView_ = rootView_;
    this.etInput = etInput;
    this.ivClear = ivClear;
    this.layoutPhoneEdit = layoutPhoneEdit;
    this.rootView = rootView;
    this.tvBottomMessage = tvBottomMessage;
    this.tvCountryCode = tvCountryCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LibUiLayoutFormPhoneEidtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only shapes the root's layout parameters here, because attachToRoot is
   * false. Attaching happens through addView afterwards, which requires a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static LibUiLayoutFormPhoneEidtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_ui_layout_form_phone_eidt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibUiLayoutFormPhoneEidtBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The label lets each failed lookup leave the block with id set to the view that was not
    // found. Falling out of the block always leads to the throw below.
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

      id = R.id.layout_phone_edit;
      ConstraintLayout layoutPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneEdit == null) {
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

      // The casts run only once all five children exist, so a root of another type fails here with
      // ClassCastException.
      return new LibUiLayoutFormPhoneEidtBinding((ConstraintLayout) rootView, etInput, ivClear,
          layoutPhoneEdit, (ConstraintLayout) rootView, tvBottomMessage, tvCountryCode);
    }
    // Example: with tv_bottom_message absent, id holds R.id.tv_bottom_message, and the exception
    // text ends with its full name, in the form package:id/tv_bottom_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
