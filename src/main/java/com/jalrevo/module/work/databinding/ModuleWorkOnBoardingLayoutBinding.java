/*
 * Gives typed access to an onboarding screen made of a material TabLayout, a ViewPager2 and the
 * base module's XTitleBar, under a LinearLayout root. Callers inflate the layout or pass an
 * existing root to bind, which resolves the three views by id in order. bind throws on the first
 * missing one, so a returned binding always holds all three views ready for callers to connect.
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

public final class ModuleWorkOnBoardingLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it. A root of another class fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout lv3OnBoardingTl;

  @NonNull
  public final ViewPager2 lv3OnBoardingVp;

  @NonNull
  public final XTitleBar lv3TitleBar;

  private ModuleWorkOnBoardingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout lv3OnBoardingTl, @NonNull ViewPager2 lv3OnBoardingVp,
      @NonNull XTitleBar lv3TitleBar) {
    this.rootView = rootView;
    this.lv3OnBoardingTl = lv3OnBoardingTl;
    this.lv3OnBoardingVp = lv3OnBoardingVp;
    this.lv3TitleBar = lv3TitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkOnBoardingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkOnBoardingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here. attachToRoot is false so that bind
    // always gets the inflated root.
    View root = inflater.inflate(R.layout.module_work_on_boarding_layout, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkOnBoardingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the lookup that failed. The
    // shared error path below names it.
    missingId: {
      id = R.id.lv3_on_boarding_tl;
      TabLayout lv3OnBoardingTl = ViewBindings.findChildViewById(rootView, id);
      if (lv3OnBoardingTl == null) {
        break missingId;
      }

      id = R.id.lv3_on_boarding_vp;
      // The view found under lv3_on_boarding_vp is cast to ViewPager2. Any other class at that id
      // raises ClassCastException rather than a missing-view error.
      ViewPager2 lv3OnBoardingVp = ViewBindings.findChildViewById(rootView, id);
      if (lv3OnBoardingVp == null) {
        break missingId;
      }

      id = R.id.lv3_title_bar;
      XTitleBar lv3TitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lv3TitleBar == null) {
        break missingId;
      }

      // Runs only after the tab layout, pager and title bar were all found.
      return new ModuleWorkOnBoardingLayoutBinding((LinearLayout) rootView, lv3OnBoardingTl,
          lv3OnBoardingVp, lv3TitleBar);
    }
    // Example: if lv3_title_bar is absent, the third check breaks out and the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
