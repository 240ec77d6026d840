/*
 * Binds the module_login_page layout: a LinearLayout root holding two tab TextViews and a
 * ViewPager2. inflate builds the tree and can attach it to a parent, then bind resolves the three
 * ids in order and wraps them together with the root. No paging or tab behavior is set up here;
 * callers wire it through the public fields.
 */
package com.jalrevo.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalrevo.module.login.R;

public final class ModuleLoginPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabAgg;

  @NonNull
  public final TextView tabBd;

  @NonNull
  public final ViewPager2 viewPager;

  private ModuleLoginPageBinding(@NonNull LinearLayout rootView, @NonNull TextView tabAgg,
      @NonNull TextView tabBd, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabAgg = tabAgg;
    this.tabBd = tabBd;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for layout params. The
    // explicit addView below does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.module_login_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginPageBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then names it in the error.
    int id;
    // Lookup order is tab_agg, tab_bd, then viewPager, so the error names the earliest of these
    // that is missing.
    missingId: {
      id = R.id.tab_agg;
      TextView tabAgg = ViewBindings.findChildViewById(rootView, id);
      if (tabAgg == null) {
        break missingId;
      }

      id = R.id.tab_bd;
      TextView tabBd = ViewBindings.findChildViewById(rootView, id);
      if (tabBd == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; calling bind on any other root type throws
      // ClassCastException.
      return new ModuleLoginPageBinding((LinearLayout) rootView, tabAgg, tabBd, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
