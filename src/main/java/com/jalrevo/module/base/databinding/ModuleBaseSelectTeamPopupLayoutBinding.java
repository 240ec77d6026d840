/*
 * Binds a popup layout whose only required child is a RecyclerView, under a FrameLayout root. As
 * in the other bindings, inflate passes the root to bind, and bind can also be called on an
 * existing root. bind needs a single lookup, so it checks it directly instead of using a labeled
 * block. The root is exposed twice: through getRoot and through the public rootView field.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;

public final class ModuleBaseSelectTeamPopupLayoutBinding implements ViewBinding {
  /**
   * This private root backs getRoot. The trailing underscore leaves the plain name rootView free
   * for the public field below.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * bind passes the same FrameLayout for this field and for rootView_, so the field and getRoot()
   * always return the same view.
   */
  @NonNull
  public final FrameLayout rootView;

  private ModuleBaseSelectTeamPopupLayoutBinding(@NonNull FrameLayout rootView_,
      @NonNull RecyclerView recyclerview, @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.recyclerview = recyclerview;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static ModuleBaseSelectTeamPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static ModuleBaseSelectTeamPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is added to it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.module_base_select_team_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseSelectTeamPopupLayoutBinding bind(@NonNull View rootView) {
    // With only one required child, a direct null check replaces the labeled break used elsewhere.
    int id = R.id.recyclerview;
    RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (recyclerview == null) {
      // getResourceName gives the readable package:id/recyclerview name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This casts the same root view that the constructor call below also casts. The cast throws
    // ClassCastException if the layout's root is not a FrameLayout.
    FrameLayout rootView_ = (FrameLayout) rootView;

    // Both root arguments are the same object, so their order makes no difference to what getRoot
    // or the public rootView field returns.
    return new ModuleBaseSelectTeamPopupLayoutBinding((FrameLayout) rootView, recyclerview, rootView_);
  }
}
