/*
 * Binds the delivery-position layout, whose root is a RelativeLayout. inflate builds the tree from
 * R.layout.module_work_activity_deliver_pos_layout, and bind resolves the title bar, tab strip,
 * pager and title row by id before constructing the binding. Nothing here links the TabLayout to
 * the ViewPager2; that is left to the caller.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.work.R;

public final class ModuleWorkActivityDeliverPosLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XTitleBar deliverPosTitleBar;

  @NonNull
  public final TabLayout deliverPosTl;

  @NonNull
  public final ViewPager2 deliverPosVp;

  @NonNull
  public final LinearLayout titleLl;

  private ModuleWorkActivityDeliverPosLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull XTitleBar deliverPosTitleBar, @NonNull TabLayout deliverPosTl,
      @NonNull ViewPager2 deliverPosVp, @NonNull LinearLayout titleLl) {
    this.rootView = rootView;
    this.deliverPosTitleBar = deliverPosTitleBar;
    this.deliverPosTl = deliverPosTl;
    this.deliverPosVp = deliverPosVp;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkActivityDeliverPosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkActivityDeliverPosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params. The addView below
    // attaches instead, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_work_activity_deliver_pos_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkActivityDeliverPosLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // The four lookups run in declaration order, and the first absent view ends the block. Success
    // returns from inside, so the lines after the block run only on a miss.
    missingId: {
      id = R.id.deliver_pos_title_bar;
      XTitleBar deliverPosTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (deliverPosTitleBar == null) {
        break missingId;
      }

      id = R.id.deliver_pos_tl;
      TabLayout deliverPosTl = ViewBindings.findChildViewById(rootView, id);
      if (deliverPosTl == null) {
        break missingId;
      }

      id = R.id.deliver_pos_vp;
      ViewPager2 deliverPosVp = ViewBindings.findChildViewById(rootView, id);
      if (deliverPosVp == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the last check; a root of another type throws
      // ClassCastException even when all four children exist.
      return new ModuleWorkActivityDeliverPosLayoutBinding((RelativeLayout) rootView,
          deliverPosTitleBar, deliverPosTl, deliverPosVp, titleLl);
    }
    // Builds the message from the resource name, for example one ending in id/title_ll when only
    // titleLl is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
