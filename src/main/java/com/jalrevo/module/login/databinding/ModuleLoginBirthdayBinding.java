/*
 * Wraps the module_login_birthday layout, whose root is a LinearLayout, and exposes an arrow image
 * and a name label. inflate builds the view tree and passes it to bind. bind finds both children
 * by ID and, if either is missing, throws a NullPointerException carrying that ID's resource name,
 * so an instance always holds both views.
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

public final class ModuleLoginBirthdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView birthdayItemArrow;

  @NonNull
  public final TextView birthdayItemName;

  private ModuleLoginBirthdayBinding(@NonNull LinearLayout rootView,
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
  public static ModuleLoginBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below rather than by the inflater, so the view is
    // added only after inflation completes.
    View root = inflater.inflate(R.layout.module_login_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginBirthdayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // birthday_item_arrow is checked before birthday_item_name, so if both are absent only the
    // arrow's ID is reported.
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

      return new ModuleLoginBirthdayBinding((LinearLayout) rootView, birthdayItemArrow,
          birthdayItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
