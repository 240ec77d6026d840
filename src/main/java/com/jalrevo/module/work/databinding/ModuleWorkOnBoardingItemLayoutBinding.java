/*
 * Gives typed access to an onboarding list row holding three TextViews under a LinearLayout root.
 * inflate creates the row from its layout and hands the root to bind, while bind alone can rebind
 * an existing row view. Lookups run in a fixed order and stop at the first missing id, so a
 * returned binding always has all three views set.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.work.R;

public final class ModuleWorkOnBoardingItemLayoutBinding implements ViewBinding {
  /**
   * Must match the root class of the layout, because bind casts the root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView timeTv;

  private ModuleWorkOnBoardingItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameTv, @NonNull TextView phoneTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkOnBoardingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkOnBoardingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the inflated row root, not the parent, reaches bind. The parent
    // only guides its layout params.
    View root = inflater.inflate(R.layout.module_work_on_boarding_item_layout, parent, false);
    // When true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkOnBoardingItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup being attempted, so a break leaves it naming the missing view for
    // the message after the block.
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      // Ids such as time_tv are searched only under rootView. The same id used in other layouts
      // does not interfere with this lookup.
      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only if all three TextViews were found.
      return new ModuleWorkOnBoardingItemLayoutBinding((LinearLayout) rootView, nameTv, phoneTv,
          timeTv);
    }
    // Example: if phone_tv is absent, the second check breaks out and the exception message ends
    // with the resource name of R.id.phone_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
