/*
 * Binds the full-page loading layout, a Lottie animation view and a TextView under a LinearLayout
 * root, to typed fields. Inflation always goes through bind, so the checks there cover every way a
 * binding is made. A missing view ends in a NullPointerException naming its resource id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.jalrevo.lib.paging.R;

public final class LibPaginStateLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView loadingLav;

  @NonNull
  public final TextView loadingTv;

  private LibPaginStateLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView loadingLav, @NonNull TextView loadingTv) {
    this.rootView = rootView;
    this.loadingLav = loadingLav;
    this.loadingTv = loadingTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibPaginStateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibPaginStateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here; when attachToParent is true the root is added
    // afterwards by addView, before bind runs.
    View root = inflater.inflate(R.layout.lib_pagin_state_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibPaginStateLoadingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // The animation view is looked up first, then the text view; the first absent one is reported.
    missingId: {
      id = R.id.loading_lav;
      LottieAnimationView loadingLav = ViewBindings.findChildViewById(rootView, id);
      if (loadingLav == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      // Casting to LinearLayout makes getRoot return that narrower type; a root of any other type
      // throws ClassCastException.
      return new LibPaginStateLoadingBinding((LinearLayout) rootView, loadingLav, loadingTv);
    }
    // getResourceName turns the int held in id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
