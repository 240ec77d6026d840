/*
 * Binds the email dialog layout, which is inflated straight into a parent supplied by the caller.
 * inflate adds the layout's views under parent and then binds parent itself, so getRoot returns
 * that container. bind finds the email text field and its input layout by id, in that order.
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

public final class ModuleUserEmailDialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText emailEdt;

  @NonNull
  public final TextInputLayout emailInput;

  private ModuleUserEmailDialogBinding(@NonNull View rootView,
      @NonNull TextInputEditText emailEdt, @NonNull TextInputLayout emailInput) {
    this.rootView = rootView;
    this.emailEdt = emailEdt;
    this.emailInput = emailInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time because the views are always placed into parent and parent becomes the
    // binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the new views to parent, and bind
    // then searches parent for them.
    inflater.inflate(R.layout.module_user_email_dialog, parent);
    return bind(parent);
  }

  @NonNull
  public static ModuleUserEmailDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.email_edt;
      TextInputEditText emailEdt = ViewBindings.findChildViewById(rootView, id);
      if (emailEdt == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextInputLayout emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      // rootView is kept without a cast, so any View type can serve as the root here.
      return new ModuleUserEmailDialogBinding(rootView, emailEdt, emailInput);
    }
    // Names the id of whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
