/*
 * Holds the views of one device list row: a RelativeLayout root with eight TextViews and an
 * ImageView. The TextViews cover the serial, the related name and phone, bound time, and
 * transaction amount and volume. inflate produces the row's view tree and passes the root to bind.
 * bind finds the nine children in a fixed order and stops at the first missing id with a
 * NullPointerException. The constructor is private, so any instance has all nine views present.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.work.R;

public final class ModuleWorkDeviceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bdTv;

  @NonNull
  public final TextView boundTimeTv;

  @NonNull
  public final TextView deptNameTv;

  @NonNull
  public final TextView mobileTv;

  /**
   * This field is an ImageView despite the Tv suffix, and bind looks it up with that type.
   */
  @NonNull
  public final ImageView phoneTv;

  @NonNull
  public final TextView samTv;

  @NonNull
  public final TextView snTv;

  @NonNull
  public final TextView transactionAmountTv;

  @NonNull
  public final TextView transactionVolumeTv;

  private ModuleWorkDeviceItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView bdTv,
      @NonNull TextView boundTimeTv, @NonNull TextView deptNameTv, @NonNull TextView mobileTv,
      @NonNull ImageView phoneTv, @NonNull TextView samTv, @NonNull TextView snTv,
      @NonNull TextView transactionAmountTv, @NonNull TextView transactionVolumeTv) {
    this.rootView = rootView;
    this.bdTv = bdTv;
    this.boundTimeTv = boundTimeTv;
    this.deptNameTv = deptNameTv;
    this.mobileTv = mobileTv;
    this.phoneTv = phoneTv;
    this.samTv = samTv;
    this.snTv = snTv;
    this.transactionAmountTv = transactionAmountTv;
    this.transactionVolumeTv = transactionVolumeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so bind sees its own root. The optional addView afterwards
    // works only with a non-null parent, which matters when passing attachToParent true.
    View root = inflater.inflate(R.layout.module_work_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkDeviceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run bd_tv, bound_time_tv, dept_name_tv, mobile_tv, phone_tv, sam_tv, sn_tv,
    // transaction_amount_tv, transaction_volume_tv, each setting id first. For example, if
    // mobile_tv is missing, the first three are found, the break leaves id at R.id.mobile_tv, and
    // later ids are never checked.
    missingId: {
      id = R.id.bd_tv;
      TextView bdTv = ViewBindings.findChildViewById(rootView, id);
      if (bdTv == null) {
        break missingId;
      }

      id = R.id.bound_time_tv;
      TextView boundTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (boundTimeTv == null) {
        break missingId;
      }

      id = R.id.dept_name_tv;
      TextView deptNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deptNameTv == null) {
        break missingId;
      }

      id = R.id.mobile_tv;
      TextView mobileTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      // The inferred generic type makes this an ImageView cast. If the phone_tv view is some other
      // class, ClassCastException is thrown here rather than the missing-view exception.
      ImageView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.sam_tv;
      TextView samTv = ViewBindings.findChildViewById(rootView, id);
      if (samTv == null) {
        break missingId;
      }

      id = R.id.sn_tv;
      TextView snTv = ViewBindings.findChildViewById(rootView, id);
      if (snTv == null) {
        break missingId;
      }

      id = R.id.transaction_amount_tv;
      TextView transactionAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmountTv == null) {
        break missingId;
      }

      id = R.id.transaction_volume_tv;
      TextView transactionVolumeTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionVolumeTv == null) {
        break missingId;
      }

      // Reached only when all nine views exist. The root must be a RelativeLayout or this cast
      // throws ClassCastException.
      return new ModuleWorkDeviceItemBinding((RelativeLayout) rootView, bdTv, boundTimeTv,
          deptNameTv, mobileTv, phoneTv, samTv, snTv, transactionAmountTv, transactionVolumeTv);
    }
    // Only the first missing id is reported; its full resource name is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
