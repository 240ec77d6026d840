/*
 * Binds the module_login_gender layout's LinearLayout root to its arrow ImageView and name
 * TextView after checking that both exist. The inflate overloads build the view tree and pass it
 * to bind. bind looks each child up by id once and stores it in a final field, so callers use the
 * views directly instead of searching again. A tree missing either id fails inside bind with an
 * exception naming that id.
 */
package com.jalrevo.module.login.databinding;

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

import com.jalrevo.module.login.R;

public final class ModuleLoginGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView genderItemArrow;

  @NonNull
  public final TextView genderItemName;

  private ModuleLoginGenderBinding(@NonNull LinearLayout rootView,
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
  public static ModuleLoginGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.module_login_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginGenderBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then names it in the error.
    int id;
    // Checks the arrow before the name, so if both are absent the message names gender_item_arrow.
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

      // The cast requires the layout root to be a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new ModuleLoginGenderBinding((LinearLayout) rootView, genderItemArrow,
          genderItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
