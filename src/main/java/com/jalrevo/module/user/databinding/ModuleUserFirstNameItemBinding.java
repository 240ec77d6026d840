/*
 * Turns the first-name row layout into a binding object with typed references to its arrow image,
 * title text and value text. Both inflate overloads create the row from its layout resource and
 * pass it to bind, and bind can also be called on a row that already exists. bind looks the three
 * views up in order and either returns a binding that holds them or throws with the first id it
 * could not find. getRoot hands back the row's ConstraintLayout.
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

public final class ModuleUserFirstNameItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor, and bind calls the constructor only after all three lookups
   * succeed, so this field and the two text fields are never null.
   */
  @NonNull
  public final ImageView firstNameArrow;

  @NonNull
  public final TextView firstNameTitle;

  @NonNull
  public final TextView firstNameTv;

  private ModuleUserFirstNameItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstNameArrow, @NonNull TextView firstNameTitle,
      @NonNull TextView firstNameTv) {
    this.rootView = rootView;
    this.firstNameArrow = firstNameArrow;
    this.firstNameTitle = firstNameTitle;
    this.firstNameTv = firstNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserFirstNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserFirstNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to addView below, so a
    // caller that passes attachToParent as true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.module_user_first_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserFirstNameItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.first_name_arrow;
      ImageView firstNameArrow = ViewBindings.findChildViewById(rootView, id);
      if (firstNameArrow == null) {
        break missingId;
      }

      id = R.id.first_name_title;
      TextView firstNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTitle == null) {
        break missingId;
      }

      id = R.id.first_name_tv;
      TextView firstNameTv = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new ModuleUserFirstNameItemBinding((ConstraintLayout) rootView, firstNameArrow,
          firstNameTitle, firstNameTv);
    }
    // id still holds the lookup that failed: if the arrow is found but the title is absent, the
    // message names the title's id, not the arrow's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
