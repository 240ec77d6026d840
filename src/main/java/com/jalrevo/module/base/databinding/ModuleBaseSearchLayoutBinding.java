/*
 * Binds the search layout's delete icon, EditText and search icon, under a RelativeLayout root.
 * The two inflate overloads inflate the layout and funnel the root into bind, which can also be
 * called on a root that was inflated elsewhere. bind checks the three ids in a fixed order and
 * builds the binding only if all exist. If one is missing, it throws a NullPointerException naming
 * that id. The instance keeps final references only.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;

public final class ModuleBaseSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView searchDeleteIv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchIconIv;

  private ModuleBaseSearchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView searchDeleteIv, @NonNull EditText searchEt,
      @NonNull ImageView searchIconIv) {
    this.rootView = rootView;
    this.searchDeleteIv = searchDeleteIv;
    this.searchEt = searchEt;
    this.searchIconIv = searchIconIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static ModuleBaseSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent, so the root is created without container layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static ModuleBaseSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build layout params without adding the
    // root. Adding is done by the following check instead.
    View root = inflater.inflate(R.layout.module_base_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path, and id keeps the id of the
    // view that was not found.
    missingId: {
      id = R.id.search_delete_iv;
      ImageView searchDeleteIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchDeleteIv == null) {
        break missingId;
      }

      id = R.id.search_et;
      // The EditText cast throws ClassCastException if the view under search_et is not an
      // EditText. This is separate from the missing-view error.
      EditText searchEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_icon_iv;
      ImageView searchIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchIconIv == null) {
        break missingId;
      }

      // This line is reached only when all three children were found. The root must be a
      // RelativeLayout for the cast to succeed.
      return new ModuleBaseSearchLayoutBinding((RelativeLayout) rootView, searchDeleteIv, searchEt,
          searchIconIv);
    }
    // For example, if search_icon_iv is absent, the first two lookups have passed and the message
    // names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
