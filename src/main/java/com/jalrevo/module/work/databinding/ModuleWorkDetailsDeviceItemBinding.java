/*
 * Holds the views of a device details block: ten TextViews under a LinearLayout root, covering
 * model, type, sales and purchase kind, serial, time, and transaction amount and volume. Callers
 * either inflate the layout through inflate, or bind an existing view.
 * ModuleWorkDeviceDetailBinding does the latter for its included device_layout. bind requires all
 * ten ids and throws NullPointerException for the first one missing, so the instance's fields are
 * never null.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.work.R;

public final class ModuleWorkDetailsDeviceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bdTv;

  @NonNull
  public final TextView deptNameTv;

  /**
   * Unlike its siblings, this id and field have no Tv suffix; the layout id is pos_model as
   * written.
   */
  @NonNull
  public final TextView posModel;

  @NonNull
  public final TextView posTypeTv;

  @NonNull
  public final TextView purchaseTypeTv;

  @NonNull
  public final TextView salesTypeTv;

  @NonNull
  public final TextView snTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView transactionAmountTv;

  @NonNull
  public final TextView transactionVolumeTv;

  private ModuleWorkDetailsDeviceItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bdTv, @NonNull TextView deptNameTv, @NonNull TextView posModel,
      @NonNull TextView posTypeTv, @NonNull TextView purchaseTypeTv,
      @NonNull TextView salesTypeTv, @NonNull TextView snTv, @NonNull TextView timeTv,
      @NonNull TextView transactionAmountTv, @NonNull TextView transactionVolumeTv) {
    this.rootView = rootView;
    this.bdTv = bdTv;
    this.deptNameTv = deptNameTv;
    this.posModel = posModel;
    this.posTypeTv = posTypeTv;
    this.purchaseTypeTv = purchaseTypeTv;
    this.salesTypeTv = salesTypeTv;
    this.snTv = snTv;
    this.timeTv = timeTv;
    this.transactionAmountTv = transactionAmountTv;
    this.transactionVolumeTv = transactionVolumeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkDetailsDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkDetailsDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and addView is called only when asked. This keeps
    // bind's argument the item root, so a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.module_work_details_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkDetailsDeviceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ten lookups run in declaration order, and each sets id first. As a worked case, if
    // pos_type_tv is absent, then bd_tv, dept_name_tv and pos_model have already been found. The
    // break leaves id at R.id.pos_type_tv, and the message names that entry even if later views
    // are missing too.
    missingId: {
      id = R.id.bd_tv;
      TextView bdTv = ViewBindings.findChildViewById(rootView, id);
      if (bdTv == null) {
        break missingId;
      }

      id = R.id.dept_name_tv;
      TextView deptNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deptNameTv == null) {
        break missingId;
      }

      id = R.id.pos_model;
      TextView posModel = ViewBindings.findChildViewById(rootView, id);
      if (posModel == null) {
        break missingId;
      }

      id = R.id.pos_type_tv;
      TextView posTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (posTypeTv == null) {
        break missingId;
      }

      id = R.id.purchase_type_tv;
      TextView purchaseTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTypeTv == null) {
        break missingId;
      }

      id = R.id.sales_type_tv;
      TextView salesTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (salesTypeTv == null) {
        break missingId;
      }

      id = R.id.sn_tv;
      TextView snTv = ViewBindings.findChildViewById(rootView, id);
      if (snTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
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

      // All ten views were found by this point. The cast requires a LinearLayout root, including
      // when the root is the included view passed in by ModuleWorkDeviceDetailBinding; otherwise
      // ClassCastException is thrown.
      return new ModuleWorkDetailsDeviceItemBinding((LinearLayout) rootView, bdTv, deptNameTv,
          posModel, posTypeTv, purchaseTypeTv, salesTypeTv, snTv, timeTv, transactionAmountTv,
          transactionVolumeTv);
    }
    // The numeric id is turned into its full resource name, giving a message like "Missing
    // required view with ID: " followed by package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
