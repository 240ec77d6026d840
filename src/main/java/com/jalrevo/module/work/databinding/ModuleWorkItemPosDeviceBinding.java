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
import com.jalrevo.module.work.R;

/**
 * Binds module_work_item_pos_device with seven required TextViews under a LinearLayout root; any
 * one missing makes bind throw.
 */
public final class ModuleWorkItemPosDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agentPhone;

  @NonNull
  public final TextView applyTime;

  @NonNull
  public final TextView buyType;

  @NonNull
  public final TextView posSn;

  @NonNull
  public final TextView posType;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView shopName;

  private ModuleWorkItemPosDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agentPhone, @NonNull TextView applyTime, @NonNull TextView buyType,
      @NonNull TextView posSn, @NonNull TextView posType, @NonNull TextView price,
      @NonNull TextView shopName) {
    this.rootView = rootView;
    this.agentPhone = agentPhone;
    this.applyTime = applyTime;
    this.buyType = buyType;
    this.posSn = posSn;
    this.posType = posType;
    this.price = price;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkItemPosDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkItemPosDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only when asked; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.module_work_item_pos_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkItemPosDeviceBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in declared order and abort on the first null, leaving id set to that
    // view so the exception names only it, even when several are absent.
    missingId: {
      id = R.id.agent_phone;
      TextView agentPhone = ViewBindings.findChildViewById(rootView, id);
      if (agentPhone == null) {
        break missingId;
      }

      id = R.id.apply_time;
      TextView applyTime = ViewBindings.findChildViewById(rootView, id);
      if (applyTime == null) {
        break missingId;
      }

      id = R.id.buy_type;
      TextView buyType = ViewBindings.findChildViewById(rootView, id);
      if (buyType == null) {
        break missingId;
      }

      id = R.id.pos_sn;
      TextView posSn = ViewBindings.findChildViewById(rootView, id);
      if (posSn == null) {
        break missingId;
      }

      id = R.id.pos_type;
      TextView posType = ViewBindings.findChildViewById(rootView, id);
      if (posType == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so all fields passed to the constructor are
      // non-null.
      return new ModuleWorkItemPosDeviceBinding((LinearLayout) rootView, agentPhone, applyTime,
          buyType, posSn, posType, price, shopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
