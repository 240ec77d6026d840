/*
 * Wraps an inflated module_work_gender layout, a LinearLayout root holding an ImageView and a
 * TextView found by ID, so callers reach those views as final fields instead of repeated lookups.
 * Both inflate overloads create the view tree and hand it to bind. bind looks up each required
 * child in turn and either builds the holder or throws on the first ID it cannot find. bind can
 * also be called directly on a view inflated elsewhere.
 */
package com.jalrevo.module.work.databinding;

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

import com.jalrevo.module.work.R;

public final class ModuleWorkGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView genderItemArrow;

  @NonNull
  public final TextView genderItemName;

  private ModuleWorkGenderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView genderItemArrow, @NonNull TextView genderItemName) {
    this.rootView = rootView;
    this.genderItemArrow = genderItemArrow;
    this.genderItemName = genderItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce matching layout params, and attaching
    // is left to the next step. That step calls addView on parent, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.module_work_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkGenderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gender_item_arrow;
      ImageView genderItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (genderItemArrow == null) {
        break missingId;
      }

      id = R.id.gender_item_name;
      TextView genderItemName = ViewBindings.findChildViewById(rootView, id);
      if (genderItemName == null) {
        break missingId;
      }

      return new ModuleWorkGenderBinding((LinearLayout) rootView, genderItemArrow,
          genderItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
