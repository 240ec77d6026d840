/*
 * Wraps the module_work_item_repair_detail layout: inflate turns the layout into a view tree and
 * passes it to bind, which resolves thirteen required children (one ImageView, five LinearLayouts
 * and seven TextViews) and keeps them with the LinearLayout root. Both entry points end in bind,
 * so a tree missing any of those ids is rejected with an exception instead of being returned half
 * bound. The object holds view references only and has no other state.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.work.R;

public final class ModuleWorkItemRepairDetailBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it typed as LinearLayout instead of ViewBinding's
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * The five ..._ll LinearLayouts and the like-named ..._tv TextViews are separate fields, so a
   * caller can reach each container and each text view independently.
   */
  @NonNull
  public final LinearLayout locationLl;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final LinearLayout nextVisitTimeLl;

  @NonNull
  public final TextView nextVisitTimeTv;

  @NonNull
  public final LinearLayout orderNoLl;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final LinearLayout reasonLl;

  @NonNull
  public final TextView reasonTv;

  @NonNull
  public final LinearLayout remarkLl;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private ModuleWorkItemRepairDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout locationLl, @NonNull TextView locationTv,
      @NonNull LinearLayout nextVisitTimeLl, @NonNull TextView nextVisitTimeTv,
      @NonNull LinearLayout orderNoLl, @NonNull TextView orderNoTv, @NonNull TextView progressTv,
      @NonNull LinearLayout reasonLl, @NonNull TextView reasonTv, @NonNull LinearLayout remarkLl,
      @NonNull TextView remarkTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.locationLl = locationLl;
    this.locationTv = locationTv;
    this.nextVisitTimeLl = nextVisitTimeLl;
    this.nextVisitTimeTv = nextVisitTimeTv;
    this.orderNoLl = orderNoLl;
    this.orderNoTv = orderNoTv;
    this.progressTv = progressTv;
    this.reasonLl = reasonLl;
    this.reasonTv = reasonTv;
    this.remarkLl = remarkLl;
    this.remarkTv = remarkTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkItemRepairDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkItemRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater create layout params for the
    // root; the attach step is left to the check below.
    View root = inflater.inflate(R.layout.module_work_item_repair_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkItemRepairDetailBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      // Lookups run in field order, and the first absent id ends the chain, so later children are
      // not searched.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.location_ll;
      // The found view is cast to the variable's type on assignment, so a view with this id that
      // is not a LinearLayout throws ClassCastException rather than the missing-view message.
      LinearLayout locationLl = ViewBindings.findChildViewById(rootView, id);
      if (locationLl == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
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

      id = R.id.order_no_ll;
      LinearLayout orderNoLl = ViewBindings.findChildViewById(rootView, id);
      if (orderNoLl == null) {
        break missingId;
      }

      id = R.id.order_no_tv;
      TextView orderNoTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTv == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.reason_ll;
      LinearLayout reasonLl = ViewBindings.findChildViewById(rootView, id);
      if (reasonLl == null) {
        break missingId;
      }

      id = R.id.reason_tv;
      TextView reasonTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTv == null) {
        break missingId;
      }

      id = R.id.remark_ll;
      LinearLayout remarkLl = ViewBindings.findChildViewById(rootView, id);
      if (remarkLl == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new ModuleWorkItemRepairDetailBinding((LinearLayout) rootView, imageView, locationLl,
          locationTv, nextVisitTimeLl, nextVisitTimeTv, orderNoLl, orderNoTv, progressTv, reasonLl,
          reasonTv, remarkLl, remarkTv, timeTv);
    }
    // Example: if remark_ll is the first absent child, id holds R.id.remark_ll here, and the
    // message reads "Missing required view with ID: " followed by its "package:id/remark_ll" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
