/*
 * Binds the delivery detail item layout: three TextViews for the delivery number, delivery time
 * and warehouse keeper under a LinearLayout root. inflate creates the view unattached, attaches it
 * on request, then calls bind. bind looks up the three ids in order and returns the binding only
 * if all are found; the first missing id ends binding with a NullPointerException carrying its
 * resource name.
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

public final class ModuleWorkDeliverDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deliverNoTv;

  @NonNull
  public final TextView deliverTimeTv;

  @NonNull
  public final TextView warehouseKeeperTv;

  private ModuleWorkDeliverDetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deliverNoTv, @NonNull TextView deliverTimeTv,
      @NonNull TextView warehouseKeeperTv) {
    this.rootView = rootView;
    this.deliverNoTv = deliverNoTv;
    this.deliverTimeTv = deliverTimeTv;
    this.warehouseKeeperTv = warehouseKeeperTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkDeliverDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkDeliverDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_work_deliver_details_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkDeliverDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id at the failing lookup; on success the return inside the
    // block runs first, so the throw is reached only after a break.
    missingId: {
      id = R.id.deliver_no_tv;
      TextView deliverNoTv = ViewBindings.findChildViewById(rootView, id);
      if (deliverNoTv == null) {
        break missingId;
      }

      id = R.id.deliver_time_tv;
      TextView deliverTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (deliverTimeTv == null) {
        break missingId;
      }

      id = R.id.warehouse_keeper_tv;
      TextView warehouseKeeperTv = ViewBindings.findChildViewById(rootView, id);
      if (warehouseKeeperTv == null) {
        break missingId;
      }

      // Only reached with all three lookups non-null; the LinearLayout cast must match the
      // layout's root element.
      return new ModuleWorkDeliverDetailsItemBinding((LinearLayout) rootView, deliverNoTv,
          deliverTimeTv, warehouseKeeperTv);
    }
    // Example: a layout missing only warehouse_keeper_tv passes the first two checks, breaks with
    // id set to that view's id, and the message ends with id/warehouse_keeper_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
