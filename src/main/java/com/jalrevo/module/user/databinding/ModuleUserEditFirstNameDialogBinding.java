/*
 * Binds the first-name dialog layout, which is inflated straight into a parent supplied by the
 * caller rather than under a root of its own. inflate adds the layout's views under parent and
 * then binds parent itself, so getRoot returns that container. bind finds the text field and its
 * input layout by id, in that order.
 */
package com.jalrevo.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.jalrevo.module.user.R;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ModuleUserEditFirstNameDialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText firstNameEdt;

  @NonNull
  public final TextInputLayout firstNameInput;

  private ModuleUserEditFirstNameDialogBinding(@NonNull View rootView,
      @NonNull TextInputEditText firstNameEdt, @NonNull TextInputLayout firstNameInput) {
    this.rootView = rootView;
    this.firstNameEdt = firstNameEdt;
    this.firstNameInput = firstNameInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserEditFirstNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time because the views are always placed into parent and parent becomes the
    // binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the new views to parent, and bind
    // then searches parent for them.
    inflater.inflate(R.layout.module_user_edit_first_name_dialog, parent);
    return bind(parent);
  }

  @NonNull
  public static ModuleUserEditFirstNameDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.first_name_edt;
      TextInputEditText firstNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEdt == null) {
        break missingId;
      }

      id = R.id.first_name_input;
      TextInputLayout firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      // rootView is kept without a cast, so any View type can serve as the root here.
      return new ModuleUserEditFirstNameDialogBinding(rootView, firstNameEdt, firstNameInput);
    }
    // Names the id of whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
