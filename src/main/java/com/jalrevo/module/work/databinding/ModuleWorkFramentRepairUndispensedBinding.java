/*
 * Binds the repair_undispensed layout resource to six required child views under a LinearLayout
 * root. Callers go through either inflate overload or call bind on an existing view. bind performs
 * every lookup before the private constructor runs, so a returned binding has all fields set. If a
 * child is absent, a NullPointerException names the first missing id.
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

import com.jalrevo.module.work.R;

public final class ModuleWorkFramentRepairUndispensedBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the incoming view to LinearLayout, so any other root
   * type throws a ClassCastException after the lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ownershipBdTeamLl;

  @NonNull
  public final TextView ownershipBdTeamTv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final LinearLayout stateAndLgaLl;

  @NonNull
  public final TextView stateAndLgaTv;

  private ModuleWorkFramentRepairUndispensedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ownershipBdTeamLl, @NonNull TextView ownershipBdTeamTv,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout srl,
      @NonNull LinearLayout stateAndLgaLl, @NonNull TextView stateAndLgaTv) {
    this.rootView = rootView;
    this.ownershipBdTeamLl = ownershipBdTeamLl;
    this.ownershipBdTeamTv = ownershipBdTeamTv;
    this.recyclerview = recyclerview;
    this.srl = srl;
    this.stateAndLgaLl = stateAndLgaLl;
    this.stateAndLgaTv = stateAndLgaTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkFramentRepairUndispensedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkFramentRepairUndispensedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build suitable layout parameters without attaching.
    // With attachToParent true the root is then added here, and a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.module_work_frament_repair_undispensed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkFramentRepairUndispensedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id first. On a break, id identifies the first view in this order that is
    // missing under the root.
    missingId: {
      id = R.id.ownership_bd_team_ll;
      LinearLayout ownershipBdTeamLl = ViewBindings.findChildViewById(rootView, id);
      if (ownershipBdTeamLl == null) {
        break missingId;
      }

      id = R.id.ownership_bd_team_tv;
      TextView ownershipBdTeamTv = ViewBindings.findChildViewById(rootView, id);
      if (ownershipBdTeamTv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Unlike the work layout, srl here is a descendant of the root and is found by id.
      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.state_and_lga_ll;
      LinearLayout stateAndLgaLl = ViewBindings.findChildViewById(rootView, id);
      if (stateAndLgaLl == null) {
        break missingId;
      }

      id = R.id.state_and_lga_tv;
      TextView stateAndLgaTv = ViewBindings.findChildViewById(rootView, id);
      if (stateAndLgaTv == null) {
        break missingId;
      }

      return new ModuleWorkFramentRepairUndispensedBinding((LinearLayout) rootView,
          ownershipBdTeamLl, ownershipBdTeamTv, recyclerview, srl, stateAndLgaLl, stateAndLgaTv);
    }
    // For example, a layout lacking state_and_lga_tv passes the first five checks, and the message
    // ends with id/state_and_lga_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
