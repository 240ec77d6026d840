/*
 * Binds the change-password page. After inflate, bind finds three included item views and wraps
 * each one with that item's own bind. It then finds the submit button and the title bar, and keeps
 * all five with the RelativeLayout root. Through the sub-bindings, callers reach the inputs nested
 * inside each item, e.g. confirmPwdItem.confirmPwdInputView. A missing view at page or item level
 * ends binding with a NullPointerException naming the id.
 */
package com.jalrevo.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jalrevo.module.user.R;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.XTitleBar;

public final class ModuleUserChangePwdPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view; its root is the included item view, and its own fields
   * reach the inner input.
   */
  @NonNull
  public final ModuleUserConfirmPwdItemBinding confirmPwdItem;

  @NonNull
  public final ModuleUserCurrentPwdItemBinding currentPwdItem;

  @NonNull
  public final ModuleUserNewPwdItemBinding newPwdItem;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final XTitleBar titleBar;

  private ModuleUserChangePwdPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ModuleUserConfirmPwdItemBinding confirmPwdItem,
      @NonNull ModuleUserCurrentPwdItemBinding currentPwdItem,
      @NonNull ModuleUserNewPwdItemBinding newPwdItem, @NonNull TextView submitBtn,
      @NonNull XTitleBar titleBar) {
    this.rootView = rootView;
    this.confirmPwdItem = confirmPwdItem;
    this.currentPwdItem = currentPwdItem;
    this.newPwdItem = newPwdItem;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserChangePwdPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserChangePwdPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same detached inflate as the other bindings; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.module_user_change_pwd_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserChangePwdPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id follows the current lookup, so the code after the block reports the first id that was not
    // found.
    missingId: {
      id = R.id.confirm_pwd_item;
      View confirmPwdItem = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwdItem == null) {
        break missingId;
      }
      // The item is bound as soon as it is found. A missing inner input therefore throws from the
      // item's bind, with the inner id, before the later page views are checked.
      ModuleUserConfirmPwdItemBinding binding_confirmPwdItem = ModuleUserConfirmPwdItemBinding.bind(confirmPwdItem);

      id = R.id.current_pwd_item;
      View currentPwdItem = ViewBindings.findChildViewById(rootView, id);
      if (currentPwdItem == null) {
        break missingId;
      }
      ModuleUserCurrentPwdItemBinding binding_currentPwdItem = ModuleUserCurrentPwdItemBinding.bind(currentPwdItem);

      id = R.id.new_pwd_item;
      View newPwdItem = ViewBindings.findChildViewById(rootView, id);
      if (newPwdItem == null) {
        break missingId;
      }
      ModuleUserNewPwdItemBinding binding_newPwdItem = ModuleUserNewPwdItemBinding.bind(newPwdItem);

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The page root must be a RelativeLayout, or this cast fails.
      return new ModuleUserChangePwdPageBinding((RelativeLayout) rootView, binding_confirmPwdItem,
          binding_currentPwdItem, binding_newPwdItem, submitBtn, titleBar);
    }
    // getResourceName turns the numeric id into its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
