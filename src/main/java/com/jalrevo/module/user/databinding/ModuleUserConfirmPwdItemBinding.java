/*
 * Binds the confirm-password item layout. inflate creates the tree, and bind looks up the single
 * HideInputView by id, returning a binding that holds it with the LinearLayout root. The
 * change-password page binding also calls this bind on its included item, so the lookup runs every
 * time that page is bound.
 */
package com.jalrevo.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jalrevo.module.user.R;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.HideInputView;

public final class ModuleUserConfirmPwdItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HideInputView confirmPwdInputView;

  private ModuleUserConfirmPwdItemBinding(@NonNull LinearLayout rootView,
      @NonNull HideInputView confirmPwdInputView) {
    this.rootView = rootView;
    this.confirmPwdInputView = confirmPwdInputView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserConfirmPwdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserConfirmPwdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.module_user_confirm_pwd_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserConfirmPwdItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.confirm_pwd_input_view;
      HideInputView confirmPwdInputView = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwdInputView == null) {
        break missingId;
      }

      // The item root must be a LinearLayout for this cast to succeed.
      return new ModuleUserConfirmPwdItemBinding((LinearLayout) rootView, confirmPwdInputView);
    }
    // Only reached when the lookup failed, so id is the input view's id and the message carries
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
