/*
 * Inflates the module_work_add_leads_activity layout and binds its LinearLayout root and eight
 * required child views, including three InputView fields and one MobileNotTitleInputView. Both
 * inflate overloads pass the new tree to bind. bind looks up each id in a fixed order and
 * constructs the binding only when every view exists; otherwise it throws with the first missing
 * id's name. Callers then read inputs and text views straight from the public fields.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.InputView;
import com.jalrevo.module.base.widget.MobileNotTitleInputView;
import com.jalrevo.module.work.R;

/**
 * The constructor is private and called only after every lookup succeeded, so every field is
 * non-null.
 */
public final class ModuleWorkAddLeadsActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast means the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputView inputAddress;

  @NonNull
  public final InputView inputFirstName;

  @NonNull
  public final InputView inputLastName;

  @NonNull
  public final TextView lgaTv;

  @NonNull
  public final MobileNotTitleInputView mobileInputMiv;

  @NonNull
  public final LinearLayout stateAndLgaLl;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView submitTv;

  private ModuleWorkAddLeadsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull InputView inputAddress, @NonNull InputView inputFirstName,
      @NonNull InputView inputLastName, @NonNull TextView lgaTv,
      @NonNull MobileNotTitleInputView mobileInputMiv, @NonNull LinearLayout stateAndLgaLl,
      @NonNull TextView stateTv, @NonNull TextView submitTv) {
    this.rootView = rootView;
    this.inputAddress = inputAddress;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.lgaTv = lgaTv;
    this.mobileInputMiv = mobileInputMiv;
    this.stateAndLgaLl = stateAndLgaLl;
    this.stateTv = stateTv;
    this.submitTv = submitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkAddLeadsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkAddLeadsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params because the inflater is told
    // not to attach.
    View root = inflater.inflate(R.layout.module_work_add_leads_activity, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkAddLeadsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so breaking out of this block leaves id pointing at the
    // view that was absent. For example, if input_address and input_first_name are found but
    // input_last_name is not, the exception names input_last_name and the five later ids are never
    // checked.
    missingId: {
      id = R.id.input_address;
      // findChildViewById is generic, so the found view is cast to InputView. A different view
      // class under this id fails with ClassCastException instead of counting as missing.
      InputView inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.input_first_name;
      InputView inputFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputFirstName == null) {
        break missingId;
      }

      id = R.id.input_last_name;
      InputView inputLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputLastName == null) {
        break missingId;
      }

      id = R.id.lga_tv;
      TextView lgaTv = ViewBindings.findChildViewById(rootView, id);
      if (lgaTv == null) {
        break missingId;
      }

      id = R.id.mobile_input_miv;
      // A plain InputView or other class placed under this id would fail the cast to
      // MobileNotTitleInputView here.
      MobileNotTitleInputView mobileInputMiv = ViewBindings.findChildViewById(rootView, id);
      if (mobileInputMiv == null) {
        break missingId;
      }

      id = R.id.state_and_lga_ll;
      LinearLayout stateAndLgaLl = ViewBindings.findChildViewById(rootView, id);
      if (stateAndLgaLl == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded.
      return new ModuleWorkAddLeadsActivityBinding((LinearLayout) rootView, inputAddress,
          inputFirstName, inputLastName, lgaTv, mobileInputMiv, stateAndLgaLl, stateTv, submitTv);
    }
    // The resource name replaces the bare integer id so the message shows which layout view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
