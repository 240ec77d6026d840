/*
 * Gives typed access to the twenty-five child views of the module_work_business_details_activity
 * layout, whose root is a LinearLayout. The two inflate overloads produce the view tree and hand
 * it to bind, which can also be called on a tree inflated elsewhere. bind resolves each child by
 * ID in the same order as the fields, stops at the first absent one and throws, and otherwise
 * passes all of them to the private constructor. The resulting fields are final and non-null, so
 * one instance stays tied to one tree.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.lib.widget.consecutivescroller.ConsecutiveScrollerLayout;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.work.R;
import com.jalrevo.module.work.ui.view.SpeedView;

/**
 * Final, with a private constructor, so bind is the only way to obtain an instance.
 */
public final class ModuleWorkBusinessDetailsActivityBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot returns it so the caller can
   * attach or show the whole tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final FrameLayout buttonFl;

  @NonNull
  public final TextView buttonTv;

  @NonNull
  public final TextView leadsNameTv;

  @NonNull
  public final LinearLayout leadsTypeLl;

  @NonNull
  public final TextView leadsTypeTv;

  @NonNull
  public final TextView lgaTv;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final LinearLayout objectTypeLl;

  @NonNull
  public final TextView objectTypeTv;

  @NonNull
  public final TextView ownershipBdTeamTv;

  /**
   * Only the RecyclerView widget itself is bound; an adapter or layout manager is not set here and
   * has to be given by the caller after bind returns.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * speedView and speedViewFormAddressSv share the SpeedView type but come from different IDs, so
   * code must choose the field by ID; both are required, and a layout without either makes bind
   * throw.
   */
  @NonNull
  public final SpeedView speedView;

  @NonNull
  public final SpeedView speedViewFormAddressSv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final ConsecutiveScrollerLayout statusCsl;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final LinearLayout statusLl;

  @NonNull
  public final TextView statusTipsTv;

  @NonNull
  public final TextView statusTitleTv;

  @NonNull
  public final TextView teamLeaderTitleTv;

  @NonNull
  public final TextView teamLeaderTv;

  @NonNull
  public final XTitleBar titleBar;

  @NonNull
  public final TextView transferTime;

  @NonNull
  public final TextView transferTimeTitle;

  /**
   * Stores the references without checking them, because bind has already rejected any null before
   * calling this.
   */
  private ModuleWorkBusinessDetailsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTv, @NonNull FrameLayout buttonFl, @NonNull TextView buttonTv,
      @NonNull TextView leadsNameTv, @NonNull LinearLayout leadsTypeLl,
      @NonNull TextView leadsTypeTv, @NonNull TextView lgaTv, @NonNull TextView mobileTv,
      @NonNull LinearLayout objectTypeLl, @NonNull TextView objectTypeTv,
      @NonNull TextView ownershipBdTeamTv, @NonNull RecyclerView recyclerview,
      @NonNull SpeedView speedView, @NonNull SpeedView speedViewFormAddressSv,
      @NonNull TextView stateTv, @NonNull ConsecutiveScrollerLayout statusCsl,
      @NonNull ImageView statusIv, @NonNull LinearLayout statusLl, @NonNull TextView statusTipsTv,
      @NonNull TextView statusTitleTv, @NonNull TextView teamLeaderTitleTv,
      @NonNull TextView teamLeaderTv, @NonNull XTitleBar titleBar, @NonNull TextView transferTime,
      @NonNull TextView transferTimeTitle) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.buttonFl = buttonFl;
    this.buttonTv = buttonTv;
    this.leadsNameTv = leadsNameTv;
    this.leadsTypeLl = leadsTypeLl;
    this.leadsTypeTv = leadsTypeTv;
    this.lgaTv = lgaTv;
    this.mobileTv = mobileTv;
    this.objectTypeLl = objectTypeLl;
    this.objectTypeTv = objectTypeTv;
    this.ownershipBdTeamTv = ownershipBdTeamTv;
    this.recyclerview = recyclerview;
    this.speedView = speedView;
    this.speedViewFormAddressSv = speedViewFormAddressSv;
    this.stateTv = stateTv;
    this.statusCsl = statusCsl;
    this.statusIv = statusIv;
    this.statusLl = statusLl;
    this.statusTipsTv = statusTipsTv;
    this.statusTitleTv = statusTitleTv;
    this.teamLeaderTitleTv = teamLeaderTitleTv;
    this.teamLeaderTv = teamLeaderTv;
    this.titleBar = titleBar;
    this.transferTime = transferTime;
    this.transferTimeTitle = transferTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkBusinessDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied until the view is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkBusinessDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to LayoutInflater as false so it returns the inflated root instead
    // of parent, while parent still supplies layout params; addView then attaches it, which
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.module_work_business_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each child up with ViewBindings.findChildViewById below rootView; only the first missing
   * ID is ever reported, and rootView must be a LinearLayout for the final cast.
   */
  @NonNull
  public static ModuleWorkBusinessDetailsActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Example of the order: if status_iv and title_bar are both absent, the block breaks at
      // status_iv, and title_bar is never searched.
      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.button_fl;
      FrameLayout buttonFl = ViewBindings.findChildViewById(rootView, id);
      if (buttonFl == null) {
        break missingId;
      }

      id = R.id.button_tv;
      TextView buttonTv = ViewBindings.findChildViewById(rootView, id);
      if (buttonTv == null) {
        break missingId;
      }

      id = R.id.leads_name_tv;
      TextView leadsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (leadsNameTv == null) {
        break missingId;
      }

      id = R.id.leads_type_ll;
      LinearLayout leadsTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (leadsTypeLl == null) {
        break missingId;
      }

      id = R.id.leads_type_tv;
      TextView leadsTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (leadsTypeTv == null) {
        break missingId;
      }

      id = R.id.lga_tv;
      TextView lgaTv = ViewBindings.findChildViewById(rootView, id);
      if (lgaTv == null) {
        break missingId;
      }

      id = R.id.mobile_tv;
      TextView mobileTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileTv == null) {
        break missingId;
      }

      id = R.id.object_type_ll;
      LinearLayout objectTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (objectTypeLl == null) {
        break missingId;
      }

      id = R.id.object_type_tv;
      TextView objectTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (objectTypeTv == null) {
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

      id = R.id.speed_view;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this ID but of another class throws ClassCastException here instead of the
      // missing-view error, and the same holds for the ConsecutiveScrollerLayout and XTitleBar
      // lookups.
      SpeedView speedView = ViewBindings.findChildViewById(rootView, id);
      if (speedView == null) {
        break missingId;
      }

      id = R.id.speed_view_form_address_sv;
      SpeedView speedViewFormAddressSv = ViewBindings.findChildViewById(rootView, id);
      if (speedViewFormAddressSv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.status_csl;
      ConsecutiveScrollerLayout statusCsl = ViewBindings.findChildViewById(rootView, id);
      if (statusCsl == null) {
        break missingId;
      }

      id = R.id.status_iv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.status_ll;
      LinearLayout statusLl = ViewBindings.findChildViewById(rootView, id);
      if (statusLl == null) {
        break missingId;
      }

      id = R.id.status_tips_tv;
      TextView statusTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTipsTv == null) {
        break missingId;
      }

      id = R.id.status_title_tv;
      TextView statusTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTitleTv == null) {
        break missingId;
      }

      id = R.id.team_leader_title_tv;
      TextView teamLeaderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (teamLeaderTitleTv == null) {
        break missingId;
      }

      id = R.id.team_leader_tv;
      TextView teamLeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (teamLeaderTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.transfer_time;
      TextView transferTime = ViewBindings.findChildViewById(rootView, id);
      if (transferTime == null) {
        break missingId;
      }

      id = R.id.transfer_time_title;
      TextView transferTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferTimeTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException at this cast.
      return new ModuleWorkBusinessDetailsActivityBinding((LinearLayout) rootView, addressTv,
          buttonFl, buttonTv, leadsNameTv, leadsTypeLl, leadsTypeTv, lgaTv, mobileTv, objectTypeLl,
          objectTypeTv, ownershipBdTeamTv, recyclerview, speedView, speedViewFormAddressSv, stateTv,
          statusCsl, statusIv, statusLl, statusTipsTv, statusTitleTv, teamLeaderTitleTv,
          teamLeaderTv, titleBar, transferTime, transferTimeTitle);
    }
    // Each step sets id before searching, so id holds the ID whose lookup returned null;
    // getResourceName turns it into text of the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    // Yields a message such as the fixed prefix followed by that resource name, thrown as
    // NullPointerException so no partly filled binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
