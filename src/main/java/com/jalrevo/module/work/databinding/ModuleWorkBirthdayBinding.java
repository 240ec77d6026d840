/*
 * Binds the module_work_birthday layout: a LinearLayout root holding one ImageView and one
 * TextView, each found by ID. Both inflate overloads inflate the layout and pass the result to
 * bind, which requires both children and throws NullPointerException naming the first one absent.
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

public final class ModuleWorkBirthdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView birthdayItemArrow;

  @NonNull
  public final TextView birthdayItemName;

  private ModuleWorkBirthdayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView birthdayItemArrow, @NonNull TextView birthdayItemName) {
    this.rootView = rootView;
    this.birthdayItemArrow = birthdayItemArrow;
    this.birthdayItemName = birthdayItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater gets attachToParent false so it returns the layout root rather than parent;
    // when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.module_work_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkBirthdayBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.birthday_item_arrow;
      ImageView birthdayItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (birthdayItemArrow == null) {
        break missingId;
      }

      id = R.id.birthday_item_name;
      TextView birthdayItemName = ViewBindings.findChildViewById(rootView, id);
      if (birthdayItemName == null) {
        break missingId;
      }

      // Reached only after both lookups return a view; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ModuleWorkBirthdayBinding((LinearLayout) rootView, birthdayItemArrow,
          birthdayItemName);
    }
    // id still holds the ID that failed, since it is set before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
