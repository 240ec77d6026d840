/*
 * Binds the dispensed item layout, giving typed fields for its name, details, phone, status card,
 * and the last and next visit rows with their text. Callers inflate it through either inflate
 * overload, and both paths call bind on the inflated root. bind resolves ten required child views
 * in a fixed order and constructs the binding only when each is present. The first missing one
 * triggers a NullPointerException with its resource name. The root must be a LinearLayout.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.work.R;
import com.jalrevo.module.work.R;

public final class ModuleWorkDispensedItemBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it must be the layout's root LinearLayout, or the cast in bind fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bdNameTv;

  @NonNull
  public final TextView detailsTv;

  @NonNull
  public final LinearLayout lastVisitTimeLl;

  @NonNull
  public final TextView lastVisitTimeTv;

  @NonNull
  public final TextView leadsNameTv;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final LinearLayout nextVisitTimeLl;

  @NonNull
  public final TextView nextVisitTimeTv;

  @NonNull
  public final CardView statusCv;

  @NonNull
  public final TextView statusTv;

  private ModuleWorkDispensedItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bdNameTv, @NonNull TextView detailsTv,
      @NonNull LinearLayout lastVisitTimeLl, @NonNull TextView lastVisitTimeTv,
      @NonNull TextView leadsNameTv, @NonNull TextView mobileTv,
      @NonNull LinearLayout nextVisitTimeLl, @NonNull TextView nextVisitTimeTv,
      @NonNull CardView statusCv, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.bdNameTv = bdNameTv;
    this.detailsTv = detailsTv;
    this.lastVisitTimeLl = lastVisitTimeLl;
    this.lastVisitTimeTv = lastVisitTimeTv;
    this.leadsNameTv = leadsNameTv;
    this.mobileTv = mobileTv;
    this.nextVisitTimeLl = nextVisitTimeLl;
    this.nextVisitTimeTv = nextVisitTimeTv;
    this.statusCv = statusCv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkDispensedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the resulting root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkDispensedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so root is always the layout's own root. The explicit
    // addView handles attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.module_work_dispensed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkDispensedItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // The ten lookups run in field order. Each visit row's LinearLayout and its TextView are both
    // required views, so each must exist in the layout.
    missingId: {
      id = R.id.bd_name_tv;
      TextView bdNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bdNameTv == null) {
        break missingId;
      }

      id = R.id.details_tv;
      TextView detailsTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsTv == null) {
        break missingId;
      }

      id = R.id.last_visit_time_ll;
      LinearLayout lastVisitTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (lastVisitTimeLl == null) {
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

      id = R.id.mobile_tv;
      TextView mobileTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileTv == null) {
        break missingId;
      }

      id = R.id.next_visit_time_ll;
      LinearLayout nextVisitTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (nextVisitTimeLl == null) {
        break missingId;
      }

      id = R.id.next_visit_time_tv;
      TextView nextVisitTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (nextVisitTimeTv == null) {
        break missingId;
      }

      id = R.id.status_cv;
      CardView statusCv = ViewBindings.findChildViewById(rootView, id);
      if (statusCv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // Reached only once all ten lookups succeed, so every public field is non-null.
      return new ModuleWorkDispensedItemBinding((LinearLayout) rootView, bdNameTv, detailsTv,
          lastVisitTimeLl, lastVisitTimeTv, leadsNameTv, mobileTv, nextVisitTimeLl, nextVisitTimeTv,
          statusCv, statusTv);
    }
    // Example: a layout lacking status_cv fails after eight successful lookups, with id still
    // R.id.status_cv and status_tv never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
