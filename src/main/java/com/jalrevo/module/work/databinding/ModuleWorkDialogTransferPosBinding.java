/*
 * Gives typed access to the transfer dialog's views: two text buttons, two image-and-name pairs, a
 * count label and a portrait image. Inflating through either inflate overload ends in bind, which
 * resolves the eight required children one by one in declaration order. It builds the binding only
 * after every lookup returns a view. A missing view aborts with a NullPointerException naming it,
 * and the root must be a FrameLayout.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.work.R;

public final class ModuleWorkDialogTransferPosBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot(); it is typed as FrameLayout because bind casts to
   * that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final ImageView formIv;

  @NonNull
  public final TextView formNameTv;

  @NonNull
  public final ImageView meIv;

  @NonNull
  public final TextView meNameTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final ImageView userFormHeadPortraitIv;

  private ModuleWorkDialogTransferPosBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView confirmTv, @NonNull ImageView formIv,
      @NonNull TextView formNameTv, @NonNull ImageView meIv, @NonNull TextView meNameTv,
      @NonNull TextView numTv, @NonNull ImageView userFormHeadPortraitIv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.formIv = formIv;
    this.formNameTv = formNameTv;
    this.meIv = meIv;
    this.meNameTv = meNameTv;
    this.numTv = numTv;
    this.userFormHeadPortraitIv = userFormHeadPortraitIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkDialogTransferPosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are derived from a container at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkDialogTransferPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. Attaching happens through addView, so the returned root
    // is the layout's root and not the parent. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.module_work_dialog_transfer_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkDialogTransferPosBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Lookups run in this order: cancel, confirm, form image, form name, me image, me name, count,
    // portrait. The first one that returns null decides which id is reported.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.form_iv;
      ImageView formIv = ViewBindings.findChildViewById(rootView, id);
      if (formIv == null) {
        break missingId;
      }

      id = R.id.form_name_tv;
      TextView formNameTv = ViewBindings.findChildViewById(rootView, id);
      if (formNameTv == null) {
        break missingId;
      }

      id = R.id.me_iv;
      ImageView meIv = ViewBindings.findChildViewById(rootView, id);
      if (meIv == null) {
        break missingId;
      }

      id = R.id.me_name_tv;
      TextView meNameTv = ViewBindings.findChildViewById(rootView, id);
      if (meNameTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.user_form_head_portrait_iv;
      ImageView userFormHeadPortraitIv = ViewBindings.findChildViewById(rootView, id);
      if (userFormHeadPortraitIv == null) {
        break missingId;
      }

      // Reachable only once all eight views are non-null, which is what lets each field be marked
      // NonNull.
      return new ModuleWorkDialogTransferPosBinding((FrameLayout) rootView, cancelTv, confirmTv,
          formIv, formNameTv, meIv, meNameTv, numTv, userFormHeadPortraitIv);
    }
    // Example: if num_tv is missing, the six views before it were found, id is R.id.num_tv, and
    // the portrait is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
