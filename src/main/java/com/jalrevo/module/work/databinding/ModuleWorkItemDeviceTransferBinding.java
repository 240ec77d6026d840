/*
 * Wraps the module_work_item_device_transfer layout: a LinearLayout root with a CardView and three
 * TextViews inside it. inflate creates the tree from the layout resource, optionally adds it to a
 * parent, and passes it to bind. bind looks up the four children in a fixed order and returns a
 * holder only when all exist; otherwise it throws with the resource name of the first absent one.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.work.R;

public final class ModuleWorkItemDeviceTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView posCode;

  @NonNull
  public final TextView posName;

  @NonNull
  public final CardView statusCardView;

  @NonNull
  public final TextView statusTv;

  private ModuleWorkItemDeviceTransferBinding(@NonNull LinearLayout rootView,
      @NonNull TextView posCode, @NonNull TextView posName, @NonNull CardView statusCardView,
      @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.posCode = posCode;
    this.posName = posName;
    this.statusCardView = statusCardView;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkItemDeviceTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkItemDeviceTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, because the root is added by hand below. A
    // true flag with a null parent therefore fails on addView.
    View root = inflater.inflate(R.layout.module_work_item_device_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkItemDeviceTransferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pos_code;
      TextView posCode = ViewBindings.findChildViewById(rootView, id);
      if (posCode == null) {
        break missingId;
      }

      id = R.id.pos_name;
      TextView posName = ViewBindings.findChildViewById(rootView, id);
      if (posName == null) {
        break missingId;
      }

      // The lookup result is assigned to CardView, so a view of another type under this ID fails
      // with ClassCastException instead of reaching the null check.
      id = R.id.status_card_view;
      CardView statusCardView = ViewBindings.findChildViewById(rootView, id);
      if (statusCardView == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      return new ModuleWorkItemDeviceTransferBinding((LinearLayout) rootView, posCode, posName,
          statusCardView, statusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
