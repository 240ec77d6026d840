/*
 * Wraps the module_work_item_repair_un_dispensed layout: inflate creates the view tree and gives
 * it to bind, which looks up eleven required TextView children and stores them with the
 * LinearLayout root. Both inflate paths end in bind, so every instance has passed the same
 * presence check. If any child is absent, bind throws, so no partly bound object is ever returned.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.work.R;

public final class ModuleWorkItemRepairUnDispensedBinding implements ViewBinding {
  /**
   * Private, with getRoot returning it as a LinearLayout rather than ViewBinding's plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and non-null, because the constructor runs only after all eleven
   * lookups find a view.
   */
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView assignTv;

  @NonNull
  public final TextView detailsTv;

  @NonNull
  public final TextView leadsNameTv;

  @NonNull
  public final TextView lgaTv;

  @NonNull
  public final TextView ownershipBdTeamTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView teamLeaderTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView typeTv;

  /**
   * Private; instances come only from bind, after every argument has been checked.
   */
  private ModuleWorkItemRepairUnDispensedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTv, @NonNull TextView assignTv, @NonNull TextView detailsTv,
      @NonNull TextView leadsNameTv, @NonNull TextView lgaTv, @NonNull TextView ownershipBdTeamTv,
      @NonNull TextView stateTv, @NonNull TextView tagTv, @NonNull TextView teamLeaderTv,
      @NonNull TextView timeTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.assignTv = assignTv;
    this.detailsTv = detailsTv;
    this.leadsNameTv = leadsNameTv;
    this.lgaTv = lgaTv;
    this.ownershipBdTeamTv = ownershipBdTeamTv;
    this.stateTv = stateTv;
    this.tagTv = tagTv;
    this.teamLeaderTv = teamLeaderTv;
    this.timeTv = timeTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkItemRepairUnDispensedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkItemRepairUnDispensedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false yields proper layout params for the root,
    // while attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.module_work_item_repair_un_dispensed, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkItemRepairUnDispensedBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      // The id is stored before each lookup, so a break leaves it naming the first child that was
      // not found.
      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.assign_tv;
      TextView assignTv = ViewBindings.findChildViewById(rootView, id);
      if (assignTv == null) {
        break missingId;
      }

      id = R.id.details_tv;
      TextView detailsTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsTv == null) {
        break missingId;
      }

      id = R.id.leads_name_tv;
      TextView leadsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (leadsNameTv == null) {
        break missingId;
      }

      id = R.id.lga_tv;
      TextView lgaTv = ViewBindings.findChildViewById(rootView, id);
      if (lgaTv == null) {
        break missingId;
      }

      id = R.id.ownership_bd_team_tv;
      TextView ownershipBdTeamTv = ViewBindings.findChildViewById(rootView, id);
      if (ownershipBdTeamTv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.team_leader_tv;
      TextView teamLeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (teamLeaderTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // Casting requires the bound tree's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ModuleWorkItemRepairUnDispensedBinding((LinearLayout) rootView, addressTv, assignTv,
          detailsTv, leadsNameTv, lgaTv, ownershipBdTeamTv, stateTv, tagTv, teamLeaderTv, timeTv,
          typeTv);
    }
    // Example: if team_leader_tv is the first absent child, id holds R.id.team_leader_tv, and the
    // message becomes "Missing required view with ID: " plus its "package:id/team_leader_tv" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
