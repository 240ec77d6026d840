/*
 * Holds typed references to the eleven child views of the business status item layout, whose root
 * is a LinearLayout. An instance comes either from inflate, which builds the layout and hands it
 * to bind, or from calling bind directly on a view that is already inflated. bind looks up every
 * child by id in a fixed order and builds the object only once all eleven are found, so any public
 * field can be used without a null check. A missing child stops binding with an exception that
 * names its id.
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

public final class ModuleWorkBusinessStatusItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which is what the ViewBinding interface asks
   * for.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout locationLl;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final LinearLayout nextVisitTimeLl;

  @NonNull
  public final TextView nextVisitTimeTv;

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
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ModuleWorkBusinessStatusItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout locationLl,
      @NonNull TextView locationTv, @NonNull LinearLayout nextVisitTimeLl,
      @NonNull TextView nextVisitTimeTv, @NonNull TextView progressTv,
      @NonNull LinearLayout reasonLl, @NonNull TextView reasonTv, @NonNull LinearLayout remarkLl,
      @NonNull TextView remarkTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.locationLl = locationLl;
    this.locationTv = locationTv;
    this.nextVisitTimeLl = nextVisitTimeLl;
    this.nextVisitTimeTv = nextVisitTimeTv;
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
  public static ModuleWorkBusinessStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no container to turn them into layout
    // params; callers that will place the view in a parent should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkBusinessStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so the inflater uses parent only to build layout
    // params and returns the item's own root rather than the parent, which is the view bind must
    // search and cast.
    View root = inflater.inflate(R.layout.module_work_business_status_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkBusinessStatusItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the first child that
    // was not found.
    int id;
    // Breaking out of this labeled block on any failed lookup skips the constructor and falls
    // through to the throw below; reaching the return means all eleven lookups succeeded.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.location_ll;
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

      // The cast assumes the bound view is a LinearLayout; a root of another type fails here with
      // a ClassCastException even after every child was found.
      return new ModuleWorkBusinessStatusItemBinding((LinearLayout) rootView, imageView, locationLl,
          locationTv, nextVisitTimeLl, nextVisitTimeTv, progressTv, reasonLl, reasonTv, remarkLl,
          remarkTv, timeTv);
    }
    // getResourceName gives the full name in the form package:id/entry; for example, if reason_tv
    // were absent, id still holds R.id.reason_tv and the message ends with id/reason_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
