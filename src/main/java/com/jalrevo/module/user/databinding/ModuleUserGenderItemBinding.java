/*
 * Holds typed references to the gender row's arrow image, title and value text, with a
 * ConstraintLayout as its root. inflate creates the row from its layout and passes it to bind.
 * bind finds the three views by id and builds the binding, or throws on the first one that is
 * absent.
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

public final class ModuleUserGenderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView genderArrow;

  @NonNull
  public final TextView genderTitle;

  @NonNull
  public final TextView genderTv;

  /**
   * Private, so instances come from bind, which checks each view before calling this.
   */
  private ModuleUserGenderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView genderArrow, @NonNull TextView genderTitle, @NonNull TextView genderTv) {
    this.rootView = rootView;
    this.genderArrow = genderArrow;
    this.genderTitle = genderTitle;
    this.genderTv = genderTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserGenderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserGenderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.module_user_gender_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserGenderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Order matters for the error: the arrow is checked first, so a row missing both the arrow
      // and the title reports the arrow.
      id = R.id.gender_arrow;
      ImageView genderArrow = ViewBindings.findChildViewById(rootView, id);
      if (genderArrow == null) {
        break missingId;
      }

      id = R.id.gender_title;
      TextView genderTitle = ViewBindings.findChildViewById(rootView, id);
      if (genderTitle == null) {
        break missingId;
      }

      id = R.id.gender_tv;
      TextView genderTv = ViewBindings.findChildViewById(rootView, id);
      if (genderTv == null) {
        break missingId;
      }

      return new ModuleUserGenderItemBinding((ConstraintLayout) rootView, genderArrow, genderTitle,
          genderTv);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
