/*
 * Binds the home fragment layout, whose root is a SwipeRefreshLayout, to 22 public typed fields.
 * 21 of them are children looked up by id, and srl is the root itself. Both inflate overloads
 * inflate module_home_fragment_home_layout and pass the view to bind. bind resolves the children
 * in the same order as the fields and aborts with a NullPointerException naming the first id it
 * does not find. Only when every lookup succeeds is the binding built, and its references are
 * final and set once.
 */
package com.jalrevo.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.jalrevo.module.home.R;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.lib.paging.state.PageStateView;
import com.galviza.adsdk.widgets.banner.BannerAdView;

public final class ModuleHomeFragmentHomeLayoutBinding implements ViewBinding {
  /**
   * The same object as srl. getRoot exposes it typed as SwipeRefreshLayout, so callers can use its
   * refresh methods without a cast.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Typed only as View, as are homeAdLineCardView, statusBarView and topLin. Only base View
   * methods are available on these fields without a cast, and the lookup accepts any view class
   * under their ids.
   */
  @NonNull
  public final View bottomLin;

  @NonNull
  public final ImageView choiceIv;

  @NonNull
  public final LinearLayout choiceLl;

  @NonNull
  public final TextView choiceTv;

  @NonNull
  public final RelativeLayout emptyRl;

  /**
   * The lookup's generic result is cast to PageStateView where it is assigned, so a view of
   * another class under emptyView makes bind throw ClassCastException.
   */
  @NonNull
  public final PageStateView emptyView;

  @NonNull
  public final CardView homeAdCardView;

  @NonNull
  public final View homeAdLineCardView;

  @NonNull
  public final BannerAdView homeBannerAdView;

  @NonNull
  public final TextView msgNum;

  @NonNull
  public final RelativeLayout msgRl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout noticeLl;

  @NonNull
  public final LinearLayout noticeRootLl;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView reapplyButton;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final LinearLayout titleNameLl;

  @NonNull
  public final View topLin;

  /**
   * Parameters follow field order, and bind passes its locals in that same order. Many parameters
   * share a type (LinearLayout, TextView, View), so swapping two of them would still compile. Keep
   * the three lists aligned when views are added or removed.
   */
  private ModuleHomeFragmentHomeLayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull View bottomLin, @NonNull ImageView choiceIv, @NonNull LinearLayout choiceLl,
      @NonNull TextView choiceTv, @NonNull RelativeLayout emptyRl,
      @NonNull PageStateView emptyView, @NonNull CardView homeAdCardView,
      @NonNull View homeAdLineCardView, @NonNull BannerAdView homeBannerAdView,
      @NonNull TextView msgNum, @NonNull RelativeLayout msgRl, @NonNull TextView nameTv,
      @NonNull LinearLayout noticeLl, @NonNull LinearLayout noticeRootLl,
      @NonNull TextView noticeTv, @NonNull TextView reapplyButton,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout srl,
      @NonNull View statusBarView, @NonNull LinearLayout titleLl, @NonNull LinearLayout titleNameLl,
      @NonNull View topLin) {
    this.rootView = rootView;
    this.bottomLin = bottomLin;
    this.choiceIv = choiceIv;
    this.choiceLl = choiceLl;
    this.choiceTv = choiceTv;
    this.emptyRl = emptyRl;
    this.emptyView = emptyView;
    this.homeAdCardView = homeAdCardView;
    this.homeAdLineCardView = homeAdLineCardView;
    this.homeBannerAdView = homeBannerAdView;
    this.msgNum = msgNum;
    this.msgRl = msgRl;
    this.nameTv = nameTv;
    this.noticeLl = noticeLl;
    this.noticeRootLl = noticeRootLl;
    this.noticeTv = noticeTv;
    this.reapplyButton = reapplyButton;
    this.recyclerview = recyclerview;
    this.srl = srl;
    this.statusBarView = statusBarView;
    this.titleLl = titleLl;
    this.titleNameLl = titleNameLl;
    this.topLin = topLin;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleHomeFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleHomeFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching is done by hand below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_home_fragment_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleHomeFragmentHomeLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the return and reaches the
    // throw with id still holding that view's id. Example: if both msg_num and top_lin are absent,
    // the scan stops at msg_num, so the message names msg_num and top_lin is never checked.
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

      id = R.id.emptyRl;
      RelativeLayout emptyRl = ViewBindings.findChildViewById(rootView, id);
      if (emptyRl == null) {
        break missingId;
      }

      id = R.id.emptyView;
      PageStateView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.home_ad_card_view;
      CardView homeAdCardView = ViewBindings.findChildViewById(rootView, id);
      if (homeAdCardView == null) {
        break missingId;
      }

      id = R.id.home_ad_line_card_view;
      View homeAdLineCardView = ViewBindings.findChildViewById(rootView, id);
      if (homeAdLineCardView == null) {
        break missingId;
      }

      id = R.id.home_banner_ad_view;
      BannerAdView homeBannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerAdView == null) {
        break missingId;
      }

      id = R.id.msg_num;
      TextView msgNum = ViewBindings.findChildViewById(rootView, id);
      if (msgNum == null) {
        break missingId;
      }

      id = R.id.msg_rl;
      RelativeLayout msgRl = ViewBindings.findChildViewById(rootView, id);
      if (msgRl == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.notice_ll;
      LinearLayout noticeLl = ViewBindings.findChildViewById(rootView, id);
      if (noticeLl == null) {
        break missingId;
      }

      id = R.id.notice_root_ll;
      LinearLayout noticeRootLl = ViewBindings.findChildViewById(rootView, id);
      if (noticeRootLl == null) {
        break missingId;
      }

      id = R.id.notice_tv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.reapply_button;
      TextView reapplyButton = ViewBindings.findChildViewById(rootView, id);
      if (reapplyButton == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root itself is the swipe-refresh view, so it is cast here instead of being looked up
      // among the children. If the inflated root is another type, this line throws
      // ClassCastException.
      SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView;

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.title_name_ll;
      LinearLayout titleNameLl = ViewBindings.findChildViewById(rootView, id);
      if (titleNameLl == null) {
        break missingId;
      }

      id = R.id.top_lin;
      View topLin = ViewBindings.findChildViewById(rootView, id);
      if (topLin == null) {
        break missingId;
      }

      // The root is cast a second time here, so the rootView and srl fields end up holding the
      // same object.
      return new ModuleHomeFragmentHomeLayoutBinding((SwipeRefreshLayout) rootView, bottomLin,
          choiceIv, choiceLl, choiceTv, emptyRl, emptyView, homeAdCardView, homeAdLineCardView,
          homeBannerAdView, msgNum, msgRl, nameTv, noticeLl, noticeRootLl, noticeTv, reapplyButton,
          recyclerview, srl, statusBarView, titleLl, titleNameLl, topLin);
    }
    // getResourceName turns the numeric id into a readable resource name for the message. It runs
    // only on the failure path, so a successful bind does no name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
