/*
 * Binds the module_work_item_repair_bd layout: a LinearLayout root with sixteen required children,
 * made up of thirteen TextViews, two LinearLayouts and one CardView. inflate creates the view
 * tree, optionally adds it to a parent, and hands the root to bind. bind looks up the sixteen
 * children in alphabetical order of ID. Only when all are present does it build an instance whose
 * fields are all non-null; otherwise it throws with the name of the first missing ID.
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

public final class ModuleWorkItemRepairBdBinding implements ViewBinding {
  /**
   * rootView stays private and is reached through getRoot; it is the same view object that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bdNameTv;

  @NonNull
  public final TextView createRepairOrderTv;

  @NonNull
  public final TextView detailsTv;

  /**
   * Unlike most fields here this one is a LinearLayout, and bind assigns its lookup to that type.
   * A view of another class under this ID therefore fails with ClassCastException.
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
  public final TextView posSnTv;

  @NonNull
  public final TextView posTypeTv;

  @NonNull
  public final CardView statusCv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView visitTv;

  /**
   * The constructor is private, so instances come only from bind. It stores the references without
   * checks and relies on bind having rejected nulls.
   */
  private ModuleWorkItemRepairBdBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bdNameTv, @NonNull TextView createRepairOrderTv,
      @NonNull TextView detailsTv, @NonNull LinearLayout lastVisitTimeLl,
      @NonNull TextView lastVisitTimeTv, @NonNull TextView leadsNameTv, @NonNull TextView mobileTv,
      @NonNull LinearLayout nextVisitTimeLl, @NonNull TextView nextVisitTimeTv,
      @NonNull TextView posSnTv, @NonNull TextView posTypeTv, @NonNull CardView statusCv,
      @NonNull TextView statusTv, @NonNull TextView tagTv, @NonNull TextView typeTv,
      @NonNull TextView visitTv) {
    this.rootView = rootView;
    this.bdNameTv = bdNameTv;
    this.createRepairOrderTv = createRepairOrderTv;
    this.detailsTv = detailsTv;
    this.lastVisitTimeLl = lastVisitTimeLl;
    this.lastVisitTimeTv = lastVisitTimeTv;
    this.leadsNameTv = leadsNameTv;
    this.mobileTv = mobileTv;
    this.nextVisitTimeLl = nextVisitTimeLl;
    this.nextVisitTimeTv = nextVisitTimeTv;
    this.posSnTv = posSnTv;
    this.posTypeTv = posTypeTv;
    this.statusCv = statusCv;
    this.statusTv = statusTv;
    this.tagTv = tagTv;
    this.typeTv = typeTv;
    this.visitTv = visitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkItemRepairBdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkItemRepairBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than by the inflater. A true flag needs a non-null
    // parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.module_work_item_repair_bd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkItemRepairBdBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup shares id, and each null result breaks out of this block with id left at the
    // failing lookup. For example, if mobile_tv is missing, bd_name_tv through leads_name_tv have
    // already been found. The exception then names mobile_tv, and the nine later IDs are never
    // checked.
    missingId: {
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

      // statusCv is the only CardView lookup; its ID status_cv is distinct from status_tv checked
      // next, and both must exist.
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

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.visit_tv;
      TextView visitTv = ViewBindings.findChildViewById(rootView, id);
      if (visitTv == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameter list. Swapping two TextViews here
      // would still compile but would bind them to the wrong fields.
      return new ModuleWorkItemRepairBdBinding((LinearLayout) rootView, bdNameTv,
          createRepairOrderTv, detailsTv, lastVisitTimeLl, lastVisitTimeTv, leadsNameTv, mobileTv,
          nextVisitTimeLl, nextVisitTimeTv, posSnTv, posTypeTv, statusCv, statusTv, tagTv, typeTv,
          visitTv);
    }
    // This is reached only through a break; getResourceName expands the numeric ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
