/*
 * Puts an SMS input row (a text input field and a send text view) straight into a caller-supplied
 * parent and binds those two children. The binding has no root of its own: its root is the parent
 * itself. For that reason inflate requires a non-null parent and passes that parent to bind, which
 * looks up both children inside it.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.jalrevo.module.base.R;

import java.util.Objects;

public final class ModuleBaseSmsEdtBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText inputEdt;

  @NonNull
  public final TextView sendBtn;

  private ModuleBaseSmsEdtBinding(@NonNull View rootView, @NonNull TextInputEditText inputEdt,
      @NonNull TextView sendBtn) {
    this.rootView = rootView;
    this.inputEdt = inputEdt;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBaseSmsEdtBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to parent, so the children are searched
    // for under parent rather than under a separately returned view.
    inflater.inflate(R.layout.module_base_sms_edt, parent);
    return bind(parent);
  }

  @NonNull
  public static ModuleBaseSmsEdtBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the exception below names whichever of input_edt or send_btn
    // was missing first.
    int id;
    missingId: {
      id = R.id.input_edt;
      TextInputEditText inputEdt = ViewBindings.findChildViewById(rootView, id);
      if (inputEdt == null) {
        break missingId;
      }

      id = R.id.send_btn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // rootView stays a plain View with no cast, since it is whatever container the views were
      // added to.
      return new ModuleBaseSmsEdtBinding(rootView, inputEdt, sendBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
