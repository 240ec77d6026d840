/*
 * Gives typed access to the ten required children of the repair_dispensed layout. The views are
 * found under a LinearLayout root. Both inflate overloads end in bind, which checks the children
 * one at a time in a fixed order. bind either returns a fully filled instance or throws a
 * NullPointerException naming the first id it could not find. Every field is final and set only in
 * the private constructor, so a binding never changes after bind returns.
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

public final class ModuleWorkFragmentRepairDispensedBinding implements ViewBinding {
  /**
   * The same view is handed to the LinearLayout cast in bind and returned by getRoot, so the
   * layout must use that root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout employeeLl;

  @NonNull
  public final TextView employeeTv;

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
  public final LinearLayout statusLl;

  @NonNull
  public final TextView statusTv;

  private ModuleWorkFragmentRepairDispensedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout employeeLl, @NonNull TextView employeeTv,
      @NonNull LinearLayout nextVisitTimeLl, @NonNull TextView nextVisitTimeTv,
      @NonNull RecyclerView recyclerview, @NonNull SearchView searchSv,
      @NonNull SwipeRefreshLayout srl, @NonNull LinearLayout stateLl,
      @NonNull LinearLayout statusLl, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.employeeLl = employeeLl;
    this.employeeTv = employeeTv;
    this.nextVisitTimeLl = nextVisitTimeLl;
    this.nextVisitTimeTv = nextVisitTimeTv;
    this.recyclerview = recyclerview;
    this.searchSv = searchSv;
    this.srl = srl;
    this.stateLl = stateLl;
    this.statusLl = statusLl;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkFragmentRepairDispensedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the resulting root has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkFragmentRepairDispensedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root gets matching layout parameters, while attachment is left to
    // the addView below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.module_work_fragment_repair_dispensed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkFragmentRepairDispensedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are tried from employee_ll through status_tv. Whatever id holds at a break is the first
    // view that was not found.
    missingId: {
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

      // findChildViewById searches only the descendants of rootView. The same id names used by
      // other layouts in this package therefore resolve to this layout's own views.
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

      id = R.id.state_ll;
      LinearLayout stateLl = ViewBindings.findChildViewById(rootView, id);
      if (stateLl == null) {
        break missingId;
      }

      id = R.id.status_ll;
      LinearLayout statusLl = ViewBindings.findChildViewById(rootView, id);
      if (statusLl == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The last step is the cast of rootView, which
      // throws a ClassCastException for a non-LinearLayout root.
      return new ModuleWorkFragmentRepairDispensedBinding((LinearLayout) rootView, employeeLl,
          employeeTv, nextVisitTimeLl, nextVisitTimeTv, recyclerview, searchSv, srl, stateLl,
          statusLl, statusTv);
    }
    // For example, if both employee_tv and status_ll are absent, only employee_tv is reported,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
