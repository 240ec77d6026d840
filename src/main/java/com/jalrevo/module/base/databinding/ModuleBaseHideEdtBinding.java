/*
 * Binds a text input and a toggle image that the layout adds directly into a caller-supplied
 * parent, so the binding's root is that parent rather than a view of its own.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.jalrevo.module.base.R;

public final class ModuleBaseHideEdtBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText inputEdt;

  @NonNull
  public final ImageView toggleBtn;

  private ModuleBaseHideEdtBinding(@NonNull View rootView, @NonNull TextInputEditText inputEdt,
      @NonNull ImageView toggleBtn) {
    this.rootView = rootView;
    this.inputEdt = inputEdt;
    this.toggleBtn = toggleBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBaseHideEdtBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so this test fails fast with the message parent before
    // any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate with a non-null parent attaches the inflated views to it at once. bind
    // then searches parent, and getRoot later returns it.
    inflater.inflate(R.layout.module_base_hide_edt, parent);
    return bind(parent);
  }

  @NonNull
  public static ModuleBaseHideEdtBinding bind(@NonNull View rootView) {
    int id;
    // The first missing ID, checking input_edt before toggle_btn, is the one named in the thrown
    // exception.
    missingId: {
      id = R.id.input_edt;
      TextInputEditText inputEdt = ViewBindings.findChildViewById(rootView, id);
      if (inputEdt == null) {
        break missingId;
      }

      id = R.id.toggle_btn;
      ImageView toggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtn == null) {
        break missingId;
      }

      return new ModuleBaseHideEdtBinding(rootView, inputEdt, toggleBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
