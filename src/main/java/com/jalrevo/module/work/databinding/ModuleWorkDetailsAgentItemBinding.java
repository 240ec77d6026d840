/*
 * Holds the views of one agent row in a details screen: a RelativeLayout root with four TextViews
 * and one ImageView. inflate turns the layout into views, and bind resolves five ids in a fixed
 * order, stopping at the first absent one. The constructor is private, so every instance has
 * passed bind's null checks.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.work.R;

public final class ModuleWorkDetailsAgentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deviceNumTv;

  @NonNull
  public final TextView emailTetx;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView nameTv;

  /**
   * Although named like a text view, this field is an ImageView, and bind looks it up as one.
   */
  @NonNull
  public final ImageView phoneTv;

  private ModuleWorkDetailsAgentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deviceNumTv, @NonNull TextView emailTetx, @NonNull TextView locationTv,
      @NonNull TextView nameTv, @NonNull ImageView phoneTv) {
    this.rootView = rootView;
    this.deviceNumTv = deviceNumTv;
    this.emailTetx = emailTetx;
    this.locationTv = locationTv;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkDetailsAgentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkDetailsAgentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the root handed to bind is this row's RelativeLayout.
    // If attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.module_work_details_agent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkDetailsAgentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is device_num_tv, email_tetx, location_tv, name_tv, phone_tv. Because id is
    // reassigned before each search, the exception always names the earliest missing view. For
    // example, if location_tv and name_tv are both absent, only location_tv is reported.
    missingId: {
      id = R.id.device_num_tv;
      TextView deviceNumTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNumTv == null) {
        break missingId;
      }

      id = R.id.email_tetx;
      TextView emailTetx = ViewBindings.findChildViewById(rootView, id);
      if (emailTetx == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      // The generic lookup casts its result to ImageView on assignment. A phone_tv view of another
      // class throws ClassCastException here rather than returning null.
      ImageView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with a different root class fails here with
      // ClassCastException.
      return new ModuleWorkDetailsAgentItemBinding((RelativeLayout) rootView, deviceNumTv,
          emailTetx, locationTv, nameTv, phoneTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
