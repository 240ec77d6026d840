/*
 * Holds the views of the onboarding layout resource as typed fields. Either inflate overload
 * builds the view tree and hands its root to bind. bind finds each of the six required children
 * under that root and only then calls the private constructor, so no returned instance has an
 * empty field. getRoot returns the ConstraintLayout for the caller to put on screen.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.SearchView;
import com.jalrevo.module.work.R;

public final class ModuleWorkFragmentOnBoardingLayoutBinding implements ViewBinding {
  /**
   * bind fills this by casting the view it receives, so a layout whose root is not a
   * ConstraintLayout fails with a ClassCastException once every child has been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout applyBtnLl;

  @NonNull
  public final TextView applyBtnTv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final FrameLayout searchFl;

  @NonNull
  public final SearchView searchSv;

  @NonNull
  public final SwipeRefreshLayout srl;

  private ModuleWorkFragmentOnBoardingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout applyBtnLl, @NonNull TextView applyBtnTv,
      @NonNull RecyclerView recyclerview, @NonNull FrameLayout searchFl,
      @NonNull SearchView searchSv, @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.applyBtnLl = applyBtnLl;
    this.applyBtnTv = applyBtnTv;
    this.recyclerview = recyclerview;
    this.searchFl = searchFl;
    this.searchSv = searchSv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkFragmentOnBoardingLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkFragmentOnBoardingLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed, but attachment stays false, so the inflater can size the root's layout
    // parameters from it. Adding the root is done by hand below. A true attachToParent therefore
    // needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.module_work_fragment_on_boarding_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkFragmentOnBoardingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching. A break therefore leaves id at the first absent
    // view in this order, even when several views are missing.
    missingId: {
      id = R.id.apply_btn_ll;
      FrameLayout applyBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (applyBtnLl == null) {
        break missingId;
      }

      id = R.id.apply_btn_tv;
      TextView applyBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (applyBtnTv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.search_fl;
      FrameLayout searchFl = ViewBindings.findChildViewById(rootView, id);
      if (searchFl == null) {
        break missingId;
      }

      id = R.id.search_sv;
      SearchView searchSv = ViewBindings.findChildViewById(rootView, id);
      if (searchSv == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      return new ModuleWorkFragmentOnBoardingLayoutBinding((ConstraintLayout) rootView, applyBtnLl,
          applyBtnTv, recyclerview, searchFl, searchSv, srl);
    }
    // For example, if apply_btn_tv is absent, id still holds R.id.apply_btn_tv and the message
    // ends with its full name in the form package:id/apply_btn_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
