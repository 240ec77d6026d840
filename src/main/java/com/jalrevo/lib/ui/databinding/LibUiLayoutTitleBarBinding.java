/*
 * Binds the title bar's views: four constraint barriers, a back image, a left image, two right
 * images, an icon text view and two title text views. Unlike the other bindings here, inflate
 * creates no separate root. It adds the layout's content directly into the given parent and then
 * binds against that parent, so the parent itself is what getRoot returns. bind checks the eleven
 * ids in declaration order and reports the first one that is missing.
 */
package com.jalrevo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsTextView;
import com.jalrevo.lib.ui.R;

public final class LibUiLayoutTitleBarBinding implements ViewBinding {
  /**
   * Typed as a plain View and never cast, since bind takes the root as given; after inflate it is
   * the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrierLeft1;

  @NonNull
  public final Barrier barrierLeft2;

  @NonNull
  public final Barrier barrierRight1;

  @NonNull
  public final Barrier barrierRight2;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight1;

  @NonNull
  public final AppCompatImageView ivRight2;

  @NonNull
  public final IconicsTextView tvRight;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvTitle;

  private LibUiLayoutTitleBarBinding(@NonNull View rootView, @NonNull Barrier barrierLeft1,
      @NonNull Barrier barrierLeft2, @NonNull Barrier barrierRight1, @NonNull Barrier barrierRight2,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivLeft,
      @NonNull AppCompatImageView ivRight1, @NonNull AppCompatImageView ivRight2,
      @NonNull IconicsTextView tvRight, @NonNull TextView tvSecondTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierLeft1 = barrierLeft1;
    this.barrierLeft2 = barrierLeft2;
    this.barrierRight1 = barrierRight1;
    this.barrierRight2 = barrierRight2;
    this.ivBack = ivBack;
    this.ivLeft = ivLeft;
    this.ivRight1 = ivRight1;
    this.ivRight2 = ivRight2;
    this.tvRight = tvRight;
    this.tvSecondTitle = tvSecondTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LibUiLayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated content has nowhere else to go and the parent
    // becomes the binding's root. A null is rejected here, even though the parameter is annotated
    // NonNull, with the argument name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent; its return value is not
    // needed because the lookups below start from parent.
    inflater.inflate(R.layout.lib_ui_layout_title_bar, parent);
    // Every one of the eleven ids must be found below parent; otherwise bind throws after the
    // content has already been added to it.
    return bind(parent);
  }

  @NonNull
  public static LibUiLayoutTitleBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.barrier_left_1;
      Barrier barrierLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (barrierLeft1 == null) {
        break missingId;
      }

      id = R.id.barrier_left_2;
      Barrier barrierLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (barrierLeft2 == null) {
        break missingId;
      }

      id = R.id.barrier_right_1;
      Barrier barrierRight1 = ViewBindings.findChildViewById(rootView, id);
      if (barrierRight1 == null) {
        break missingId;
      }

      id = R.id.barrier_right_2;
      Barrier barrierRight2 = ViewBindings.findChildViewById(rootView, id);
      if (barrierRight2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right_1;
      AppCompatImageView ivRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R.id.iv_right_2;
      AppCompatImageView ivRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight2 == null) {
        break missingId;
      }

      id = R.id.tv_right;
      IconicsTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No cast is needed here because the root field is a plain View, so any container holding
      // these views can be bound.
      return new LibUiLayoutTitleBarBinding(rootView, barrierLeft1, barrierLeft2, barrierRight1,
          barrierRight2, ivBack, ivLeft, ivRight1, ivRight2, tvRight, tvSecondTitle, tvTitle);
    }
    // For example, if iv_back is missing, the four barriers were found first and the message names
    // iv_back's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
