/*
 * Binds the load-more layout, which holds a Lottie animation view and a TextView under a
 * LinearLayout root, to public fields. inflate creates the tree and passes its root to bind. bind
 * finds the animation first and the text second, and it fails on the first one that is missing.
 * Because all construction goes through bind, a returned binding always has both fields set.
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

public final class LibPaginStatePagingLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView pagingLoadingLav;

  @NonNull
  public final TextView pagingLoadingTv;

  private LibPaginStatePagingLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView pagingLoadingLav, @NonNull TextView pagingLoadingTv) {
    this.rootView = rootView;
    this.pagingLoadingLav = pagingLoadingLav;
    this.pagingLoadingTv = pagingLoadingTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibPaginStatePagingLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout params are not applied against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibPaginStatePagingLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, addView attaches the
    // root before binding.
    View root = inflater.inflate(R.layout.lib_pagin_state_paging_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibPaginStatePagingLoadingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // If the animation is missing, the text view is never searched, and the exception names
    // paging_loading_lav.
    missingId: {
      id = R.id.paging_loading_lav;
      LottieAnimationView pagingLoadingLav = ViewBindings.findChildViewById(rootView, id);
      if (pagingLoadingLav == null) {
        break missingId;
      }

      id = R.id.paging_loading_tv;
      TextView pagingLoadingTv = ViewBindings.findChildViewById(rootView, id);
      if (pagingLoadingTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new LibPaginStatePagingLoadingBinding((LinearLayout) rootView, pagingLoadingLav,
          pagingLoadingTv);
    }
    // The int left in id is turned into its resource name so the message says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
