/*
 * Binds the six named children of the choice screen layout, rooted in a LinearLayout: a
 * RecyclerView, a SwipeRefreshLayout, a SearchView, a title bar, and a reset FrameLayout with its
 * TextView. inflate builds the layout without attaching it, attaches it only on request, and
 * passes it to bind. bind resolves each id in turn and throws at the first one it cannot find,
 * naming that id, so a successful bind guarantees all six fields are non-null.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.SearchView;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.work.R;
import com.jalrevo.module.work.R;

public final class ModuleWorkChoiceBdActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final FrameLayout resetFl;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final SearchView search;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final XTitleBar titleBar;

  private ModuleWorkChoiceBdActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull FrameLayout resetFl, @NonNull TextView resetTv,
      @NonNull SearchView search, @NonNull SwipeRefreshLayout srl, @NonNull XTitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.resetFl = resetFl;
    this.resetTv = resetTv;
    this.search = search;
    this.srl = srl;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkChoiceBdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so layout params declared on the root
    // element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkChoiceBdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root; with true
    // the parent would come back instead and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.module_work_choice_bd_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkChoiceBdActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw after this block with id still set to the missing
    // view; the order below decides which id is reported when several are absent.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.reset_fl;
      FrameLayout resetFl = ViewBindings.findChildViewById(rootView, id);
      if (resetFl == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TextView resetTv = ViewBindings.findChildViewById(rootView, id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.title_bar;
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ModuleWorkChoiceBdActivityBinding((LinearLayout) rootView, recyclerview, resetFl,
          resetTv, search, srl, titleBar);
    }
    // Example: if srl and title_bar were both absent, the break happens at srl, so the message
    // names id/srl and title_bar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
