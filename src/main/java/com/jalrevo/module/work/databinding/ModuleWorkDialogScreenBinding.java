/*
 * Wraps the screen dialog layout, exposing its close icon, tab strip and pager as typed fields.
 * Both inflate overloads lead into bind, which finds the three required views in order and fails
 * with a NullPointerException naming the first absent one. The root view has to be a LinearLayout.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalrevo.module.work.R;

public final class ModuleWorkDialogScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TabLayout screenTl;

  @NonNull
  public final ViewPager2 screenVp;

  private ModuleWorkDialogScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIv, @NonNull TabLayout screenTl, @NonNull ViewPager2 screenVp) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.screenTl = screenTl;
    this.screenVp = screenVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkDialogScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller is responsible for
    // placing getRoot() into a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkDialogScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own root. parent is
    // only used for layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.module_work_dialog_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkDialogScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.screen_tl;
      TabLayout screenTl = ViewBindings.findChildViewById(rootView, id);
      if (screenTl == null) {
        break missingId;
      }

      id = R.id.screen_vp;
      ViewPager2 screenVp = ViewBindings.findChildViewById(rootView, id);
      if (screenVp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ModuleWorkDialogScreenBinding((LinearLayout) rootView, closeIv, screenTl,
          screenVp);
    }
    // getResourceName turns the stored id into its full resource name; for example, the name ends
    // in id/screen_tl when the tab layout is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
