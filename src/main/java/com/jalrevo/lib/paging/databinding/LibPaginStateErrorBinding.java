/*
 * Binds the error-state layout, which holds an image and three text views, to public final fields.
 * bind looks the four views up in a fixed order under the root, and inflate feeds bind a freshly
 * inflated tree. If any view is missing, bind reports the first one it could not find.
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

public final class LibPaginStateErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView errorIv;

  @NonNull
  public final TextView errorRefreshTv;

  @NonNull
  public final TextView errorTitleTv;

  @NonNull
  public final TextView errorTv;

  private LibPaginStateErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView errorIv,
      @NonNull TextView errorRefreshTv, @NonNull TextView errorTitleTv, @NonNull TextView errorTv) {
    this.rootView = rootView;
    this.errorIv = errorIv;
    this.errorRefreshTv = errorRefreshTv;
    this.errorTitleTv = errorTitleTv;
    this.errorTv = errorTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibPaginStateErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibPaginStateErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout params for that
    // parent without adding it yet, so bind always sees a detached or explicitly added root.
    View root = inflater.inflate(R.layout.lib_pagin_state_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibPaginStateErrorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Lookups run icon, refresh text, title, then message; if both the title and the message are
    // absent, the exception names the title's id because it is checked first.
    missingId: {
      id = R.id.error_iv;
      ImageView errorIv = ViewBindings.findChildViewById(rootView, id);
      if (errorIv == null) {
        break missingId;
      }

      id = R.id.error_refresh_tv;
      TextView errorRefreshTv = ViewBindings.findChildViewById(rootView, id);
      if (errorRefreshTv == null) {
        break missingId;
      }

      id = R.id.error_title_tv;
      TextView errorTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleTv == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws before any binding is returned.
      return new LibPaginStateErrorBinding((LinearLayout) rootView, errorIv, errorRefreshTv,
          errorTitleTv, errorTv);
    }
    // The numeric id held at the break is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
