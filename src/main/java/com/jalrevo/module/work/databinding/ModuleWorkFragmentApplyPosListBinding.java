/*
 * Exposes the apply list fragment layout's list, search widget and swipe refresh container as
 * typed fields. inflate, with or without a parent, delegates to bind. bind must find all three
 * children in order and throws a NullPointerException naming the first missing id. The root view
 * is cast to LinearLayout, so the layout's root must be one.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.SearchView;
import com.jalrevo.module.work.R;
import com.jalrevo.module.work.R;

public final class ModuleWorkFragmentApplyPosListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SearchView search;

  @NonNull
  public final SwipeRefreshLayout srl;

  private ModuleWorkFragmentApplyPosListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SearchView search,
      @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.search = search;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkFragmentApplyPosListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkFragmentApplyPosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent only supplies layout params, and the addView call
    // does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.module_work_fragment_apply_pos_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkFragmentApplyPosListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.search;
      // SearchView here is the module's own widget from the base package. Assigning the found view
      // throws ClassCastException if the layout uses a different view type under this id.
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      return new ModuleWorkFragmentApplyPosListBinding((LinearLayout) rootView, recyclerview, search,
          srl);
    }
    // Example: if srl is absent, id is R.id.srl, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
