/*
 * Holds typed references to the five required child views of the sales layout. inflate builds
 * R.layout.module_work_activity_sales and passes the root to bind. bind looks each child up by id
 * in a fixed order and calls the private constructor only once all five are found; otherwise it
 * throws a NullPointerException naming the first missing id.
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

public final class ModuleWorkActivitySalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addLeadsTv;

  @NonNull
  public final FrameLayout buttonFl;

  @NonNull
  public final TabLayout salesTl;

  @NonNull
  public final XTitleBar titleBar;

  /**
   * This field is bound from the id viewpage. Nothing here links it to the TabLayout in salesTl,
   * so any pairing of tabs and pages is left to the caller.
   */
  @NonNull
  public final ViewPager2 viewpage;

  private ModuleWorkActivitySalesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addLeadsTv, @NonNull FrameLayout buttonFl, @NonNull TabLayout salesTl,
      @NonNull XTitleBar titleBar, @NonNull ViewPager2 viewpage) {
    this.rootView = rootView;
    this.addLeadsTv = addLeadsTv;
    this.buttonFl = buttonFl;
    this.salesTl = salesTl;
    this.titleBar = titleBar;
    this.viewpage = viewpage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkActivitySalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkActivitySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot set to false, so the layout's own root, not parent, is returned
    // and bound; parent only supplies layout params.
    View root = inflater.inflate(R.layout.module_work_activity_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkActivitySalesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // The order of lookups decides which id is reported. If both sales_tl and viewpage are absent,
    // the break at sales_tl leaves id holding R.id.sales_tl, and only that name appears in the
    // message.
    missingId: {
      id = R.id.add_leads_tv;
      TextView addLeadsTv = ViewBindings.findChildViewById(rootView, id);
      if (addLeadsTv == null) {
        break missingId;
      }

      id = R.id.button_fl;
      FrameLayout buttonFl = ViewBindings.findChildViewById(rootView, id);
      if (buttonFl == null) {
        break missingId;
      }

      id = R.id.sales_tl;
      TabLayout salesTl = ViewBindings.findChildViewById(rootView, id);
      if (salesTl == null) {
        break missingId;
      }

      id = R.id.title_bar;
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewpage;
      ViewPager2 viewpage = ViewBindings.findChildViewById(rootView, id);
      if (viewpage == null) {
        break missingId;
      }

      // This line is reached only after all five lookups succeed. The root is cast to
      // LinearLayout, so binding a root of any other type throws ClassCastException here.
      return new ModuleWorkActivitySalesBinding((LinearLayout) rootView, addLeadsTv, buttonFl,
          salesTl, titleBar, viewpage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
