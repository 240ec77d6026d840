/*
 * Binds the single RecyclerView inside a layout rooted in a LinearLayout. inflate creates the
 * layout, attaches it only when asked, and calls bind, which requires the RecyclerView to be
 * present and otherwise throws with its resource name.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.work.R;

public final class ModuleWorkChoiceMobilePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  private ModuleWorkChoiceMobilePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkChoiceMobilePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkChoiceMobilePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root rather than parent;
    // attaching, if asked, follows.
    View root = inflater.inflate(R.layout.module_work_choice_mobile_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkChoiceMobilePhoneBinding bind(@NonNull View rootView) {
    // With only one required child there is no labeled block; the lookup is checked directly and
    // the throw happens inline.
    int id = R.id.recyclerview;
    RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
    if (recyclerview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast fails with a ClassCastException if rootView is not a LinearLayout.
    return new ModuleWorkChoiceMobilePhoneBinding((LinearLayout) rootView, recyclerview);
  }
}
