/*
 * Gives typed access to the views of the module_work_sales_bd_item layout: a root LinearLayout
 * with two name labels, a mobile label, two tag labels, last and next visit-time rows with their
 * text views, a status CardView and status label, and details, visit and create-repair-order text
 * views. inflate builds the layout and hands its root to bind, and bind can also wrap a root
 * inflated elsewhere. bind must find all fourteen views or it throws, so every public field is
 * non-null.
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

public final class ModuleWorkSalesBdItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressVerificationTagTv;

  @NonNull
  public final TextView appTypeTagTv;

  @NonNull
  public final TextView bdNameTv;

  @NonNull
  public final TextView createRepairOrderTv;

  @NonNull
  public final TextView detailsTv;

  /**
   * The row container and its text view are separate required views, and both must exist in the
   * layout for bind to succeed.
   */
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

  @NonNull
  public final TextView visitTv;

  /**
   * Only bind calls this, after all fourteen lookups have returned views.
   */
  private ModuleWorkSalesBdItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressVerificationTagTv, @NonNull TextView appTypeTagTv,
      @NonNull TextView bdNameTv, @NonNull TextView createRepairOrderTv,
      @NonNull TextView detailsTv, @NonNull LinearLayout lastVisitTimeLl,
      @NonNull TextView lastVisitTimeTv, @NonNull TextView leadsNameTv, @NonNull TextView mobileTv,
      @NonNull LinearLayout nextVisitTimeLl, @NonNull TextView nextVisitTimeTv,
      @NonNull CardView statusCv, @NonNull TextView statusTv, @NonNull TextView visitTv) {
    this.rootView = rootView;
    this.addressVerificationTagTv = addressVerificationTagTv;
    this.appTypeTagTv = appTypeTagTv;
    this.bdNameTv = bdNameTv;
    this.createRepairOrderTv = createRepairOrderTv;
    this.detailsTv = detailsTv;
    this.lastVisitTimeLl = lastVisitTimeLl;
    this.lastVisitTimeTv = lastVisitTimeTv;
    this.leadsNameTv = leadsNameTv;
    this.mobileTv = mobileTv;
    this.nextVisitTimeLl = nextVisitTimeLl;
    this.nextVisitTimeTv = nextVisitTimeTv;
    this.statusCv = statusCv;
    this.statusTv = statusTv;
    this.visitTv = visitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkSalesBdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkSalesBdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and a non-null parent only provides layout params. Passing the
    // parent with attachToParent false therefore gives the root the parent's params without adding
    // it. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.module_work_sales_bd_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkSalesBdItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup the ID goes into id, so a break leaves id naming the view that was not
    // found. The lookups follow field order and stop at the first miss, so when several views are
    // absent only the earliest one in this list is reported.
    missingId: {
      id = R.id.address_verification_tag_tv;
      TextView addressVerificationTagTv = ViewBindings.findChildViewById(rootView, id);
      if (addressVerificationTagTv == null) {
        break missingId;
      }

      id = R.id.app_type_tag_tv;
      TextView appTypeTagTv = ViewBindings.findChildViewById(rootView, id);
      if (appTypeTagTv == null) {
        break missingId;
      }

      id = R.id.bd_name_tv;
      TextView bdNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bdNameTv == null) {
        break missingId;
      }

      id = R.id.create_repair_order_tv;
      TextView createRepairOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (createRepairOrderTv == null) {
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

      id = R.id.visit_tv;
      TextView visitTv = ViewBindings.findChildViewById(rootView, id);
      if (visitTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; if the layout's top view is another type, this throws
      // ClassCastException instead of the missing-view error.
      return new ModuleWorkSalesBdItemBinding((LinearLayout) rootView, addressVerificationTagTv,
          appTypeTagTv, bdNameTv, createRepairOrderTv, detailsTv, lastVisitTimeLl, lastVisitTimeTv,
          leadsNameTv, mobileTv, nextVisitTimeLl, nextVisitTimeTv, statusCv, statusTv, visitTv);
    }
    // Only a break reaches here. For example, if the views through mobile_tv are found but
    // next_visit_time_ll is missing, id is R.id.next_visit_time_ll. getResourceName turns it into
    // a name such as package:id/next_visit_time_ll, and the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
