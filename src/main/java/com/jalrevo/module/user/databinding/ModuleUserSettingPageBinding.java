/*
 * Ties the settings page layout to typed references. inflate builds the view tree from
 * module_user_setting_page and passes it to bind. bind looks up the title bar, the logout text
 * view and four included rows, and wraps each included row in its own binding. The object only
 * holds these references, so callers read fields such as logoutBtn or pwdItem directly and use
 * getRoot as the content view. The private constructor leaves bind as the only way to build one.
 */
package com.jalrevo.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jalrevo.module.user.R;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.XTitleBar;

public final class ModuleUserSettingPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ModuleUserAboutItemBinding aboutItem;

  @NonNull
  public final ModuleUserChangeBreakStatusBinding breakStatusItem;

  @NonNull
  public final TextView logoutBtn;

  @NonNull
  public final ModuleUserChangeMobileItemBinding mobileItem;

  @NonNull
  public final ModuleUserChangePwdItemBinding pwdItem;

  @NonNull
  public final XTitleBar titleBar;

  private ModuleUserSettingPageBinding(@NonNull LinearLayout rootView,
      @NonNull ModuleUserAboutItemBinding aboutItem,
      @NonNull ModuleUserChangeBreakStatusBinding breakStatusItem, @NonNull TextView logoutBtn,
      @NonNull ModuleUserChangeMobileItemBinding mobileItem,
      @NonNull ModuleUserChangePwdItemBinding pwdItem, @NonNull XTitleBar titleBar) {
    this.rootView = rootView;
    this.aboutItem = aboutItem;
    this.breakStatusItem = breakStatusItem;
    this.logoutBtn = logoutBtn;
    this.mobileItem = mobileItem;
    this.pwdItem = pwdItem;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserSettingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserSettingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand afterwards, so bind receives the
    // layout root rather than the parent; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.module_user_setting_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserSettingPageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource id in id before searching, and the first view not found
    // breaks out of this block with id still naming it, skipping later lookups; if about_item
    // exists but break_status_item does not, the exception names break_status_item.
    missingId: {
      id = R.id.about_item;
      View aboutItem = ViewBindings.findChildViewById(rootView, id);
      if (aboutItem == null) {
        break missingId;
      }
      ModuleUserAboutItemBinding binding_aboutItem = ModuleUserAboutItemBinding.bind(aboutItem);

      id = R.id.break_status_item;
      View breakStatusItem = ViewBindings.findChildViewById(rootView, id);
      if (breakStatusItem == null) {
        break missingId;
      }
      ModuleUserChangeBreakStatusBinding binding_breakStatusItem = ModuleUserChangeBreakStatusBinding.bind(breakStatusItem);

      id = R.id.logout_btn;
      TextView logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.mobile_item;
      View mobileItem = ViewBindings.findChildViewById(rootView, id);
      if (mobileItem == null) {
        break missingId;
      }
      ModuleUserChangeMobileItemBinding binding_mobileItem = ModuleUserChangeMobileItemBinding.bind(mobileItem);

      id = R.id.pwd_item;
      View pwdItem = ViewBindings.findChildViewById(rootView, id);
      if (pwdItem == null) {
        break missingId;
      }
      ModuleUserChangePwdItemBinding binding_pwdItem = ModuleUserChangePwdItemBinding.bind(pwdItem);

      id = R.id.title_bar;
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so bind expects the layout's root view to be one.
      return new ModuleUserSettingPageBinding((LinearLayout) rootView, binding_aboutItem,
          binding_breakStatusItem, logoutBtn, binding_mobileItem, binding_pwdItem, titleBar);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
