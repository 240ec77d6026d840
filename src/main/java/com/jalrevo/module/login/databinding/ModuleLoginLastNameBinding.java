/*
 * Binds the single last-name EditText from the module_login_last_name layout. Unlike the
 * inflate(inflater, parent, attach) form in the sibling bindings, inflate here always adds the
 * layout's content into the given parent and then binds against parent itself. As a result,
 * getRoot returns that container rather than a view created from the layout.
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

public final class ModuleLoginLastNameBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText lastNameEdt;

  private ModuleLoginLastNameBinding(@NonNull View rootView, @NonNull EditText lastNameEdt) {
    this.rootView = rootView;
    this.lastNameEdt = lastNameEdt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginLastNameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected explicitly before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the inflated content to parent,
    // which is why bind then searches parent.
    inflater.inflate(R.layout.module_login_last_name, parent);
    return bind(parent);
  }

  @NonNull
  public static ModuleLoginLastNameBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.last_name_edt;
      EditText lastNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEdt == null) {
        break missingId;
      }

      return new ModuleLoginLastNameBinding(rootView, lastNameEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
