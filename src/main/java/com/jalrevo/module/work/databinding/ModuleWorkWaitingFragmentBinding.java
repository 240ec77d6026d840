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

/**
 * Views of module_work_waiting_fragment, the list of after-sales leads waiting to be accepted.
 */
public final class ModuleWorkWaitingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the module's own SearchView widget, not android.widget.SearchView, and the layout must
   * declare that same class.
   */
  @NonNull
  public final SearchView searchSv;

  @NonNull
  public final SwipeRefreshLayout srl;

  private ModuleWorkWaitingFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull SearchView searchSv, @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchSv = searchSv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkWaitingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout_* attributes are discarded; fragments normally use the
    // three-argument form with the container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkWaitingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached. For a fragment's view, pass false, because the
    // fragment manager attaches the returned root itself.
    View root = inflater.inflate(R.layout.module_work_waiting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkWaitingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // recycler_view, search_sv and srl are all required. The first one absent ends the search with
    // id naming it.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_sv;
      SearchView searchSv = ViewBindings.findChildViewById(rootView, id);
      if (searchSv == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // The fragment layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ModuleWorkWaitingFragmentBinding((LinearLayout) rootView, recyclerView, searchSv, srl);
    }
    // The thrown NullPointerException carries the full resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
