/*
 * Holds the views of the device detail screen: a RelativeLayout root with a button TextView, an
 * XTitleBar, a RecyclerView, and an included device block. The included block is exposed as a
 * nested ModuleWorkDetailsDeviceItemBinding rather than a plain view. bind resolves the views in
 * order and delegates the included block to that binding's own bind. A missing view at either
 * level therefore ends construction with a NullPointerException.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.work.R;

public final class ModuleWorkDeviceDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deviceDetailBtn;

  @NonNull
  public final XTitleBar deviceDetailTitleBar;

  /**
   * This is a nested binding, not a View; its getRoot gives the included LinearLayout and its
   * fields give the ten inner TextViews.
   */
  @NonNull
  public final ModuleWorkDetailsDeviceItemBinding deviceLayout;

  @NonNull
  public final RecyclerView recyclerview;

  private ModuleWorkDeviceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deviceDetailBtn, @NonNull XTitleBar deviceDetailTitleBar,
      @NonNull ModuleWorkDetailsDeviceItemBinding deviceLayout,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.deviceDetailBtn = deviceDetailBtn;
    this.deviceDetailTitleBar = deviceDetailTitleBar;
    this.deviceLayout = deviceLayout;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. Attaching is a separate addView, so
    // a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.module_work_device_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkDeviceDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.device_detail_btn;
      TextView deviceDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailBtn == null) {
        break missingId;
      }

      id = R.id.device_detail_title_bar;
      XTitleBar deviceDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailTitleBar == null) {
        break missingId;
      }

      id = R.id.device_layout;
      // The include is first found as a plain View, because its class is checked only by the
      // nested bind below.
      View deviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLayout == null) {
        break missingId;
      }
      // The nested bind runs before recyclerview is looked up. So an absent inner view, such as
      // sn_tv, throws from inside it with that inner id, and this method's id never reaches its
      // own throw. The included root must also be a LinearLayout, or the nested cast fails.
      ModuleWorkDetailsDeviceItemBinding binding_deviceLayout = ModuleWorkDetailsDeviceItemBinding.bind(deviceLayout);

      // id is reassigned after the nested bind, so a missing recyclerview still reports
      // recyclerview.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; a different root class throws ClassCastException
      // after every lookup has passed.
      return new ModuleWorkDeviceDetailBinding((RelativeLayout) rootView, deviceDetailBtn,
          deviceDetailTitleBar, binding_deviceLayout, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
