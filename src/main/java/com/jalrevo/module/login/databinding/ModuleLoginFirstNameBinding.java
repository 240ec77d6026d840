/*
 * Binds the module_login_first_name layout, which is inflated directly into a parent ViewGroup and
 * exposes one EditText for the first name. inflate requires a parent, attaches the layout to it
 * and then binds the parent, so the binding's root is the caller's container.
 */
package com.jalrevo.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.login.R;

public final class ModuleLoginFirstNameBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText firstNameEdt;

  /**
   * Private; instances come from bind after first_name_edt has been found.
   */
  private ModuleLoginFirstNameBinding(@NonNull View rootView, @NonNull EditText firstNameEdt) {
    this.rootView = rootView;
    this.firstNameEdt = firstNameEdt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginFirstNameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.module_login_first_name, parent);
    // inflate's return value is ignored; with attach on it would be parent anyway, and parent is
    // what bind receives.
    return bind(parent);
  }

  @NonNull
  public static ModuleLoginFirstNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.first_name_edt;
      EditText firstNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEdt == null) {
        break missingId;
      }

      return new ModuleLoginFirstNameBinding(rootView, firstNameEdt);
    }
    // Reached only when first_name_edt is not found; the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
