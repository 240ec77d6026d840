/*
 * Holds typed references to the views of the repair detail layout so callers can reach each child
 * without looking it up by id again. Callers get an instance in one of two ways: inflate builds
 * R.layout.module_work_activity_repair_detail and hands its root to bind, or bind is called
 * directly on a root that is already inflated. bind resolves thirty-eight child views by id and
 * passes them, with the root, to the private constructor, so every public field is set once and is
 * never null afterwards. If a required child is absent, no instance is produced and a
 * NullPointerException names the missing id.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.lib.widget.consecutivescroller.ConsecutiveScrollerLayout;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.work.R;
import com.jalrevo.module.work.ui.view.SpeedView;

/**
 * Because the class is final and its constructor is private, bind is the only way to create an
 * instance and no subclass can add views.
 */
public final class ModuleWorkActivityRepairDetailBinding implements ViewBinding {
  /**
   * This is the inflated LinearLayout itself; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final FrameLayout buttonFl;

  @NonNull
  public final LinearLayout buttonLl;

  @NonNull
  public final TextView buttonTv;

  @NonNull
  public final TextView chooseSupportTv;

  @NonNull
  public final TextView leadsNameTv;

  @NonNull
  public final TextView lgaTv;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final TextView ownershipBdTeamTv;

  @NonNull
  public final TextView partnerMobileTv;

  /**
   * This field is bound as an ImageView, not a TextView, so text setters such as setText are not
   * available on it.
   */
  @NonNull
  public final ImageView phoneTv;

  @NonNull
  public final ImageView posImageIv;

  @NonNull
  public final TextView posSnTv;

  @NonNull
  public final TextView posTypeTv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView remarksTv;

  @NonNull
  public final LinearLayout repairInfoLl;

  @NonNull
  public final TextView repairOrderDataTv;

  /**
   * This field is bound as a plain View, so without a cast only generic View members, such as
   * visibility, can be used on it.
   */
  @NonNull
  public final View repairOrderNoLine;

  @NonNull
  public final LinearLayout repairOrderNoLl;

  @NonNull
  public final TextView repairOrderTv;

  @NonNull
  public final TextView saleModelTv;

  @NonNull
  public final SpeedView speedView;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final ConsecutiveScrollerLayout statusCsl;

  @NonNull
  public final TextView supportTypeTv;

  @NonNull
  public final CardView tagCv;

  @NonNull
  public final TextView tagTv;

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

  @NonNull
  public final TextView visitTv;

  @NonNull
  public final TextView waitingAcceptTv;

  @NonNull
  public final LinearLayout waitingButtonLl;

  @NonNull
  public final TextView waitingRefuseTv;

