/*
 * Gives typed access to a leads screen made of a RecyclerView, a search box from the base module
 * and a SwipeRefreshLayout under a LinearLayout root. inflate builds the layout and passes its
 * root to bind, and bind resolves the three children by id in a fixed order. If any child is
 * absent, bind throws, naming the first missing id, so callers can use every field without null
 * checks.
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

public final class ModuleWorkLeadsFragmentBinding implements ViewBinding {
  /**
   * Its LinearLayout type must match the root of the layout, since bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SearchView searchSv;

  @NonNull
  public final SwipeRefreshLayout srl;

  private ModuleWorkLeadsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SearchView searchSv,
      @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.searchSv = searchSv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkLeadsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkLeadsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root, rather than the parent, as the value handed to bind. The
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.module_work_leads_fragment, parent, false);
    // Attaching requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkLeadsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it pointing at the missing child for the
    // error path.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.search_sv;
      // The lookup is typed to the base module's SearchView, so the view with id search_sv must be
      // that class or a subclass.
      SearchView searchSv = ViewBindings.findChildViewById(rootView, id);
      if (searchSv == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // Runs only after recyclerview, searchSv and srl were all found.
      return new ModuleWorkLeadsFragmentBinding((LinearLayout) rootView, recyclerview, searchSv,
          srl);
    }
    // Example: a layout without srl breaks out on the third check, so the message ends with the
    // resource name for R.id.srl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
