/*
 * Exposes the seven required children of the repair_bd layout as typed fields, under a
 * LinearLayout root. Inflating goes through bind, which looks up every child by id before building
 * the instance. The first missing id stops the lookups and is reported in a NullPointerException,
 * so callers never receive a binding with missing views. The instance only holds references and
 * keeps no state of its own.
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

public final class ModuleWorkFragmentRepairBdBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout nextVisitTimeLl;

  @NonNull
  public final TextView nextVisitTimeTv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SearchView searchSv;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final LinearLayout stateLl;

  @NonNull
  public final TextView statusTv;

  private ModuleWorkFragmentRepairBdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout nextVisitTimeLl, @NonNull TextView nextVisitTimeTv,
      @NonNull RecyclerView recyclerview, @NonNull SearchView searchSv,
      @NonNull SwipeRefreshLayout srl, @NonNull LinearLayout stateLl, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.nextVisitTimeLl = nextVisitTimeLl;
    this.nextVisitTimeTv = nextVisitTimeTv;
    this.recyclerview = recyclerview;
    this.searchSv = searchSv;
    this.srl = srl;
    this.stateLl = stateLl;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkFragmentRepairBdBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent container; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkFragmentRepairBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attachToParent is true the root is
    // added afterwards, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.module_work_fragment_repair_bd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkFragmentRepairBdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order, and id is overwritten before each one. On a break, id
    // names the view that was not found.
    missingId: {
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

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to SearchView happens on assignment. A view of
      // another class under this id throws a ClassCastException rather than taking the missing-id
      // path.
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

      id = R.id.state_ll;
      LinearLayout stateLl = ViewBindings.findChildViewById(rootView, id);
      if (stateLl == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      return new ModuleWorkFragmentRepairBdBinding((LinearLayout) rootView, nextVisitTimeLl,
          nextVisitTimeTv, recyclerview, searchSv, srl, stateLl, statusTv);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the message.
    // For example, a missing status_tv yields a name ending in id/status_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
