/*
 * Binds the unknown-state layout, an ImageView and a TextView under a LinearLayout root, to typed
 * fields. inflate builds the tree and passes its root to bind, which looks up both children by id.
 * The first one that is missing ends binding with a NullPointerException naming its resource.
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

public final class LibPaginStateUnknownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView unknownIv;

  @NonNull
  public final TextView unknownTv;

  private LibPaginStateUnknownBinding(@NonNull LinearLayout rootView, @NonNull ImageView unknownIv,
      @NonNull TextView unknownTv) {
    this.rootView = rootView;
    this.unknownIv = unknownIv;
    this.unknownTv = unknownTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibPaginStateUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, returning an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibPaginStateUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout params be built for it, while attachToRoot false
    // defers attaching to the addView step.
    View root = inflater.inflate(R.layout.lib_pagin_state_unknown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibPaginStateUnknownBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // unknown_iv is checked before unknown_tv; if both are absent, the message names unknown_iv.
    missingId: {
      id = R.id.unknown_iv;
      ImageView unknownIv = ViewBindings.findChildViewById(rootView, id);
      if (unknownIv == null) {
        break missingId;
      }

      id = R.id.unknown_tv;
      TextView unknownTv = ViewBindings.findChildViewById(rootView, id);
      if (unknownTv == null) {
        break missingId;
      }

      // Returned only after both lookups succeed; a root that is not a LinearLayout fails the
      // cast.
      return new LibPaginStateUnknownBinding((LinearLayout) rootView, unknownIv, unknownTv);
    }
    // Converts the failing id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
