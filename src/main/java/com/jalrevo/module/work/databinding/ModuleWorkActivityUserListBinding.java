/*
 * Inflates the module_work_activity_user_list layout and binds its LinearLayout root, a
 * RecyclerView, a SearchView and a SwipeRefreshLayout. inflate passes the new tree to bind, which
 * checks the three ids in order and builds the binding only if all are present.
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

/**
 * Built only by bind, so all three view fields are non-null.
 */
public final class ModuleWorkActivityUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView userRv;

  @NonNull
  public final SearchView userSearchLl;

  @NonNull
  public final SwipeRefreshLayout userSrl;

  private ModuleWorkActivityUserListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView userRv, @NonNull SearchView userSearchLl,
      @NonNull SwipeRefreshLayout userSrl) {
    this.rootView = rootView;
    this.userRv = userRv;
    this.userSearchLl = userSearchLl;
    this.userSrl = userSrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkActivityUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkActivityUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.module_work_activity_user_list, parent, false);
    // A true flag with a null parent would fail at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkActivityUserListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If user_rv is found but user_search_ll is not, id stays at R.id.user_search_ll, user_srl is
    // never looked up, and the exception names user_search_ll.
    missingId: {
      id = R.id.user_rv;
      RecyclerView userRv = ViewBindings.findChildViewById(rootView, id);
      if (userRv == null) {
        break missingId;
      }

      id = R.id.user_search_ll;
      // The result is cast to the base-widget SearchView; a view of another class under this id
      // throws ClassCastException.
      SearchView userSearchLl = ViewBindings.findChildViewById(rootView, id);
      if (userSearchLl == null) {
        break missingId;
      }

      id = R.id.user_srl;
      SwipeRefreshLayout userSrl = ViewBindings.findChildViewById(rootView, id);
      if (userSrl == null) {
        break missingId;
      }

      return new ModuleWorkActivityUserListBinding((LinearLayout) rootView, userRv, userSearchLl,
          userSrl);
    }
    // Resolves the failed id to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
