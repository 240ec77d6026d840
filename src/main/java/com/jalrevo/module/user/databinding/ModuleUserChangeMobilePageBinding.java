/*
 * Binds the change-mobile page layout to typed view references. inflate builds the view tree from
 * the layout and passes its root to bind, which looks up six child views by id and stores them
 * with the root in a new immutable binding. The constructor is private, so every instance comes
 * from a bind call in which all lookups succeeded. A missing child stops binding with a
 * NullPointerException naming the first absent id.
 */
package com.jalrevo.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.jalrevo.module.user.R;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.MobileInputView;
import com.jalrevo.module.base.widget.XTitleBar;

public final class ModuleUserChangeMobilePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeMobileTips;

  @NonNull
  public final View contentLayer;

  @NonNull
  public final TextView enterTips;

  @NonNull
  public final MobileInputView mobileInputView;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final XTitleBar titleBar;

  private ModuleUserChangeMobilePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeMobileTips, @NonNull View contentLayer, @NonNull TextView enterTips,
      @NonNull MobileInputView mobileInputView, @NonNull TextView nextBtn,
      @NonNull XTitleBar titleBar) {
    this.rootView = rootView;
    this.changeMobileTips = changeMobileTips;
    this.contentLayer = contentLayer;
    this.enterTips = enterTips;
    this.mobileInputView = mobileInputView;
    this.nextBtn = nextBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a tree with no parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ModuleUserChangeMobilePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserChangeMobilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent can still give the root its layout params, and the root
    // is added by hand only when asked, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.module_user_change_mobile_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserChangeMobilePageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, and each sets id before searching, so a break leaves id on the
    // view that failed. For example, if next_btn is absent, the first four lookups succeed and id
    // is R.id.next_btn when control reaches the exception.
    missingId: {
      id = R.id.change_mobile_tips;
      TextView changeMobileTips = ViewBindings.findChildViewById(rootView, id);
      if (changeMobileTips == null) {
        break missingId;
      }

      id = R.id.content_layer;
      View contentLayer = ViewBindings.findChildViewById(rootView, id);
      if (contentLayer == null) {
        break missingId;
      }

      id = R.id.enter_tips;
      TextView enterTips = ViewBindings.findChildViewById(rootView, id);
      if (enterTips == null) {
        break missingId;
      }

      id = R.id.mobile_input_view;
      MobileInputView mobileInputView = ViewBindings.findChildViewById(rootView, id);
      if (mobileInputView == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ModuleUserChangeMobilePageBinding((ConstraintLayout) rootView, changeMobileTips,
          contentLayer, enterTips, mobileInputView, nextBtn, titleBar);
    }
    // Only reached after a break; the numeric id is turned into its resource name so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
