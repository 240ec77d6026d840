/*
 * Binds the paging-error layout, a single TextView under a LinearLayout root, to a public field.
 * Both inflate methods end in bind, which finds the text view by id. If it is absent, bind throws
 * a NullPointerException naming the id.
 */
package com.jalrevo.lib.paging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.lib.paging.R;

public final class LibPaginStatePagingErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pagingErrorTv;

  private LibPaginStatePagingErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pagingErrorTv) {
    this.rootView = rootView;
    this.pagingErrorTv = pagingErrorTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibPaginStatePagingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibPaginStatePagingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the root is attached only by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.lib_pagin_state_paging_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibPaginStatePagingErrorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Only paging_error_tv is looked up, so a break always reports that id.
    missingId: {
      id = R.id.paging_error_tv;
      TextView pagingErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (pagingErrorTv == null) {
        break missingId;
      }

      // Reached once the text view is found; the cast requires the root itself to be a
      // LinearLayout.
      return new LibPaginStatePagingErrorBinding((LinearLayout) rootView, pagingErrorTv);
    }
    // getResourceName resolves the int id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
