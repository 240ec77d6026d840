/*
 * Binds the amount-entry layout's child views to typed fields, so callers reach each widget
 * without looking it up by id. inflate adds the layout's children straight into the given parent,
 * then passes that parent to bind. bind looks up each required id under the root and builds the
 * binding only when every lookup succeeds. The parent itself then serves as the root.
 */
package com.jalrevo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;
import com.jalrevo.lib.ui.R;
import com.jalrevo.lib.ui.edit.AmountEditText;

import java.util.Objects;

/**
 * The root is the parent passed to inflate, or the view passed to bind, not a view made by this
 * layout. Every public field is non-null once built, because bind throws before construction if
 * any lookup fails.
 */
public final class LibUiLayoutAmountEditTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrierRight3;

  @NonNull
  public final AmountEditText editAmount;

  @NonNull
  public final IconicsImageView ivClose;

  @NonNull
  public final IconicsImageView ivLock;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  private LibUiLayoutAmountEditTextBinding(@NonNull View rootView,
      @NonNull Barrier barrierRight3, @NonNull AmountEditText editAmount,
      @NonNull IconicsImageView ivClose, @NonNull IconicsImageView ivLock,
      @NonNull TextView tvAction, @NonNull TextView tvError, @NonNull TextView tvHint,
      @NonNull TextView tvSymbol, @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.barrierRight3 = barrierRight3;
    this.editAmount = editAmount;
    this.ivClose = ivClose;
    this.ivLock = ivLock;
    this.tvAction = tvAction;
    this.tvError = tvError;
    this.tvHint = tvHint;
    this.tvSymbol = tvSymbol;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LibUiLayoutAmountEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException naming "parent". The layout's children
    // need a container to be added to, and the lookups in bind need a root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's children to parent. The lookups below
    // therefore run against parent itself and not against the value this call returns.
    inflater.inflate(R.layout.lib_ui_layout_amount_edit_text, parent);
    return bind(parent);
  }

  @NonNull
  public static LibUiLayoutAmountEditTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      // Lookups run in id order, and that order decides which id is reported when several are
      // missing. If both tv_error and tv_title are absent, the error names tv_error.
      id = R.id.barrier_right_3;
      Barrier barrierRight3 = ViewBindings.findChildViewById(rootView, id);
      if (barrierRight3 == null) {
        break missingId;
      }

      id = R.id.edit_amount;
      AmountEditText editAmount = ViewBindings.findChildViewById(rootView, id);
      if (editAmount == null) {
        break missingId;
      }

      id = R.id.iv_close;
      IconicsImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      IconicsImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // This is reached only after all ten lookups return a view. The break statements skip over
      // it.
      return new LibUiLayoutAmountEditTextBinding(rootView, barrierRight3, editAmount, ivClose,
          ivLock, tvAction, tvError, tvHint, tvSymbol, tvTitle, viewDivider);
    }
    // Here id still holds the lookup that failed. For example, if tv_hint is missing, the six
    // lookups before it succeed and getResourceName turns R.id.tv_hint into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
