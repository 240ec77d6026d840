/*
 * Binds the device-list layout, rooted in a LinearLayout, to typed references. inflate builds
 * R.layout.module_work_activity_device, and bind resolves fifteen child views, including a
 * SwipeRefreshLayout, a RecyclerView and the module's own SearchView and XTitleBar, before calling
 * the private constructor. The binding holds no state beyond these final references. If the layout
 * is inflated again, a new binding is needed, because these references point into the old tree.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.SearchView;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.work.R;

public final class ModuleWorkActivityDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final LinearLayout deviceOtherLl;

  /**
   * Typed as the module's SearchView, as the import shows, not the platform class with the same
   * simple name; code that uses this field needs that class.
   */
  @NonNull
  public final SearchView deviceSearchLl;

  @NonNull
  public final XTitleBar deviceTitleBar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout sortLl;

  @NonNull
  public final TextView sortTv;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final LinearLayout timeLl;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView userCloseIv;

  @NonNull
  public final LinearLayout userLl;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final LinearLayout userNumberLl;

  @NonNull
  public final TextView userTv;

  /**
   * Private; bind is the only caller, and it passes the views in the same order as these
   * parameters. Several parameters share a type, so reordering either side would silently swap
   * views.
   */
  private ModuleWorkActivityDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountTv, @NonNull LinearLayout deviceOtherLl,
      @NonNull SearchView deviceSearchLl, @NonNull XTitleBar deviceTitleBar,
      @NonNull RecyclerView recyclerview, @NonNull LinearLayout sortLl, @NonNull TextView sortTv,
      @NonNull SwipeRefreshLayout srl, @NonNull LinearLayout timeLl, @NonNull TextView timeTv,
      @NonNull ImageView userCloseIv, @NonNull LinearLayout userLl, @NonNull TextView userNameTv,
      @NonNull LinearLayout userNumberLl, @NonNull TextView userTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.deviceOtherLl = deviceOtherLl;
    this.deviceSearchLl = deviceSearchLl;
    this.deviceTitleBar = deviceTitleBar;
    this.recyclerview = recyclerview;
    this.sortLl = sortLl;
    this.sortTv = sortTv;
    this.srl = srl;
    this.timeLl = timeLl;
    this.timeTv = timeTv;
    this.userCloseIv = userCloseIv;
    this.userLl = userLl;
    this.userNameTv = userNameTv;
    this.userNumberLl = userNumberLl;
    this.userTv = userTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached, and its own layout
    // attributes have no parent from which to become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is attached afterwards with
    // addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.module_work_activity_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkActivityDeviceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Each failed lookup breaks out, and each success falls through to the next. For example, a
    // layout without sort_tv passes the first six checks and stops at the seventh, so sort_tv is
    // reported even if later views are also missing.
    missingId: {
      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.device_other_ll;
      LinearLayout deviceOtherLl = ViewBindings.findChildViewById(rootView, id);
      if (deviceOtherLl == null) {
        break missingId;
      }

      id = R.id.device_search_ll;
      // This assignment casts the generic lookup to SearchView, so a view with this id of another
      // class throws ClassCastException here rather than taking the missing-view path.
      SearchView deviceSearchLl = ViewBindings.findChildViewById(rootView, id);
      if (deviceSearchLl == null) {
        break missingId;
      }

      id = R.id.device_title_bar;
      XTitleBar deviceTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (deviceTitleBar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.sort_ll;
      LinearLayout sortLl = ViewBindings.findChildViewById(rootView, id);
      if (sortLl == null) {
        break missingId;
      }

      id = R.id.sort_tv;
      TextView sortTv = ViewBindings.findChildViewById(rootView, id);
      if (sortTv == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.time_ll;
      LinearLayout timeLl = ViewBindings.findChildViewById(rootView, id);
      if (timeLl == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.user_close_iv;
      ImageView userCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (userCloseIv == null) {
        break missingId;
      }

      id = R.id.user_ll;
      LinearLayout userLl = ViewBindings.findChildViewById(rootView, id);
      if (userLl == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_number_ll;
      LinearLayout userNumberLl = ViewBindings.findChildViewById(rootView, id);
      if (userNumberLl == null) {
        break missingId;
      }

      id = R.id.user_tv;
      TextView userTv = ViewBindings.findChildViewById(rootView, id);
      if (userTv == null) {
        break missingId;
      }

      // Runs only when all fifteen lookups found a view; the root must also be a LinearLayout, or
      // the cast throws ClassCastException.
      return new ModuleWorkActivityDeviceBinding((LinearLayout) rootView, amountTv, deviceOtherLl,
          deviceSearchLl, deviceTitleBar, recyclerview, sortLl, sortTv, srl, timeLl, timeTv,
          userCloseIv, userLl, userNameTv, userNumberLl, userTv);
    }
    // The numeric id is turned into its resource name for the message, for example one ending in
    // id/user_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
