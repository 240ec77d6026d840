/*
 * Turns the delivery-details layout into typed view references. inflate builds the view tree from
 * R.layout.module_work_activity_deliver_details and passes its root to bind. bind looks up twenty
 * child views by id in a fixed order, and only when every one is found does it hand them, with the
 * root, to the private constructor. Screens then read the public final fields and show getRoot,
 * for example as activity content. An instance holds no other state, and its references never
 * change after construction. A layout that lacks any of the ids makes bind throw instead of
 * returning a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.work.R;

public final class ModuleWorkActivityDeliverDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView approveTime;

  @NonNull
  public final TextView deliverCodeTv;

  @NonNull
  public final TextView deliverDetailAddTv;

  @NonNull
  public final XTitleBar deliverDetailTitleBar;

  @NonNull
  public final LinearLayout deliverNameLl;

  @NonNull
  public final TextView deliverNameTv;

  @NonNull
  public final TextView deliverNoTv;

  @NonNull
  public final TextView deliverTypeTv;

  @NonNull
  public final LinearLayout deviceListLl;

  @NonNull
  public final RecyclerView deviceListRl;

  @NonNull
  public final TextView deviceNumTv;

  @NonNull
  public final TextView deviceTypeTv;

  @NonNull
  public final TextView expiredTime;

  @NonNull
  public final LinearLayout expressOrderNoLl;

  @NonNull
  public final TextView expressOrderNoTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Private, so bind is the only way to get an instance. The argument order must match the order
   * bind passes, since many parameters share the TextView type and a swap would compile but wire
   * the wrong views.
   */
  private ModuleWorkActivityDeliverDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView approveTime, @NonNull TextView deliverCodeTv,
      @NonNull TextView deliverDetailAddTv, @NonNull XTitleBar deliverDetailTitleBar,
      @NonNull LinearLayout deliverNameLl, @NonNull TextView deliverNameTv,
      @NonNull TextView deliverNoTv, @NonNull TextView deliverTypeTv,
      @NonNull LinearLayout deviceListLl, @NonNull RecyclerView deviceListRl,
      @NonNull TextView deviceNumTv, @NonNull TextView deviceTypeTv, @NonNull TextView expiredTime,
      @NonNull LinearLayout expressOrderNoLl, @NonNull TextView expressOrderNoTv,
      @NonNull TextView numTv, @NonNull TextView phoneTv, @NonNull ImageView qrCodeIv,
      @NonNull TextView remarkTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.approveTime = approveTime;
    this.deliverCodeTv = deliverCodeTv;
    this.deliverDetailAddTv = deliverDetailAddTv;
    this.deliverDetailTitleBar = deliverDetailTitleBar;
    this.deliverNameLl = deliverNameLl;
    this.deliverNameTv = deliverNameTv;
    this.deliverNoTv = deliverNoTv;
    this.deliverTypeTv = deliverTypeTv;
    this.deviceListLl = deviceListLl;
    this.deviceListRl = deviceListRl;
    this.deviceNumTv = deviceNumTv;
    this.deviceTypeTv = deviceTypeTv;
    this.expiredTime = expiredTime;
    this.expressOrderNoLl = expressOrderNoLl;
    this.expressOrderNoTv = expressOrderNoTv;
    this.numTv = numTv;
    this.phoneTv = phoneTv;
    this.qrCodeIv = qrCodeIv;
    this.remarkTv = remarkTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkActivityDeliverDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the root are not turned into layout params, and the
    // root is not attached; the caller adds it itself, for instance with
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkActivityDeliverDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, even when attachToParent is true; parent is still
    // passed so the root's layout attributes become layout params that fit that parent.
    View root = inflater.inflate(R.layout.module_work_activity_deliver_details, parent, false);
    // Attaching is done here by hand, so parent must be non-null whenever attachToParent is true;
    // otherwise addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkActivityDeliverDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Success returns from inside this block, so the lines after it run only when one of the
    // breaks was taken.
    missingId: {
      id = R.id.approve_time;
      // findChildViewById is generic, so this assignment casts the result to TextView; a view with
      // this id of another class throws ClassCastException instead of taking the missing-view
      // path.
      TextView approveTime = ViewBindings.findChildViewById(rootView, id);
      if (approveTime == null) {
        break missingId;
      }

      id = R.id.deliver_code_tv;
      TextView deliverCodeTv = ViewBindings.findChildViewById(rootView, id);
      // Checks run in the order written and stop at the first miss. If both deliver_code_tv and
      // time_tv were absent, this second check breaks first, so deliver_code_tv is the one
      // reported.
      if (deliverCodeTv == null) {
        break missingId;
      }

      id = R.id.deliver_detail_add_tv;
      TextView deliverDetailAddTv = ViewBindings.findChildViewById(rootView, id);
      if (deliverDetailAddTv == null) {
        break missingId;
      }

      id = R.id.deliver_detail_title_bar;
      XTitleBar deliverDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (deliverDetailTitleBar == null) {
        break missingId;
      }

      id = R.id.deliver_name_ll;
      LinearLayout deliverNameLl = ViewBindings.findChildViewById(rootView, id);
      if (deliverNameLl == null) {
        break missingId;
      }

      id = R.id.deliver_name_tv;
      TextView deliverNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deliverNameTv == null) {
        break missingId;
      }

      id = R.id.deliver_no_tv;
      TextView deliverNoTv = ViewBindings.findChildViewById(rootView, id);
      if (deliverNoTv == null) {
        break missingId;
      }

      id = R.id.deliver_type_tv;
      TextView deliverTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (deliverTypeTv == null) {
        break missingId;
      }

      id = R.id.device_list_ll;
      LinearLayout deviceListLl = ViewBindings.findChildViewById(rootView, id);
      if (deviceListLl == null) {
        break missingId;
      }

      id = R.id.device_list_rl;
      RecyclerView deviceListRl = ViewBindings.findChildViewById(rootView, id);
      if (deviceListRl == null) {
        break missingId;
      }

      id = R.id.device_num_tv;
      TextView deviceNumTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNumTv == null) {
        break missingId;
      }

      id = R.id.device_type_tv;
      TextView deviceTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeTv == null) {
        break missingId;
      }

      id = R.id.expired_time;
      TextView expiredTime = ViewBindings.findChildViewById(rootView, id);
      if (expiredTime == null) {
        break missingId;
      }

      id = R.id.express_order_no_ll;
      LinearLayout expressOrderNoLl = ViewBindings.findChildViewById(rootView, id);
      if (expressOrderNoLl == null) {
        break missingId;
      }

      id = R.id.express_order_no_tv;
      TextView expressOrderNoTv = ViewBindings.findChildViewById(rootView, id);
      if (expressOrderNoTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.qr_code_iv;
      ImageView qrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIv == null) {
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

      // Reached only after all twenty lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout, so a layout whose root changes type fails here rather than in
      // a lookup.
      return new ModuleWorkActivityDeliverDetailsBinding((LinearLayout) rootView, approveTime,
          deliverCodeTv, deliverDetailAddTv, deliverDetailTitleBar, deliverNameLl, deliverNameTv,
          deliverNoTv, deliverTypeTv, deviceListLl, deviceListRl, deviceNumTv, deviceTypeTv,
          expiredTime, expressOrderNoLl, expressOrderNoTv, numTv, phoneTv, qrCodeIv, remarkTv,
          timeTv);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/time_tv, so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
