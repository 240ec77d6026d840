/*
 * Wraps the layout module_work_activity_agent so callers reach its views through typed fields
 * instead of their own lookups. Both inflate overloads inflate the layout and pass the root to
 * bind. bind finds thirteen child views by id and is the only place an instance is built, because
 * the constructor is private. A binding therefore either exists with every field non-null or was
 * never returned, since bind throws on the first view it cannot find. The root view must be a
 * LinearLayout, or the cast in bind fails.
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

import com.jalrevo.module.base.widget.SearchView;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.work.R;

public final class ModuleWorkActivityAgentBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type is LinearLayout because bind casts the root to that type before
   * storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout agentOtherLl;

  @NonNull
  public final SearchView agentSearchLl;

  @NonNull
  public final XTitleBar agentTitleBar;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout sortLl;

  @NonNull
  public final TextView sortTv;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final LinearLayout timeLl;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView userCloseIv;

  @NonNull
  public final LinearLayout userLl;

  @NonNull
  public final TextView userNameTv;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of these arguments
   * can be null here.
   */
  private ModuleWorkActivityAgentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout agentOtherLl, @NonNull SearchView agentSearchLl,
      @NonNull XTitleBar agentTitleBar, @NonNull TextView amountTv,
      @NonNull RecyclerView recyclerview, @NonNull LinearLayout sortLl, @NonNull TextView sortTv,
      @NonNull SwipeRefreshLayout srl, @NonNull LinearLayout timeLl, @NonNull TextView timeTv,
      @NonNull ImageView userCloseIv, @NonNull LinearLayout userLl, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.agentOtherLl = agentOtherLl;
    this.agentSearchLl = agentSearchLl;
    this.agentTitleBar = agentTitleBar;
    this.amountTv = amountTv;
    this.recyclerview = recyclerview;
    this.sortLl = sortLl;
    this.sortTv = sortTv;
    this.srl = srl;
    this.timeLl = timeLl;
    this.timeTv = timeTv;
    this.userCloseIv = userCloseIv;
    this.userLl = userLl;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent and false means the root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ModuleWorkActivityAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkActivityAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so LayoutInflater can build layout params for the root from it,
    // while attachToRoot stays false so that adding is done only by the step below.
    View root = inflater.inflate(R.layout.module_work_activity_agent, parent, false);
    // addView is called on parent, so a caller that sets attachToParent must also supply a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere; ViewBindings.findChildViewById searches the children
   * of rootView, not rootView itself.
   */
  @NonNull
  public static ModuleWorkActivityAgentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id naming the
    // first missing view in this order. Example: if agent_other_ll through srl are found but
    // time_ll is absent, the break at that check leaves id equal to R.id.time_ll.
    missingId: {
      id = R.id.agent_other_ll;
      LinearLayout agentOtherLl = ViewBindings.findChildViewById(rootView, id);
      if (agentOtherLl == null) {
        break missingId;
      }

      id = R.id.agent_search_ll;
      SearchView agentSearchLl = ViewBindings.findChildViewById(rootView, id);
      if (agentSearchLl == null) {
        break missingId;
      }

      id = R.id.agent_title_bar;
      XTitleBar agentTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (agentTitleBar == null) {
        break missingId;
      }

      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.sort_ll;
      LinearLayout sortLl = ViewBindings.findChildViewById(rootView, id);
      if (sortLl == null) {
        break missingId;
      }

      id = R.id.sort_tv;
      TextView sortTv = ViewBindings.findChildViewById(rootView, id);
      if (sortTv == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.time_ll;
      LinearLayout timeLl = ViewBindings.findChildViewById(rootView, id);
      if (timeLl == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.user_close_iv;
      ImageView userCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (userCloseIv == null) {
        break missingId;
      }

      id = R.id.user_ll;
      LinearLayout userLl = ViewBindings.findChildViewById(rootView, id);
      if (userLl == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      return new ModuleWorkActivityAgentBinding((LinearLayout) rootView, agentOtherLl, agentSearchLl,
          agentTitleBar, amountTv, recyclerview, sortLl, sortTv, srl, timeLl, timeTv, userCloseIv,
          userLl, userNameTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, ending in id/time_ll for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, so it names the exact view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
