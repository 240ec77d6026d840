/*
 * Wraps the layout module_work_activity_apply_pos_list, giving typed access to five views: a title
 * bar, a tab layout, a ViewPager2, a framed button area and an apply text view. Inflation always
 * funnels into bind, which finds each view by id and throws on the first one absent. Since the
 * constructor is private, bind is the only way to get an instance, and every field of a returned
 * binding is non-null.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.work.R;

public final class ModuleWorkActivityApplyPosListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final FrameLayout buttonFl;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final XTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  private ModuleWorkActivityApplyPosListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnApply, @NonNull FrameLayout buttonFl, @NonNull TabLayout tabLayout,
      @NonNull XTitleBar titleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.buttonFl = buttonFl;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkActivityApplyPosListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkActivityApplyPosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is built with the parent's layout params but not added;
    // adding, when asked, is done next.
    View root = inflater.inflate(R.layout.module_work_activity_apply_pos_list, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkActivityApplyPosListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it on the first missing view in this order.
    // Example: with btn_apply and button_fl present but tab_layout absent, id is R.id.tab_layout
    // here.
    missingId: {
      id = R.id.btn_apply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.button_fl;
      FrameLayout buttonFl = ViewBindings.findChildViewById(rootView, id);
      if (buttonFl == null) {
        break missingId;
      }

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

      // The root is cast to LinearLayout, which fails if the layout's root is some other type.
      return new ModuleWorkActivityApplyPosListBinding((LinearLayout) rootView, btnApply, buttonFl,
          tabLayout, titleBar, viewPager);
    }
    // Turns the id left by the break into a readable resource name, then throws with it so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
