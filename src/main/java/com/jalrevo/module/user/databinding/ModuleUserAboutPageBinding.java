/*
 * View binding for the about page: a LinearLayout root holding the app version text, a title bar
 * and two included about items. bind looks the children up in a fixed order and wraps each include
 * in its own ModuleUserAboutItemBinding. The page binding therefore succeeds only if every include
 * also contains item_name. The first missing child raises a NullPointerException carrying its
 * resource name.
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
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.user.R;

public final class ModuleUserAboutPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final ModuleUserAboutItemBinding itemPrivacy;

  @NonNull
  public final ModuleUserAboutItemBinding itemToStore;

  @NonNull
  public final XTitleBar titleBar;

  private ModuleUserAboutPageBinding(@NonNull LinearLayout rootView, @NonNull TextView appVersion,
      @NonNull ModuleUserAboutItemBinding itemPrivacy,
      @NonNull ModuleUserAboutItemBinding itemToStore, @NonNull XTitleBar titleBar) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.itemPrivacy = itemPrivacy;
    this.itemToStore = itemToStore;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserAboutPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserAboutPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the page root, not the parent; addView then
    // attaches it when asked.
    View root = inflater.inflate(R.layout.module_user_about_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserAboutPageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run app_version, item_privacy, item_to_store, then title_bar. id always holds the
    // one being checked, so a break reports the first absent view.
    missingId: {
      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.item_privacy;
      View itemPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacy == null) {
        break missingId;
      }
      // This nested bind throws on its own when the include lacks item_name, and its message then
      // names item_name, not item_privacy.
      ModuleUserAboutItemBinding binditemPrivacy = ModuleUserAboutItemBinding.bind(itemPrivacy);

      id = R.id.item_to_store;
      View itemToStore = ViewBindings.findChildViewById(rootView, id);
      if (itemToStore == null) {
        break missingId;
      }
      ModuleUserAboutItemBinding binditemToStore = ModuleUserAboutItemBinding.bind(itemToStore);

      id = R.id.title_bar;
      // XTitleBar is a custom view. The lookup needs only its id, and the generic return type
      // supplies the cast.
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ModuleUserAboutPageBinding((LinearLayout) rootView, appVersion, binditemPrivacy,
          binditemToStore, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
