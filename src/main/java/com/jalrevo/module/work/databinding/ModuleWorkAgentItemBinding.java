/*
 * Binds the module_work_agent_item layout, which has five TextViews and one ImageView under a
 * RelativeLayout root. inflate passes any parent only for layout params, and calls addView on it
 * only when attachToParent is true. bind then looks up the six ids in order and builds the
 * binding, or throws NullPointerException naming the first id it could not find.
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

public final class ModuleWorkAgentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bdTv;

  @NonNull
  public final TextView deviceNumTv;

  @NonNull
  public final TextView nameTv;

  /**
   * Typed ImageView, so the view with id phone_tv must be an ImageView or a subclass, or bind
   * fails with ClassCastException at its lookup.
   */
  @NonNull
  public final ImageView phoneTv;

  @NonNull
  public final TextView transactionAmountTv;

  @NonNull
  public final TextView transactionVolumeTv;

  private ModuleWorkAgentItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView bdTv,
      @NonNull TextView deviceNumTv, @NonNull TextView nameTv, @NonNull ImageView phoneTv,
      @NonNull TextView transactionAmountTv, @NonNull TextView transactionVolumeTv) {
    this.rootView = rootView;
    this.bdTv = bdTv;
    this.deviceNumTv = deviceNumTv;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.transactionAmountTv = transactionAmountTv;
    this.transactionVolumeTv = transactionVolumeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with a null parent and no attach; the root gets no layout params from the inflater.
   */
  @NonNull
  public static ModuleWorkAgentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkAgentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root; attaching with a null
    // parent would reach addView on null and throw NullPointerException.
    View root = inflater.inflate(R.layout.module_work_agent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkAgentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run from bd_tv to transaction_volume_tv. If name_tv and phone_tv are both missing,
      // bd_tv and device_num_tv succeed, name_tv breaks out, and only name_tv appears in the
      // message.
      id = R.id.bd_tv;
      TextView bdTv = ViewBindings.findChildViewById(rootView, id);
      if (bdTv == null) {
        break missingId;
      }

      id = R.id.device_num_tv;
      TextView deviceNumTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNumTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      ImageView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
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

      // The RelativeLayout cast comes after all six lookups, so a root of the wrong class with
      // every id present fails here with ClassCastException.
      return new ModuleWorkAgentItemBinding((RelativeLayout) rootView, bdTv, deviceNumTv, nameTv,
          phoneTv, transactionAmountTv, transactionVolumeTv);
    }
    // id still holds the failed lookup's id here, since each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
