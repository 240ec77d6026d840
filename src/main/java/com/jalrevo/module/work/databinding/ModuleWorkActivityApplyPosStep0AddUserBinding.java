/*
 * Wraps the layout module_work_activity_apply_pos_step0_add_user and exposes six of its views as
 * typed fields: a title bar, a mobile input view, a code input, a send-code view, an add text view
 * and the frame around it. Both inflate overloads end in bind, which looks up each view by id and
 * builds the binding through the private constructor. If any lookup fails, bind throws instead of
 * returning, so a binding never has a null field. The root must be a RelativeLayout for the cast
 * in bind.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.InputView;
import com.jalrevo.module.base.widget.MobileInputView;
import com.jalrevo.module.base.widget.SendCode;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.work.R;

public final class ModuleWorkActivityApplyPosStep0AddUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final FrameLayout buttonFl;

  @NonNull
  public final InputView codeInput;

  @NonNull
  public final MobileInputView mobileInputView;

  @NonNull
  public final SendCode sendBtn;

  @NonNull
  public final XTitleBar titleBar;

  private ModuleWorkActivityApplyPosStep0AddUserBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAdd, @NonNull FrameLayout buttonFl, @NonNull InputView codeInput,
      @NonNull MobileInputView mobileInputView, @NonNull SendCode sendBtn,
      @NonNull XTitleBar titleBar) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.buttonFl = buttonFl;
    this.codeInput = codeInput;
    this.mobileInputView = mobileInputView;
    this.sendBtn = sendBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkActivityApplyPosStep0AddUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkActivityApplyPosStep0AddUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params at this point; the view is added to it
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.module_work_activity_apply_pos_step0_add_user, parent, false);
    // Calling addView means a non-null parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkActivityApplyPosStep0AddUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Storing each id before its lookup means that, after a break, id names the first view missing
    // in this sequence. Example: with btn_add, button_fl and code_input found but
    // mobile_input_view absent, the break leaves id at R.id.mobile_input_view, and the later
    // lookups are never run.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.button_fl;
      FrameLayout buttonFl = ViewBindings.findChildViewById(rootView, id);
      if (buttonFl == null) {
        break missingId;
      }

      id = R.id.code_input;
      InputView codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.mobile_input_view;
      MobileInputView mobileInputView = ViewBindings.findChildViewById(rootView, id);
      if (mobileInputView == null) {
        break missingId;
      }

      id = R.id.send_btn;
      SendCode sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a RelativeLayout still
      // fails at this cast.
      return new ModuleWorkActivityApplyPosStep0AddUserBinding((RelativeLayout) rootView, btnAdd,
          buttonFl, codeInput, mobileInputView, sendBtn, titleBar);
    }
    // Reached only through a break, so id is the missing view's; getResourceName gives its
    // package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
