/*
 * Binds the last-name row: an arrow image plus title and value texts inside a ConstraintLayout
 * root. Both inflate overloads end in bind, which is also the entry point for an already inflated
 * row and the only caller of the constructor. Each field is non-null once a binding exists,
 * because bind throws instead of returning when any id is missing.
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

public final class ModuleUserLastNameItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lastNameArrow;

  @NonNull
  public final TextView lastNameTitle;

  @NonNull
  public final TextView lastNameTv;

  private ModuleUserLastNameItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView lastNameArrow, @NonNull TextView lastNameTitle,
      @NonNull TextView lastNameTv) {
    this.rootView = rootView;
    this.lastNameArrow = lastNameArrow;
    this.lastNameTitle = lastNameTitle;
    this.lastNameTv = lastNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserLastNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserLastNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_user_last_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserLastNameItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.last_name_arrow;
      ImageView lastNameArrow = ViewBindings.findChildViewById(rootView, id);
      if (lastNameArrow == null) {
        break missingId;
      }

      id = R.id.last_name_title;
      TextView lastNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTitle == null) {
        break missingId;
      }

      // This is the last lookup, and passing it means every argument for the constructor below is
      // non-null.
      id = R.id.last_name_tv;
      TextView lastNameTv = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException here, after all lookups have passed.
      return new ModuleUserLastNameItemBinding((ConstraintLayout) rootView, lastNameArrow,
          lastNameTitle, lastNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message carries the resource name
    // rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
