/*
 * Wraps the module_work_item_repair_dispensed layout: inflate creates the view tree and passes it
 * to bind, which finds fourteen required children (eleven TextViews, two LinearLayouts and one
 * CardView) and stores them with the LinearLayout root. Callers either inflate a new tree or bind
 * an existing one, and both paths share bind's check. Any absent child stops construction with an
 * exception, so a returned instance has every field set.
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

public final class ModuleWorkItemRepairDispensedBinding implements ViewBinding {
  /**
   * Private, and handed out through getRoot with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bdNameTv;

  @NonNull
  public final TextView detailsTv;

  /**
   * The two ..._ll LinearLayouts and the matching ..._tv TextViews are bound as separate fields,
   * so each container and each text view can be reached on its own.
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

  /**
   * Typed as the androidx CardView, so the status_cv view in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final CardView statusCv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView typeTv;

  /**
   * Private; only bind creates instances, after every lookup has succeeded.
   */
  private ModuleWorkItemRepairDispensedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bdNameTv, @NonNull TextView detailsTv,
      @NonNull LinearLayout lastVisitTimeLl, @NonNull TextView lastVisitTimeTv,
      @NonNull TextView leadsNameTv, @NonNull TextView mobileTv,
      @NonNull LinearLayout nextVisitTimeLl, @NonNull TextView nextVisitTimeTv,
      @NonNull TextView posSnTv, @NonNull TextView posTypeTv, @NonNull CardView statusCv,
      @NonNull TextView statusTv, @NonNull TextView tagTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.bdNameTv = bdNameTv;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkItemRepairDispensedBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attach, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkItemRepairDispensedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while attachToRoot stays false; adding to the
    // parent is done explicitly below.
    View root = inflater.inflate(R.layout.module_work_item_repair_dispensed, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkItemRepairDispensedBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      // Each step records its id first, so on a break, id identifies the child that was not found,
      // and later ids are never searched.
      id = R.id.bd_name_tv;
      TextView bdNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bdNameTv == null) {
        break missingId;
      }

      // Ids such as details_tv and type_tv also appear in the other bindings here; each lookup
      // searches only the given rootView's tree, so another layout's views do not interfere.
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

      id = R.id.status_cv;
      // Assigning to a CardView variable casts the result, so a view with this id of another type
      // throws ClassCastException instead of the missing-view message.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ModuleWorkItemRepairDispensedBinding((LinearLayout) rootView, bdNameTv, detailsTv,
          lastVisitTimeLl, lastVisitTimeTv, leadsNameTv, mobileTv, nextVisitTimeLl,
          nextVisitTimeTv, posSnTv, posTypeTv, statusCv, statusTv, tagTv, typeTv);
    }
    // Example: if pos_sn_tv is absent, id still equals R.id.pos_sn_tv, getResourceName returns its
    // "package:id/pos_sn_tv" name, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
