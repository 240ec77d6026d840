/*
 * Binds the sales-time screen dialog's views: a close image, a title text, a material TabLayout
 * and a ViewPager2, under a LinearLayout root. Either inflate overload inflates the layout and
 * calls bind, and bind can also wrap a root the caller inflated. bind checks the four ids in order
 * and returns a binding only when each is found. Otherwise it throws with the first missing id.
 * The binding only stores the tab layout and the pager; it does not connect them to each other.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalrevo.module.base.R;

public final class ModuleBaseScreenSalesTimeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final TabLayout screenTl;

  @NonNull
  public final ViewPager2 viewPage;

  private ModuleBaseScreenSalesTimeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView screenTitle, @NonNull TabLayout screenTl,
      @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.screenTitle = screenTitle;
    this.screenTl = screenTl;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static ModuleBaseScreenSalesTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attachment, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static ModuleBaseScreenSalesTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Whether the root is added is decided solely
    // by the check below.
    View root = inflater.inflate(R.layout.module_base_screen_sales_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseScreenSalesTimeDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. Whichever lookup breaks out leaves its own id here for the
    // error message.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.screen_title;
      TextView screenTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.screen_tl;
      // The TabLayout comes from the material library. A view of another type under screen_tl
      // makes this cast throw ClassCastException.
      TabLayout screenTl = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (screenTl == null) {
        break missingId;
      }

      id = R.id.view_page;
      // The ViewPager2 lookup is last, so its id is reported only when the close, title and tab
      // views were all found.
      ViewPager2 viewPage = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // This constructor call is reached only when all four views are non-null. The cast requires
      // the root to be a LinearLayout.
      return new ModuleBaseScreenSalesTimeDialogBinding((LinearLayout) rootView, closeIv,
          screenTitle, screenTl, viewPage);
    }
    // For example, if screen_title is missing, id is R.id.screen_title here and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
