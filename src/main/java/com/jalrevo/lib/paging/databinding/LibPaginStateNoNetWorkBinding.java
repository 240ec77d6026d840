/*
 * Binds the no-network layout, made of an image, a refresh text, a title and a message text, to
 * public fields under a LinearLayout root. The two inflate methods build the tree and pass it to
 * bind, while bind can also be called directly on an existing view. bind checks the four children
 * one by one and throws as soon as one is absent, so a returned binding has every field non-null.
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

public final class LibPaginStateNoNetWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noNetworkIv;

  @NonNull
  public final TextView noNetworkRefreshTv;

  @NonNull
  public final TextView noNetworkTitleTv;

  @NonNull
  public final TextView noNetworkTv;

  private LibPaginStateNoNetWorkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView noNetworkIv, @NonNull TextView noNetworkRefreshTv,
      @NonNull TextView noNetworkTitleTv, @NonNull TextView noNetworkTv) {
    this.rootView = rootView;
    this.noNetworkIv = noNetworkIv;
    this.noNetworkRefreshTv = noNetworkRefreshTv;
    this.noNetworkTitleTv = noNetworkTitleTv;
    this.noNetworkTv = noNetworkTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibPaginStateNoNetWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root keeps no container-based layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibPaginStateNoNetWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the root to it happens in the next step,
    // and only when asked.
    View root = inflater.inflate(R.layout.lib_pagin_state_no_net_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibPaginStateNoNetWorkBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // The four lookups run in declared field order; id is overwritten before each, so after a
    // break it holds the id that failed.
    missingId: {
      id = R.id.no_network_iv;
      ImageView noNetworkIv = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkIv == null) {
        break missingId;
      }

      id = R.id.no_network_refresh_tv;
      TextView noNetworkRefreshTv = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkRefreshTv == null) {
        break missingId;
      }

      id = R.id.no_network_title_tv;
      TextView noNetworkTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkTitleTv == null) {
        break missingId;
      }

      id = R.id.no_network_tv;
      TextView noNetworkTv = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkTv == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must also be a LinearLayout or the
      // cast throws.
      return new LibPaginStateNoNetWorkBinding((LinearLayout) rootView, noNetworkIv,
          noNetworkRefreshTv, noNetworkTitleTv, noNetworkTv);
    }
    // The message names the resource of the first missing view, such as the refresh text if the
    // icon exists but that text does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
