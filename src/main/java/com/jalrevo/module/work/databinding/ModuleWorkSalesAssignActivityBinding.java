/*
 * Gives typed access to the views of the module_work_sales_assign_activity layout: a root
 * LinearLayout with a title bar, a search box, three status text views, a swipe-refresh container,
 * a RecyclerView, and a submit frame with its text. Inflating goes through inflate, which passes
 * the new root to bind, and bind can also take a root inflated elsewhere. After bind returns,
 * every public field holds a found view.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.SearchView;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.work.R;

public final class ModuleWorkSalesAssignActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SearchView search;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView statusAllTv;

  @NonNull
  public final TextView statusBdTv;

  @NonNull
  public final TextView statusLeaderTv;

  @NonNull
  public final FrameLayout submitFl;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final XTitleBar titleBar;

  /**
   * Called only from bind once all nine views are found, so none of these references is null.
   */
  private ModuleWorkSalesAssignActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SearchView search,
      @NonNull SwipeRefreshLayout srl, @NonNull TextView statusAllTv, @NonNull TextView statusBdTv,
      @NonNull TextView statusLeaderTv, @NonNull FrameLayout submitFl, @NonNull TextView submitTv,
      @NonNull XTitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.search = search;
    this.srl = srl;
    this.statusAllTv = statusAllTv;
    this.statusBdTv = statusBdTv;
    this.statusLeaderTv = statusLeaderTv;
    this.submitFl = submitFl;
    this.submitTv = submitTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkSalesAssignActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkSalesAssignActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, and a given parent only shapes layout params. A
    // true attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.module_work_sales_assign_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkSalesAssignActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out leaves it at the ID that was missing. Because
    // lookups go in field order, only one missing view is reported even if several are absent.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.status_all_tv;
      TextView statusAllTv = ViewBindings.findChildViewById(rootView, id);
      if (statusAllTv == null) {
        break missingId;
      }

      id = R.id.status_bd_tv;
      TextView statusBdTv = ViewBindings.findChildViewById(rootView, id);
      if (statusBdTv == null) {
        break missingId;
      }

      id = R.id.status_leader_tv;
      TextView statusLeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (statusLeaderTv == null) {
        break missingId;
      }

      id = R.id.submit_fl;
      FrameLayout submitFl = ViewBindings.findChildViewById(rootView, id);
      if (submitFl == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other type throws
      // ClassCastException.
      return new ModuleWorkSalesAssignActivityBinding((LinearLayout) rootView, recyclerview, search,
          srl, statusAllTv, statusBdTv, statusLeaderTv, submitFl, submitTv, titleBar);
    }
    // Only a break reaches here: if status_all_tv is found but status_bd_tv is not, id is
    // R.id.status_bd_tv and the exception message ends with its resource name, such as
    // package:id/status_bd_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
