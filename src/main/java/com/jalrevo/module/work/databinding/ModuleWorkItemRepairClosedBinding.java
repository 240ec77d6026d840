/*
 * Wraps the module_work_item_repair_closed layout: inflate builds the view tree and hands it to
 * bind, which looks up nine required TextView children by id and stores them with the LinearLayout
 * root in one immutable object. Both entry points end in bind, so every instance has passed the
 * same check, and a tree lacking any child makes bind throw rather than return a partial binding.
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

public final class ModuleWorkItemRepairClosedBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, whose LinearLayout return type narrows the View declared
   * by ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and non-null, because bind calls the constructor only after
   * all nine lookups have returned a view.
   */
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView closedTimeTv;

  @NonNull
  public final TextView detailsTv;

  @NonNull
  public final TextView leadsNameTv;

  @NonNull
  public final TextView lgaTv;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final TextView operatorTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView typeTv;

  private ModuleWorkItemRepairClosedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTv, @NonNull TextView closedTimeTv, @NonNull TextView detailsTv,
      @NonNull TextView leadsNameTv, @NonNull TextView lgaTv, @NonNull TextView mobileTv,
      @NonNull TextView operatorTv, @NonNull TextView stateTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.closedTimeTv = closedTimeTv;
    this.detailsTv = detailsTv;
    this.leadsNameTv = leadsNameTv;
    this.lgaTv = lgaTv;
    this.mobileTv = mobileTv;
    this.operatorTv = operatorTv;
    this.stateTv = stateTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkItemRepairClosedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkItemRepairClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachToRoot is false so that the inflater can build the
    // root's layout params from it; attaching happens separately below.
    View root = inflater.inflate(R.layout.module_work_item_repair_closed, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkItemRepairClosedBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so after a break, id names exactly the child
      // that was absent.
      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.closed_time_tv;
      TextView closedTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (closedTimeTv == null) {
        break missingId;
      }

      id = R.id.details_tv;
      TextView detailsTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsTv == null) {
        break missingId;
      }

      id = R.id.leads_name_tv;
      TextView leadsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (leadsNameTv == null) {
        break missingId;
      }

      id = R.id.lga_tv;
      TextView lgaTv = ViewBindings.findChildViewById(rootView, id);
      if (lgaTv == null) {
        break missingId;
      }

      id = R.id.mobile_tv;
      TextView mobileTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileTv == null) {
        break missingId;
      }

      id = R.id.operator_tv;
      TextView operatorTv = ViewBindings.findChildViewById(rootView, id);
      if (operatorTv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ModuleWorkItemRepairClosedBinding((LinearLayout) rootView, addressTv, closedTimeTv,
          detailsTv, leadsNameTv, lgaTv, mobileTv, operatorTv, stateTv, typeTv);
    }
    // Example: if closed_time_tv is absent, id still holds R.id.closed_time_tv, getResourceName
    // gives its full name in "package:id/closed_time_tv" form, and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