  /**
   * The constructor only stores references and checks nothing itself; it relies on bind to pass
   * non-null views in exactly this parameter order. To add a view, change this signature, the
   * assignments and the call in bind together.
   */
  private ModuleWorkActivityRepairDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTv, @NonNull FrameLayout buttonFl, @NonNull LinearLayout buttonLl,
      @NonNull TextView buttonTv, @NonNull TextView chooseSupportTv, @NonNull TextView leadsNameTv,
      @NonNull TextView lgaTv, @NonNull TextView mobileTv, @NonNull TextView ownershipBdTeamTv,
      @NonNull TextView partnerMobileTv, @NonNull ImageView phoneTv, @NonNull ImageView posImageIv,
      @NonNull TextView posSnTv, @NonNull TextView posTypeTv, @NonNull RecyclerView recyclerview,
      @NonNull TextView remarksTv, @NonNull LinearLayout repairInfoLl,
      @NonNull TextView repairOrderDataTv, @NonNull View repairOrderNoLine,
      @NonNull LinearLayout repairOrderNoLl, @NonNull TextView repairOrderTv,
      @NonNull TextView saleModelTv, @NonNull SpeedView speedView, @NonNull SwipeRefreshLayout srl,
      @NonNull TextView stateTv, @NonNull ConsecutiveScrollerLayout statusCsl,
      @NonNull TextView supportTypeTv, @NonNull CardView tagCv, @NonNull TextView tagTv,
      @NonNull TextView teamLeaderTitleTv, @NonNull TextView teamLeaderTv,
      @NonNull XTitleBar titleBar, @NonNull TextView transferTime,
      @NonNull TextView transferTimeTitle, @NonNull TextView visitTv,
      @NonNull TextView waitingAcceptTv, @NonNull LinearLayout waitingButtonLl,
      @NonNull TextView waitingRefuseTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.buttonFl = buttonFl;
    this.buttonLl = buttonLl;
    this.buttonTv = buttonTv;
    this.chooseSupportTv = chooseSupportTv;
    this.leadsNameTv = leadsNameTv;
    this.lgaTv = lgaTv;
    this.mobileTv = mobileTv;
    this.ownershipBdTeamTv = ownershipBdTeamTv;
    this.partnerMobileTv = partnerMobileTv;
    this.phoneTv = phoneTv;
    this.posImageIv = posImageIv;
    this.posSnTv = posSnTv;
    this.posTypeTv = posTypeTv;
    this.recyclerview = recyclerview;
    this.remarksTv = remarksTv;
    this.repairInfoLl = repairInfoLl;
    this.repairOrderDataTv = repairOrderDataTv;
    this.repairOrderNoLine = repairOrderNoLine;
    this.repairOrderNoLl = repairOrderNoLl;
    this.repairOrderTv = repairOrderTv;
    this.saleModelTv = saleModelTv;
    this.speedView = speedView;
    this.srl = srl;
    this.stateTv = stateTv;
    this.statusCsl = statusCsl;
    this.supportTypeTv = supportTypeTv;
    this.tagCv = tagCv;
    this.tagTv = tagTv;
    this.teamLeaderTitleTv = teamLeaderTitleTv;
    this.teamLeaderTv = teamLeaderTv;
    this.titleBar = titleBar;
    this.transferTime = transferTime;
    this.transferTimeTitle = transferTimeTitle;
    this.visitTv = visitTv;
    this.waitingAcceptTv = waitingAcceptTv;
    this.waitingButtonLl = waitingButtonLl;
    this.waitingRefuseTv = waitingRefuseTv;
  }

  /**
   * Returns the same LinearLayout that bind received, typed more narrowly than the View required
   * by ViewBinding, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place it in a window or view.
   */
  @NonNull
  public static ModuleWorkActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the layout's own root rather
    // than parent, and that root is what bind needs; parent, when given, only supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.module_work_activity_repair_detail, parent, false);
    // The layout is attached here only on request, and in that case addView is called on parent,
    // so parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so the returned instance refers to the views that now sit
    // inside parent.
    return bind(root);
  }

  /**
   * bind accepts any root whose descendants carry the expected ids, including a view that was
   * inflated elsewhere. rootView must itself be a LinearLayout, or the cast at the end throws
   * ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ModuleWorkActivityRepairDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // In this labeled block, each failed lookup breaks out to the code that follows the block and
    // skips the constructor call. The block ends in a return, so control reaches the code after it
    // only through a break.
    missingId: {
      // id is reassigned before each lookup, so at any break it holds the id that failed. For
      // example, if address_tv is present but button_fl is not, the second check breaks with id
      // equal to R.id.button_fl.
      id = R.id.address_tv;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches. The result is cast to the declared type at
      // this assignment, so a view with this id but an unrelated class fails with
      // ClassCastException, not the missing-id error.
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      // The lookups run in the order written, which is alphabetical by id name. When several views
      // are absent, only the earliest one in this sequence is reported, and restoring it can
      // expose the next.
      id = R.id.button_fl;
      FrameLayout buttonFl = ViewBindings.findChildViewById(rootView, id);
      if (buttonFl == null) {
        break missingId;
      }

      id = R.id.button_ll;
      LinearLayout buttonLl = ViewBindings.findChildViewById(rootView, id);
      if (buttonLl == null) {
        break missingId;
      }

      id = R.id.button_tv;
      TextView buttonTv = ViewBindings.findChildViewById(rootView, id);
      if (buttonTv == null) {
        break missingId;
      }

      id = R.id.choose_support_tv;
      TextView chooseSupportTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseSupportTv == null) {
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

      id = R.id.mobile_tv;
      TextView mobileTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileTv == null) {
        break missingId;
      }

      id = R.id.ownership_bd_team_tv;
      TextView ownershipBdTeamTv = ViewBindings.findChildViewById(rootView, id);
      if (ownershipBdTeamTv == null) {
        break missingId;
      }

      id = R.id.partner_mobile_tv;
      TextView partnerMobileTv = ViewBindings.findChildViewById(rootView, id);
      if (partnerMobileTv == null) {
        break missingId;
      }

      // A view with this id must be an ImageView or a subclass of it; a TextView here would fail
      // the cast.
      id = R.id.phone_tv;
      ImageView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.pos_image_iv;
      ImageView posImageIv = ViewBindings.findChildViewById(rootView, id);
      if (posImageIv == null) {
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

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.remarks_tv;
      TextView remarksTv = ViewBindings.findChildViewById(rootView, id);
      if (remarksTv == null) {
        break missingId;
      }

      id = R.id.repair_info_ll;
      LinearLayout repairInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (repairInfoLl == null) {
        break missingId;
      }

      id = R.id.repair_order_data_tv;
      TextView repairOrderDataTv = ViewBindings.findChildViewById(rootView, id);
      if (repairOrderDataTv == null) {
        break missingId;
      }

      // Because this lookup asks only for a View, a view of any class with this id satisfies it.
      id = R.id.repair_order_no_line;
      View repairOrderNoLine = ViewBindings.findChildViewById(rootView, id);
      if (repairOrderNoLine == null) {
        break missingId;
      }

      id = R.id.repair_order_no_ll;
      LinearLayout repairOrderNoLl = ViewBindings.findChildViewById(rootView, id);
      if (repairOrderNoLl == null) {
        break missingId;
      }

      id = R.id.repair_order_tv;
      TextView repairOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (repairOrderTv == null) {
        break missingId;
      }

      id = R.id.sale_model_tv;
      TextView saleModelTv = ViewBindings.findChildViewById(rootView, id);
      if (saleModelTv == null) {
        break missingId;
      }

      id = R.id.speed_view;
      SpeedView speedView = ViewBindings.findChildViewById(rootView, id);
      if (speedView == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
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

      id = R.id.support_type_tv;
      TextView supportTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (supportTypeTv == null) {
        break missingId;
      }

      id = R.id.tag_cv;
      CardView tagCv = ViewBindings.findChildViewById(rootView, id);
      if (tagCv == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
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

      id = R.id.visit_tv;
      TextView visitTv = ViewBindings.findChildViewById(rootView, id);
      if (visitTv == null) {
        break missingId;
      }

      id = R.id.waiting_accept_tv;
      TextView waitingAcceptTv = ViewBindings.findChildViewById(rootView, id);
      if (waitingAcceptTv == null) {
        break missingId;
      }

      id = R.id.waiting_button_ll;
      LinearLayout waitingButtonLl = ViewBindings.findChildViewById(rootView, id);
      if (waitingButtonLl == null) {
        break missingId;
      }

      id = R.id.waiting_refuse_tv;
      TextView waitingRefuseTv = ViewBindings.findChildViewById(rootView, id);
      if (waitingRefuseTv == null) {
        break missingId;
      }

      // This line is reached only when all thirty-eight lookups have found a view. The cast
      // assumes the root is a LinearLayout, matching the type of the rootView field.
      return new ModuleWorkActivityRepairDetailBinding((LinearLayout) rootView, addressTv, buttonFl,
          buttonLl, buttonTv, chooseSupportTv, leadsNameTv, lgaTv, mobileTv, ownershipBdTeamTv,
          partnerMobileTv, phoneTv, posImageIv, posSnTv, posTypeTv, recyclerview, remarksTv,
          repairInfoLl, repairOrderDataTv, repairOrderNoLine, repairOrderNoLl, repairOrderTv,
          saleModelTv, speedView, srl, stateTv, statusCsl, supportTypeTv, tagCv, tagTv,
          teamLeaderTitleTv, teamLeaderTv, titleBar, transferTime, transferTimeTitle, visitTv,
          waitingAcceptTv, waitingButtonLl, waitingRefuseTv);
    }
    // getResourceName turns the failed id into a full name of the form package:id/entry, for
    // example ending in id/button_fl in the case traced above. An id that these resources do not
    // know would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers of bind and inflate never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
