/*
 * Binds the work layout, whose root is a SwipeRefreshLayout, to its ten required views as typed
 * fields. inflate reads the layout and passes the root to bind. bind finds nine of the views among
 * the root's descendants and takes the tenth, srl, from the root itself, then builds the instance.
 * A missing id makes bind throw a NullPointerException with that id's resource name instead of
 * returning a partial binding.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.lib.paging.state.PageStateView;
import com.jalrevo.module.work.R;

public final class ModuleWorkFragmentWorkLayoutBinding implements ViewBinding {
  /**
   * The same object as srl; getRoot and srl always refer to one view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts a view of any class at this id. Only its absence
   * makes bind fail.
   */
  @NonNull
  public final View bottomLin;

  @NonNull
  public final ImageView choiceIv;

  @NonNull
  public final LinearLayout choiceLl;

  @NonNull
  public final TextView choiceTv;

  /**
   * PageStateView from the paging library. bind's assignment throws a ClassCastException if
   * another view class sits at this id.
   */
  @NonNull
  public final PageStateView emptyView;

  @NonNull
  public final TextView nameTitleTv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final View topLin;

  private ModuleWorkFragmentWorkLayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull View bottomLin, @NonNull ImageView choiceIv, @NonNull LinearLayout choiceLl,
      @NonNull TextView choiceTv, @NonNull PageStateView emptyView, @NonNull TextView nameTitleTv,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout srl,
      @NonNull View statusBarView, @NonNull View topLin) {
    this.rootView = rootView;
    this.bottomLin = bottomLin;
    this.choiceIv = choiceIv;
    this.choiceLl = choiceLl;
    this.choiceTv = choiceTv;
    this.emptyView = emptyView;
    this.nameTitleTv = nameTitleTv;
    this.recyclerview = recyclerview;
    this.srl = srl;
    this.statusBarView = statusBarView;
    this.topLin = topLin;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkFragmentWorkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkFragmentWorkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. When attachToParent is true the root is added
    // below, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.module_work_fragment_work_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkFragmentWorkLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so after a break it holds the first id in this sequence
    // that has no matching descendant.
    missingId: {
      id = R.id.bottom_lin;
      View bottomLin = ViewBindings.findChildViewById(rootView, id);
      if (bottomLin == null) {
        break missingId;
      }

      id = R.id.choice_iv;
      ImageView choiceIv = ViewBindings.findChildViewById(rootView, id);
      if (choiceIv == null) {
        break missingId;
      }

      id = R.id.choice_ll;
      LinearLayout choiceLl = ViewBindings.findChildViewById(rootView, id);
      if (choiceLl == null) {
        break missingId;
      }

      id = R.id.choice_tv;
      TextView choiceTv = ViewBindings.findChildViewById(rootView, id);
      if (choiceTv == null) {
        break missingId;
      }

      id = R.id.emptyView;
      PageStateView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.name_title_tv;
      TextView nameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTitleTv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // findChildViewById looks only below rootView and would never match the root. srl is
      // therefore the root cast directly, which also requires the root to be a SwipeRefreshLayout.
      SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView;

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.top_lin;
      View topLin = ViewBindings.findChildViewById(rootView, id);
      if (topLin == null) {
        break missingId;
      }

      return new ModuleWorkFragmentWorkLayoutBinding((SwipeRefreshLayout) rootView, bottomLin,
          choiceIv, choiceLl, choiceTv, emptyView, nameTitleTv, recyclerview, srl, statusBarView,
          topLin);
    }
    // For example, if top_lin is the only missing view, every earlier lookup succeeds and the
    // message names id/top_lin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
