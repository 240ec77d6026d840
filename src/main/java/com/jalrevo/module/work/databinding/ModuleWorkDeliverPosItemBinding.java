/*
 * Binds the delivery item layout, which holds six TextViews under a LinearLayout root: code,
 * number, delivery type, device type, count and time. Instances come either from inflate, which
 * creates the view unattached, attaches it only when asked and then calls bind, or from calling
 * bind directly on an existing view. bind checks the six ids in a fixed order and builds the
 * binding only after all are found, so every public field is non-null.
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

public final class ModuleWorkDeliverPosItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deliverCodeTv;

  @NonNull
  public final TextView deliverNoTv;

  @NonNull
  public final TextView deliverTypeTv;

  @NonNull
  public final TextView deviceTypeTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ModuleWorkDeliverPosItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deliverCodeTv, @NonNull TextView deliverNoTv,
      @NonNull TextView deliverTypeTv, @NonNull TextView deviceTypeTv, @NonNull TextView numTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.deliverCodeTv = deliverCodeTv;
    this.deliverNoTv = deliverNoTv;
    this.deliverTypeTv = deliverTypeTv;
    this.deviceTypeTv = deviceTypeTv;
    this.numTv = numTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkDeliverPosItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attaching, so root layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkDeliverPosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root, which bind searches and
    // later casts.
    View root = inflater.inflate(R.layout.module_work_deliver_pos_item, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkDeliverPosItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id set to that view's id; the throw after the block then
    // turns it into a readable name.
    missingId: {
      id = R.id.deliver_code_tv;
      TextView deliverCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (deliverCodeTv == null) {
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

      id = R.id.device_type_tv;
      TextView deviceTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new ModuleWorkDeliverPosItemBinding((LinearLayout) rootView, deliverCodeTv,
          deliverNoTv, deliverTypeTv, deviceTypeTv, numTv, timeTv);
    }
    // Example: if num_tv is absent but the first four ids resolve, id equals R.id.num_tv at the
    // break, time_tv is never looked up, and the message ends with id/num_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
