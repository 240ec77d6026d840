/*
 * Gives typed access to the views of the module_work_activity_lead_list layout. Both inflate
 * overloads build the view tree and pass it to bind. bind finds each required child by ID and
 * calls the private constructor only when all five were found. bind can also be called on a tree
 * inflated elsewhere. The first absent child ends binding with a NullPointerException that names
 * its resource.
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

public final class ModuleWorkActivityLeadListBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot with the narrower LinearLayout type so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout buttonFl;

  @NonNull
  public final TabLayout leadTl;

  @NonNull
  public final TextView recordBtn;

  @NonNull
  public final XTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewpage;

  private ModuleWorkActivityLeadListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout buttonFl, @NonNull TabLayout leadTl, @NonNull TextView recordBtn,
      @NonNull XTitleBar titleBar, @NonNull ViewPager2 viewpage) {
    this.rootView = rootView;
    this.buttonFl = buttonFl;
    this.leadTl = leadTl;
    this.recordBtn = recordBtn;
    this.titleBar = titleBar;
    this.viewpage = viewpage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkActivityLeadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkActivityLeadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root here. Adding the root to the
    // parent happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.module_work_activity_lead_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkActivityLeadListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first absent view. For
    // example, with lead_tl and viewpage both missing, the search stops at lead_tl and only that
    // one is reported.
    missingId: {
      id = R.id.button_fl;
      FrameLayout buttonFl = ViewBindings.findChildViewById(rootView, id);
      if (buttonFl == null) {
        break missingId;
      }

      id = R.id.lead_tl;
      TabLayout leadTl = ViewBindings.findChildViewById(rootView, id);
      if (leadTl == null) {
        break missingId;
      }

      id = R.id.record_btn;
      TextView recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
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

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ModuleWorkActivityLeadListBinding((LinearLayout) rootView, buttonFl, leadTl,
          recordBtn, titleBar, viewpage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
