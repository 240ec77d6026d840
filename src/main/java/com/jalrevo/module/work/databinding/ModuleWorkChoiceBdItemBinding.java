/*
 * Binds a list item layout that has an avatar image, label, mobile and name texts, and a selection
 * image, all under a LinearLayout root. Both inflate methods create the view and pass it to bind.
 * bind resolves the five children by id in order and builds the binding only when all are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.work.R;
import com.jalrevo.module.work.R;

public final class ModuleWorkChoiceBdItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView selectedIv;

  private ModuleWorkChoiceBdItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarIv, @NonNull TextView labelTv, @NonNull TextView mobileTv,
      @NonNull TextView nameTv, @NonNull ImageView selectedIv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.labelTv = labelTv;
    this.mobileTv = mobileTv;
    this.nameTv = nameTv;
    this.selectedIv = selectedIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkChoiceBdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkChoiceBdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the caller asks, so layout params come from parent while the
    // returned view stays the item root; attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.module_work_choice_bd_item, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkChoiceBdItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order avatar_iv, label_tv, mobile_tv, name_tv, selected_iv; id always
    // holds the current one, so the message after the block names exactly the view that broke out.
    missingId: {
      id = R.id.avatar_iv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.mobile_tv;
      TextView mobileTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.selected_iv;
      ImageView selectedIv = ViewBindings.findChildViewById(rootView, id);
      if (selectedIv == null) {
        break missingId;
      }

      // The cast relies on the layout root being a LinearLayout, which matches the return type of
      // getRoot.
      return new ModuleWorkChoiceBdItemBinding((LinearLayout) rootView, avatarIv, labelTv, mobileTv,
          nameTv, selectedIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
