/*
 * Binds the module_login_sign_up_page layout, a LinearLayout root with a title bar, mobile and SMS
 * inputs, state and ds rows, tips, buttons and two nested item bindings. inflate builds the tree,
 * and bind resolves fourteen ids in a fixed order. The birth and gender items are found as plain
 * views and then wrapped by their own binding classes, so their inner views are reached through
 * birthItem and genderItem rather than through direct fields. Any missing id, including one inside
 * the gender item, stops binding with an exception.
 */
package com.jalrevo.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.MobileInputView;
import com.jalrevo.module.base.widget.SmsInputView;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.login.R;

public final class ModuleLoginSignUpPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agentTv;

  /**
   * Holds the result of ModuleLoginBirthdayBinding.bind on the birth_item view, not the view
   * itself.
   */
  @NonNull
  public final ModuleLoginBirthdayBinding birthItem;

  @NonNull
  public final TextView businessTv;

  @NonNull
  public final TextView dsTv;

  @NonNull
  public final RelativeLayout dsView;

  /**
   * Binding for the gender_item view. genderItem.genderItemName and genderItem.genderItemArrow
   * give its inner views, and genderItem.getRoot() gives the item's LinearLayout.
   */
  @NonNull
  public final ModuleLoginGenderBinding genderItem;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final MobileInputView mobileInputView;

  @NonNull
  public final TextView signUpBtn;

  @NonNull
  public final SmsInputView smsInputView;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final RelativeLayout stateView;

  @NonNull
  public final LinearLayout tipsView;

  @NonNull
  public final XTitleBar titleBar;

  private ModuleLoginSignUpPageBinding(@NonNull LinearLayout rootView, @NonNull TextView agentTv,
      @NonNull ModuleLoginBirthdayBinding birthItem, @NonNull TextView businessTv,
      @NonNull TextView dsTv, @NonNull RelativeLayout dsView,
      @NonNull ModuleLoginGenderBinding genderItem, @NonNull TextView loginBtn,
      @NonNull MobileInputView mobileInputView, @NonNull TextView signUpBtn,
      @NonNull SmsInputView smsInputView, @NonNull TextView stateTv,
      @NonNull RelativeLayout stateView, @NonNull LinearLayout tipsView,
      @NonNull XTitleBar titleBar) {
    this.rootView = rootView;
    this.agentTv = agentTv;
    this.birthItem = birthItem;
    this.businessTv = businessTv;
    this.dsTv = dsTv;
    this.dsView = dsView;
    this.genderItem = genderItem;
    this.loginBtn = loginBtn;
    this.mobileInputView = mobileInputView;
    this.signUpBtn = signUpBtn;
    this.smsInputView = smsInputView;
    this.stateTv = stateTv;
    this.stateView = stateView;
    this.tipsView = tipsView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginSignUpPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created detached, without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginSignUpPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so layout params come from parent; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.module_login_sign_up_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginSignUpPageBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.agent_tv;
      TextView agentTv = ViewBindings.findChildViewById(rootView, id);
      if (agentTv == null) {
        break missingId;
      }

      id = R.id.birth_item;
      View birthItem = ViewBindings.findChildViewById(rootView, id);
      if (birthItem == null) {
        break missingId;
      }
      // The nested item is bound right after its lookup, so an exception raised inside that bind
      // stops this method before any later id is checked.
      ModuleLoginBirthdayBinding birthItemBinding = ModuleLoginBirthdayBinding.bind(birthItem);

      id = R.id.business_tv;
      TextView businessTv = ViewBindings.findChildViewById(rootView, id);
      if (businessTv == null) {
        break missingId;
      }

      id = R.id.ds_tv;
      TextView dsTv = ViewBindings.findChildViewById(rootView, id);
      if (dsTv == null) {
        break missingId;
      }

      id = R.id.ds_view;
      RelativeLayout dsView = ViewBindings.findChildViewById(rootView, id);
      if (dsView == null) {
        break missingId;
      }

      id = R.id.gender_item;
      View genderItem = ViewBindings.findChildViewById(rootView, id);
      if (genderItem == null) {
        break missingId;
      }
      // ModuleLoginGenderBinding.bind casts genderItem to LinearLayout and requires
      // gender_item_arrow and gender_item_name under it. If one of them is missing, its own
      // NullPointerException names that inner id rather than gender_item.
      ModuleLoginGenderBinding genderItemBinding = ModuleLoginGenderBinding.bind(genderItem);

      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.mobile_input_view;
      MobileInputView mobileInputView = ViewBindings.findChildViewById(rootView, id);
      if (mobileInputView == null) {
        break missingId;
      }

      id = R.id.sign_up_btn;
      TextView signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
        break missingId;
      }

      id = R.id.sms_input_view;
      SmsInputView smsInputView = ViewBindings.findChildViewById(rootView, id);
      if (smsInputView == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.state_view;
      RelativeLayout stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tips_view;
      LinearLayout tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast. All fourteen looked-up values are passed in
      // field declaration order.
      return new ModuleLoginSignUpPageBinding((LinearLayout) rootView, agentTv, birthItemBinding,
          businessTv, dsTv, dsView, genderItemBinding, loginBtn, mobileInputView, signUpBtn,
          smsInputView, stateTv, stateView, tipsView, titleBar);
    }
    // Example: with business_tv absent, agent_tv and birth_item still resolve, including the
    // nested birthday bind. The message then names business_tv, and the ids after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
