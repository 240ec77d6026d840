/*
 * Gives typed access to the views of the module_work_repair_closed layout: a root LinearLayout
 * holding closed-time, employee and status rows, a search box, a swipe-refresh container and a
 * RecyclerView. Either inflate builds the layout and hands its root to bind, or a caller passes an
 * already inflated root to bind directly. bind looks up every view once, so afterwards the public
 * fields are read with no further lookups or null checks.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.SearchView;
import com.jalrevo.module.work.R;

public final class ModuleWorkRepairClosedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closedTimeLl;

  @NonNull
  public final TextView closedTimeTv;

  @NonNull
  public final LinearLayout employeeLl;

  @NonNull
  public final TextView employeeTv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SearchView searchSv;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final LinearLayout statusLl;

  /**
   * Only bind calls this, and only after all eight lookups have succeeded, so no field of an
   * instance is null.
   */
  private ModuleWorkRepairClosedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closedTimeLl, @NonNull TextView closedTimeTv,
      @NonNull LinearLayout employeeLl, @NonNull TextView employeeTv,
      @NonNull RecyclerView recyclerview, @NonNull SearchView searchSv,
      @NonNull SwipeRefreshLayout srl, @NonNull LinearLayout statusLl) {
    this.rootView = rootView;
    this.closedTimeLl = closedTimeLl;
    this.closedTimeTv = closedTimeTv;
    this.employeeLl = employeeLl;
    this.employeeTv = employeeTv;
    this.recyclerview = recyclerview;
    this.searchSv = searchSv;
    this.srl = srl;
    this.statusLl = statusLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkRepairClosedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkRepairClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout params and attaching is
    // done separately. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.module_work_repair_closed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkRepairClosedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the view that
    // was not found. Lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.closed_time_ll;
      LinearLayout closedTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (closedTimeLl == null) {
        break missingId;
      }

      id = R.id.closed_time_tv;
      TextView closedTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (closedTimeTv == null) {
        break missingId;
      }

      id = R.id.employee_ll;
      LinearLayout employeeLl = ViewBindings.findChildViewById(rootView, id);
      if (employeeLl == null) {
        break missingId;
      }

      id = R.id.employee_tv;
      TextView employeeTv = ViewBindings.findChildViewById(rootView, id);
      if (employeeTv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.search_sv;
      SearchView searchSv = ViewBindings.findChildViewById(rootView, id);
      if (searchSv == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.status_ll;
      LinearLayout statusLl = ViewBindings.findChildViewById(rootView, id);
      if (statusLl == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ModuleWorkRepairClosedBinding((LinearLayout) rootView, closedTimeLl, closedTimeTv,
          employeeLl, employeeTv, recyclerview, searchSv, srl, statusLl);
    }
    // Reached only by a break: if closed_time_ll is found but closed_time_tv is not, id holds
    // R.id.closed_time_tv and the message ends with a name like package:id/closed_time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
