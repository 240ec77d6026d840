/*
 * Holds typed references to the tab layout, title bar and view pager of the special fee
 * application list layout. inflate creates
 * R.layout.module_work_activity_special_fee_application_list and hands its root to bind. bind
 * resolves the three children by id and builds the instance through the private constructor; the
 * first child found absent stops binding with a NullPointerException naming its id.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.work.R;

public final class ModuleWorkActivitySpecialFeeApplicationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final XTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  private ModuleWorkActivitySpecialFeeApplicationListBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull XTitleBar titleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params have no container to apply to and the
   * view is left unattached.
   */
  @NonNull
  public static ModuleWorkActivitySpecialFeeApplicationListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkActivitySpecialFeeApplicationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_work_activity_special_fee_application_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkActivitySpecialFeeApplicationListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // The lookups run in the order tab_layout, title_bar, view_pager. For example, when only
    // view_pager is absent, the first two lookups succeed and the break leaves id equal to
    // R.id.view_pager for the message below.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three children are found, so a root
      // of another type fails with ClassCastException, not the missing-id error.
      return new ModuleWorkActivitySpecialFeeApplicationListBinding((LinearLayout) rootView,
          tabLayout, titleBar, viewPager);
    }
    // The message uses the resource's full name, of the form package:id/entry, rather than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
