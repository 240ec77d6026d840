/*
 * Gives typed access to the views of the module_work_activity_on_boarding_info layout: three text
 * fields, each with its TextInputLayout, several LinearLayout containers, a title bar, an apply
 * text view and two included sections. Both inflate overloads build the tree and delegate to bind.
 * bind checks the required IDs one by one and wraps the two included sections in their own binding
 * classes. It calls the private constructor only after every lookup has succeeded, and the first
 * absent ID aborts with a NullPointerException naming it.
 */
package com.jalrevo.module.work.databinding;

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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.work.R;

public final class ModuleWorkActivityOnBoardingInfoBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applyBtnTv;

  /**
   * Holds the binding built for the included birth_item view, not the view itself, so its children
   * are reached through this object.
   */
  @NonNull
  public final ModuleWorkBirthdayBinding birthItem;

  @NonNull
  public final TextInputEditText bvnEt;

  @NonNull
  public final LinearLayout bvnLl;

  @NonNull
  public final TextInputLayout bvnTil;

  @NonNull
  public final TextInputEditText firstNameEt;

  @NonNull
  public final TextInputLayout firstNameTil;

  /**
   * Like birthItem, this is the binding of the included gender_item view rather than the raw view.
   */
  @NonNull
  public final ModuleWorkGenderBinding genderItem;

  @NonNull
  public final LinearLayout infoLl;

  @NonNull
  public final XTitleBar infoTitleBar;

  @NonNull
  public final LinearLayout posInfoLl;

  /**
   * Declared only as View, so using anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View posInfoView;

  @NonNull
  public final TextInputEditText surnameEt;

  @NonNull
  public final TextInputLayout surnameTil;

  private ModuleWorkActivityOnBoardingInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView applyBtnTv, @NonNull ModuleWorkBirthdayBinding birthItem,
      @NonNull TextInputEditText bvnEt, @NonNull LinearLayout bvnLl,
      @NonNull TextInputLayout bvnTil, @NonNull TextInputEditText firstNameEt,
      @NonNull TextInputLayout firstNameTil, @NonNull ModuleWorkGenderBinding genderItem,
      @NonNull LinearLayout infoLl, @NonNull XTitleBar infoTitleBar, @NonNull LinearLayout posInfoLl,
      @NonNull View posInfoView, @NonNull TextInputEditText surnameEt,
      @NonNull TextInputLayout surnameTil) {
    this.rootView = rootView;
    this.applyBtnTv = applyBtnTv;
    this.birthItem = birthItem;
    this.bvnEt = bvnEt;
    this.bvnLl = bvnLl;
    this.bvnTil = bvnTil;
    this.firstNameEt = firstNameEt;
    this.firstNameTil = firstNameTil;
    this.genderItem = genderItem;
    this.infoLl = infoLl;
    this.infoTitleBar = infoTitleBar;
    this.posInfoLl = posInfoLl;
    this.posInfoView = posInfoView;
    this.surnameEt = surnameEt;
    this.surnameTil = surnameTil;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkActivityOnBoardingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkActivityOnBoardingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root. Attaching is done by the step
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_work_activity_on_boarding_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkActivityOnBoardingInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single failure exit. Every lookup sets id first, so a break carries
    // the ID of the first absent view out to the message and skips construction.
    missingId: {
      id = R.id.apply_btn_tv;
      TextView applyBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (applyBtnTv == null) {
        break missingId;
      }

      id = R.id.birth_item;
      // Found as a plain View and wrapped in its own binding on the next line.
      View birthItem = ViewBindings.findChildViewById(rootView, id);
      if (birthItem == null) {
        break missingId;
      }
      // This nested bind runs before bvn_et and the later IDs are checked, so any exception it
      // throws surfaces ahead of a missing view further down the list.
      ModuleWorkBirthdayBinding birthItemBinding = ModuleWorkBirthdayBinding.bind(birthItem);

      id = R.id.bvn_et;
      TextInputEditText bvnEt = ViewBindings.findChildViewById(rootView, id);
      if (bvnEt == null) {
        break missingId;
      }

      id = R.id.bvn_ll;
      LinearLayout bvnLl = ViewBindings.findChildViewById(rootView, id);
      if (bvnLl == null) {
        break missingId;
      }

      id = R.id.bvn_til;
      TextInputLayout bvnTil = ViewBindings.findChildViewById(rootView, id);
      if (bvnTil == null) {
        break missingId;
      }

      id = R.id.first_name_et;
      TextInputEditText firstNameEt = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEt == null) {
        break missingId;
      }

      id = R.id.first_name_til;
      TextInputLayout firstNameTil = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTil == null) {
        break missingId;
      }

      id = R.id.gender_item;
      View genderItem = ViewBindings.findChildViewById(rootView, id);
      if (genderItem == null) {
        break missingId;
      }
      // Same as birth_item: the found view is wrapped before info_ll is looked up.
      ModuleWorkGenderBinding genderItemBinding = ModuleWorkGenderBinding.bind(genderItem);

      id = R.id.info_ll;
      LinearLayout infoLl = ViewBindings.findChildViewById(rootView, id);
      if (infoLl == null) {
        break missingId;
      }

      id = R.id.info_title_bar;
      XTitleBar infoTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleBar == null) {
        break missingId;
      }

      id = R.id.pos_info_ll;
      LinearLayout posInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (posInfoLl == null) {
        break missingId;
      }

      id = R.id.pos_info_view;
      // Looked up without a narrower type, matching the View field it fills.
      View posInfoView = ViewBindings.findChildViewById(rootView, id);
      if (posInfoView == null) {
        break missingId;
      }

      id = R.id.surname_et;
      TextInputEditText surnameEt = ViewBindings.findChildViewById(rootView, id);
      if (surnameEt == null) {
        break missingId;
      }

      id = R.id.surname_til;
      TextInputLayout surnameTil = ViewBindings.findChildViewById(rootView, id);
      if (surnameTil == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout; the arguments follow
      // the constructor's parameter order.
      return new ModuleWorkActivityOnBoardingInfoBinding((RelativeLayout) rootView, applyBtnTv,
          birthItemBinding, bvnEt, bvnLl, bvnTil, firstNameEt, firstNameTil, genderItemBinding,
          infoLl, infoTitleBar, posInfoLl, posInfoView, surnameEt, surnameTil);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
