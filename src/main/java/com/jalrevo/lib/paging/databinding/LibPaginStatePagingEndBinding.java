/*
 * Binds the end-of-paging layout, which holds one TextView under a LinearLayout root. inflate
 * builds the view tree and passes it to bind, which finds that single text view or throws.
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

public final class LibPaginStatePagingEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pagingEndTv;

  private LibPaginStatePagingEndBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pagingEndTv) {
    this.rootView = rootView;
    this.pagingEndTv = pagingEndTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibPaginStatePagingEndBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root detached and without parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibPaginStatePagingEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs the root's layout params only; attaching, if requested, is done by
    // addView right after.
    View root = inflater.inflate(R.layout.lib_pagin_state_paging_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibPaginStatePagingEndBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // With only one lookup, any break here means paging_end_tv was not found, so id always holds
    // that id when the exception is thrown.
    missingId: {
      id = R.id.paging_end_tv;
      TextView pagingEndTv = ViewBindings.findChildViewById(rootView, id);
      if (pagingEndTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so another root type throws ClassCastException instead.
      return new LibPaginStatePagingEndBinding((LinearLayout) rootView, pagingEndTv);
    }
    // The id is resolved to its resource name so the message shows a readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
