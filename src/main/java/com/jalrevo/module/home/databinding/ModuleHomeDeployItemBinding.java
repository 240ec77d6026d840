/*
 * Binds the deploy item layout: a LinearLayout root with two TextViews, found by name_tv and
 * text_tv. Both inflate overloads inflate module_home_deploy_item and pass the view to bind. bind
 * checks name_tv and then text_tv, and throws on the first one not found, so a binding only exists
 * when both children are present.
 */
package com.jalrevo.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jalrevo.module.home.R;
import androidx.viewbinding.ViewBindings;


public final class ModuleHomeDeployItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView textTv;

  private ModuleHomeDeployItemBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTv,
      @NonNull TextView textTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleHomeDeployItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleHomeDeployItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_home_deploy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleHomeDeployItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // Checked second: if both ids are absent, the message names name_tv, because the block is
      // left at the first null.
      id = R.id.text_tv;
      TextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A root of any other type gets past
      // both lookups and then fails here with ClassCastException.
      return new ModuleHomeDeployItemBinding((LinearLayout) rootView, nameTv, textTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
