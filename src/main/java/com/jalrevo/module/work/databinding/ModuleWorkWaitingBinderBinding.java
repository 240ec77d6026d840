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

/**
 * Views of module_work_waiting_binder, one waiting after-sales lead with its details, refuse and accept buttons.
 */
public final class ModuleWorkWaitingBinderBinding implements ViewBinding {
  /**
   * Private, with getRoot() as the only way out, so callers cannot swap the LinearLayout that
   * bind() casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acceptTv;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView detailsTv;

  @NonNull
  public final TextView lastVisitTimeTv;

  @NonNull
  public final TextView leadsNameTv;

  @NonNull
  public final TextView lgaTv;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final TextView posSnTv;

  @NonNull
  public final TextView posTypeTv;

  @NonNull
  public final TextView refuseTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView typeTv;

  private ModuleWorkWaitingBinderBinding(@NonNull LinearLayout rootView, @NonNull TextView acceptTv, @NonNull TextView addressTv, @NonNull TextView detailsTv, @NonNull TextView lastVisitTimeTv, @NonNull TextView leadsNameTv, @NonNull TextView lgaTv, @NonNull TextView mobileTv, @NonNull TextView posSnTv, @NonNull TextView posTypeTv, @NonNull TextView refuseTv, @NonNull TextView stateTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.acceptTv = acceptTv;
    this.addressTv = addressTv;
    this.detailsTv = detailsTv;
    this.lastVisitTimeTv = lastVisitTimeTv;
    this.leadsNameTv = leadsNameTv;
    this.lgaTv = lgaTv;
    this.mobileTv = mobileTv;
    this.posSnTv = posSnTv;
    this.posTypeTv = posTypeTv;
    this.refuseTv = refuseTv;
    this.stateTv = stateTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkWaitingBinderBinding inflate(@NonNull LayoutInflater inflater) {
    // The three-argument form is called with a null parent, so root layout_* attributes are lost.
    // Inside a RecyclerView, pass the parent so row LayoutParams survive.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkWaitingBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and attached separately, so bind() always gets the row itself
    // and never the parent.
    View root = inflater.inflate(R.layout.module_work_waiting_binder, parent, false);
    // attachToParent true requires a non-null parent; a null one throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkWaitingBinderBinding bind(@NonNull View rootView) {
    int id;
    // All twelve text views are required. The first null ends the search with id still set to that
    // view's ID for the error message.
    missingId: {
      id = R.id.accept_tv;
      TextView acceptTv = ViewBindings.findChildViewById(rootView, id);
      if (acceptTv == null) {
        break missingId;
      }

      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.details_tv;
      TextView detailsTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsTv == null) {
        break missingId;
      }

      id = R.id.last_visit_time_tv;
      TextView lastVisitTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (lastVisitTimeTv == null) {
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

      id = R.id.pos_sn_tv;
      TextView posSnTv = ViewBindings.findChildViewById(rootView, id);
      if (posSnTv == null) {
        break missingId;
      }

      id = R.id.pos_type_tv;
      TextView posTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (posTypeTv == null) {
        break missingId;
      }

      id = R.id.refuse_tv;
      TextView refuseTv = ViewBindings.findChildViewById(rootView, id);
      if (refuseTv == null) {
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

      // The root must be a LinearLayout; any other root throws ClassCastException here.
      return new ModuleWorkWaitingBinderBinding((LinearLayout) rootView, acceptTv, addressTv, detailsTv, lastVisitTimeTv, leadsNameTv, lgaTv, mobileTv, posSnTv, posTypeTv, refuseTv, stateTv, typeTv);
    }
    // The exception names only the first missing view, so several layout mismatches show up one at
    // a time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
