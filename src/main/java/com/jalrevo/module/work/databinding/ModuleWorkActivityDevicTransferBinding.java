/*
 * Binds the device-transfer layout, which has a RelativeLayout root. inflate builds
 * R.layout.module_work_activity_devic_transfer, and bind finds the list, scan row, submit text and
 * title bar by id before handing them to the private constructor. The binding only holds these
 * references; click handlers and list adapters are set by whoever uses it.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.work.R;

public final class ModuleWorkActivityDevicTransferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout scanLl;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final XTitleBar titleBar;

  private ModuleWorkActivityDevicTransferBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull LinearLayout scanLl, @NonNull TextView submitTv,
      @NonNull XTitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.scanLl = scanLl;
    this.submitTv = submitTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkActivityDevicTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkActivityDevicTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so parent, if given, only decides the root's layout
    // params. The manual addView after this needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.module_work_activity_devic_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkActivityDevicTransferBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // Lookups go recyclerview, scan_ll, submit_tv, title_bar. With scan_ll and title_bar both
      // missing, the break at scan_ll fires first, so scan_ll is the id reported.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.scan_ll;
      LinearLayout scanLl = ViewBindings.findChildViewById(rootView, id);
      if (scanLl == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a RelativeLayout then
      // throws ClassCastException here.
      return new ModuleWorkActivityDevicTransferBinding((RelativeLayout) rootView, recyclerview,
          scanLl, submitTv, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
