/*
 * Holds the three TextViews of the module_work_item_apply_pos_user layout beside its LinearLayout
 * root. inflate builds the view tree and delegates to bind. bind resolves onboarding_time_tv,
 * partner_mobile_tv and title_tv in that order, and the constructor runs only once all three are
 * found, so every public field of a returned instance is non-null.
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
import com.jalrevo.module.work.R;

public final class ModuleWorkItemApplyPosUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView onboardingTimeTv;

  @NonNull
  public final TextView partnerMobileTv;

  @NonNull
  public final TextView titleTv;

  private ModuleWorkItemApplyPosUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView onboardingTimeTv, @NonNull TextView partnerMobileTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.onboardingTimeTv = onboardingTimeTv;
    this.partnerMobileTv = partnerMobileTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkItemApplyPosUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkItemApplyPosUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_work_item_apply_pos_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkItemApplyPosUserBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view it was
    // seeking, so the exception below names the first missing one. For example, if both
    // partner_mobile_tv and title_tv are absent, only partner_mobile_tv is reported.
    missingId: {
      id = R.id.onboarding_time_tv;
      TextView onboardingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTimeTv == null) {
        break missingId;
      }

      id = R.id.partner_mobile_tv;
      TextView partnerMobileTv = ViewBindings.findChildViewById(rootView, id);
      if (partnerMobileTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ModuleWorkItemApplyPosUserBinding((LinearLayout) rootView, onboardingTimeTv,
          partnerMobileTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
