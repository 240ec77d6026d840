/*
 * Binds a second empty-state layout, lib_pagin_style_state_empty, using the same empty_iv and
 * empty_tv ids as the other empty-state binding. inflate builds the tree and passes it to bind.
 * bind finds the image and the text under a LinearLayout root, and it throws if either is missing.
 * Since the ids are shared, either binding class could bind a view tree that has these two
 * children, as long as the root is a LinearLayout.
 */
package com.jalrevo.lib.paging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.lib.paging.R;

public final class LibPaginStyleStateEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  private LibPaginStyleStateEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyIv,
      @NonNull TextView emptyTv) {
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibPaginStyleStateEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached without container-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibPaginStyleStateEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this layout resource sets this class apart from the other empty-state binding; the root
    // is added to the parent by addView only when asked.
    View root = inflater.inflate(R.layout.lib_pagin_style_state_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibPaginStyleStateEmptyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // The image is checked before the text, so a tree lacking both reports empty_iv.
    missingId: {
      id = R.id.empty_iv;
      ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      // The cast makes a LinearLayout root mandatory; other root types throw ClassCastException.
      return new LibPaginStyleStateEmptyBinding((LinearLayout) rootView, emptyIv, emptyTv);
    }
    // The id held at the break is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
