/*
 * Binds the profile page: a LinearLayout root with a title bar and six row views, each row wrapped
 * in its own row binding. bind finds each row's view by id and immediately hands it to that row's
 * bind. The page binding therefore exposes nested bindings, such as firstNameItem.firstNameTv,
 * rather than raw views. Any missing id, at page level or inside a row, stops binding with an
 * exception. The page constructor runs only after all six rows and the title bar are resolved.
 */
package com.jalrevo.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.user.R;

public final class ModuleUserProfilePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each row field is a complete binding whose own views have already been checked by its bind, so
   * callers can reach into it without further null checks.
   */
  @NonNull
  public final ModuleUserAvatarItemBinding avatarItem;

  @NonNull
  public final ModuleUserBirthdayItemBinding birthdayItem;

  @NonNull
  public final ModuleUserEmailItemBinding emailItem;

  @NonNull
  public final ModuleUserFirstNameItemBinding firstNameItem;

  @NonNull
  public final ModuleUserGenderItemBinding genderItem;

  @NonNull
  public final ModuleUserLastNameItemBinding lastNameItem;

  @NonNull
  public final XTitleBar titleBar;

  private ModuleUserProfilePageBinding(@NonNull LinearLayout rootView,
      @NonNull ModuleUserAvatarItemBinding avatarItem,
      @NonNull ModuleUserBirthdayItemBinding birthdayItem,
      @NonNull ModuleUserEmailItemBinding emailItem,
      @NonNull ModuleUserFirstNameItemBinding firstNameItem,
      @NonNull ModuleUserGenderItemBinding genderItem,
      @NonNull ModuleUserLastNameItemBinding lastNameItem, @NonNull XTitleBar titleBar) {
    this.rootView = rootView;
    this.avatarItem = avatarItem;
    this.birthdayItem = birthdayItem;
    this.emailItem = emailItem;
    this.firstNameItem = firstNameItem;
    this.genderItem = genderItem;
    this.lastNameItem = lastNameItem;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserProfilePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the page root. Attaching, when requested, goes
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.module_user_profile_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserProfilePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.avatar_item;
      // Found as a plain View because its contents are checked by the row binding's bind on the
      // next line, not here.
      View avatarItem = ViewBindings.findChildViewById(rootView, id);
      if (avatarItem == null) {
        break missingId;
      }
      // If a row's inner views are missing, this call throws before the page's later lookups run,
      // so the message names the row's inner id rather than a page id.
      ModuleUserAvatarItemBinding binding_avatarItem = ModuleUserAvatarItemBinding.bind(avatarItem);

      id = R.id.birthday_item;
      View birthdayItem = ViewBindings.findChildViewById(rootView, id);
      if (birthdayItem == null) {
        break missingId;
      }
      ModuleUserBirthdayItemBinding binding_birthdayItem = ModuleUserBirthdayItemBinding.bind(birthdayItem);

      id = R.id.email_item;
      View emailItem = ViewBindings.findChildViewById(rootView, id);
      if (emailItem == null) {
        break missingId;
      }
      ModuleUserEmailItemBinding binding_emailItem = ModuleUserEmailItemBinding.bind(emailItem);

      id = R.id.first_name_item;
      View firstNameItem = ViewBindings.findChildViewById(rootView, id);
      if (firstNameItem == null) {
        break missingId;
      }
      // The first-name row's bind casts its root to ConstraintLayout, so the view under
      // first_name_item must be one. The gender and last-name rows below have the same
      // requirement.
      ModuleUserFirstNameItemBinding binding_firstNameItem = ModuleUserFirstNameItemBinding.bind(firstNameItem);

      id = R.id.gender_item;
      View genderItem = ViewBindings.findChildViewById(rootView, id);
      if (genderItem == null) {
        break missingId;
      }
      ModuleUserGenderItemBinding binding_genderItem = ModuleUserGenderItemBinding.bind(genderItem);

      id = R.id.last_name_item;
      View lastNameItem = ViewBindings.findChildViewById(rootView, id);
      if (lastNameItem == null) {
        break missingId;
      }
      ModuleUserLastNameItemBinding binding_lastNameItem = ModuleUserLastNameItemBinding.bind(lastNameItem);

      // The title bar is the one direct view on the page, and it is looked up last, after every
      // row has bound.
      id = R.id.title_bar;
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ModuleUserProfilePageBinding((LinearLayout) rootView, binding_avatarItem,
          binding_birthdayItem, binding_emailItem, binding_firstNameItem, binding_genderItem,
          binding_lastNameItem, titleBar);
    }
    // Only page-level misses reach here, because missing views inside a row are reported by that
    // row's bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
