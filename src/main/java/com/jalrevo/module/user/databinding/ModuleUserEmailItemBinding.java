/*
 * Binds the email item layout. inflate builds the tree, and bind finds an arrow image, a title
 * text and a value text by id, keeping them with the ConstraintLayout root. The three lookups run
 * in order, and the first missing one ends binding with a NullPointerException naming its id.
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
import com.jalrevo.module.user.R;
import androidx.viewbinding.ViewBindings;


public final class ModuleUserEmailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emailArrow;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final TextView emailTv;

  private ModuleUserEmailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emailArrow, @NonNull TextView emailTitle, @NonNull TextView emailTv) {
    this.rootView = rootView;
    this.emailArrow = emailArrow;
    this.emailTitle = emailTitle;
    this.emailTv = emailTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserEmailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add it
    // to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserEmailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Added to parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.module_user_email_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserEmailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If email_title is absent, email_arrow has already been found, id is R.id.email_title, and
    // the break skips the constructor.
    missingId: {
      id = R.id.email_arrow;
      ImageView emailArrow = ViewBindings.findChildViewById(rootView, id);
      if (emailArrow == null) {
        break missingId;
      }

      id = R.id.email_title;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.email_tv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      // The item root must be a ConstraintLayout, or this cast fails.
      return new ModuleUserEmailItemBinding((ConstraintLayout) rootView, emailArrow, emailTitle,
          emailTv);
    }
    // The numeric id is turned into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
