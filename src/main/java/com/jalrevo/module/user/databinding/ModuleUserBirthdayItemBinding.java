/*
 * View binding for the birthday row, holding the arrow image, the title text and the value text
 * under a ConstraintLayout root. bind finds all three by id and builds the binding only when each
 * one is present. Otherwise the first missing view is named in a NullPointerException.
 */
package com.jalrevo.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.user.R;

public final class ModuleUserBirthdayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView birthArrow;

  @NonNull
  public final TextView birthTitle;

  @NonNull
  public final TextView birthTv;

  private ModuleUserBirthdayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView birthArrow, @NonNull TextView birthTitle, @NonNull TextView birthTv) {
    this.rootView = rootView;
    this.birthArrow = birthArrow;
    this.birthTitle = birthTitle;
    this.birthTv = birthTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserBirthdayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment. With no parent, the root's layout_
    // attributes are not turned into LayoutParams, and the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserBirthdayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_user_birthday_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserBirthdayItemBinding bind(@NonNull View rootView) {
    int id;
    // The order is birth_arrow, birth_title, birth_tv. For example, if only birth_tv is missing,
    // the first two lookups pass and id ends as birth_tv when the break fires.
    missingId: {
      id = R.id.birth_arrow;
      ImageView birthArrow = ViewBindings.findChildViewById(rootView, id);
      if (birthArrow == null) {
        break missingId;
      }

      id = R.id.birth_title;
      TextView birthTitle = ViewBindings.findChildViewById(rootView, id);
      if (birthTitle == null) {
        break missingId;
      }

      id = R.id.birth_tv;
      TextView birthTv = ViewBindings.findChildViewById(rootView, id);
      if (birthTv == null) {
        break missingId;
      }

      // The root cast expects the layout's top element to be a ConstraintLayout.
      return new ModuleUserBirthdayItemBinding((ConstraintLayout) rootView, birthArrow, birthTitle,
          birthTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
