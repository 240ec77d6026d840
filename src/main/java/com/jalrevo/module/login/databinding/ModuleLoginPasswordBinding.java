/*
 * Binds the module_login_password layout's HideInputView and title TextView, resolving each by id
 * once. inflate adds the layout's content into a required parent and binds that parent, so getRoot
 * returns the caller's container. Calling bind on any view that lacks either id throws an
 * exception naming the first missing one.
 */
package com.jalrevo.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.HideInputView;
import com.jalrevo.module.login.R;

public final class ModuleLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HideInputView loginPwdInputView;

  @NonNull
  public final TextView pwdTitleView;

  private ModuleLoginPasswordBinding(@NonNull View rootView,
      @NonNull HideInputView loginPwdInputView, @NonNull TextView pwdTitleView) {
    this.rootView = rootView;
    this.loginPwdInputView = loginPwdInputView;
    this.pwdTitleView = pwdTitleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null at run time, since the @NonNull annotation is only a hint.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the views end up as descendants of parent
    // and bind(parent) can find them.
    inflater.inflate(R.layout.module_login_password, parent);
    return bind(parent);
  }

  @NonNull
  public static ModuleLoginPasswordBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Order matters for the error: the input view is checked before the title.
      id = R.id.login_pwd_input_view;
      HideInputView loginPwdInputView = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdInputView == null) {
        break missingId;
      }

      id = R.id.pwd_title_view;
      TextView pwdTitleView = ViewBindings.findChildViewById(rootView, id);
      if (pwdTitleView == null) {
        break missingId;
      }

      return new ModuleLoginPasswordBinding(rootView, loginPwdInputView, pwdTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
