/*
 * Holds typed references for the deliver fragment layout: an apply button frame with its label, a
 * list, and a swipe refresh container. Both inflate overloads end in bind, which needs all four
 * children, looks them up in order, and throws a NullPointerException naming the first absent id.
 * Here the root is a RelativeLayout, and bind casts to that type.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.work.R;

public final class ModuleWorkFragmentDeliverPosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout applyBtnFl;

  @NonNull
  public final TextView applyBtnTv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout srl;

  private ModuleWorkFragmentDeliverPosBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout applyBtnFl, @NonNull TextView applyBtnTv,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.applyBtnFl = applyBtnFl;
    this.applyBtnTv = applyBtnTv;
    this.recyclerview = recyclerview;
    this.srl = srl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkFragmentDeliverPosBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkFragmentDeliverPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so root is the layout's own root. parent only lends layout
    // params until addView runs, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.module_work_fragment_deliver_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkFragmentDeliverPosBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // apply_btn_fl and apply_btn_tv are both required, so removing either the frame or its label
      // from the layout makes bind throw.
      id = R.id.apply_btn_fl;
      FrameLayout applyBtnFl = ViewBindings.findChildViewById(rootView, id);
      if (applyBtnFl == null) {
        break missingId;
      }

      id = R.id.apply_btn_tv;
      TextView applyBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (applyBtnTv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // All four lookups succeeded at this point; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ModuleWorkFragmentDeliverPosBinding((RelativeLayout) rootView, applyBtnFl,
          applyBtnTv, recyclerview, srl);
    }
    // Example: with recyclerview missing, both button views were found and id is R.id.recyclerview
    // when the name is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
