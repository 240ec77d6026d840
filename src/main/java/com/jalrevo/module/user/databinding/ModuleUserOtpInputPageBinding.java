/*
 * Binds the one-time-code input page under a ConstraintLayout: a title bar, a
 * VerificationCodeInput for the code, a send button, a timer text, a change-mobile hint, an SMS
 * image and a plain content view. inflate builds the page from its layout and passes it to bind.
 * bind resolves the seven ids in order and returns a binding only when every one exists; otherwise
 * it throws with the name of the first missing id. Callers use getRoot as the page view and the
 * public fields to drive it.
 */
package com.jalrevo.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.user.R;
import com.jalrevo.module.user.ui.widget.VerificationCodeInput;

public final class ModuleUserOtpInputPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeMobileTips;

  /**
   * Typed as plain View, so any widget class under this id satisfies the binding, while the other
   * fields need the exact class or a subclass.
   */
  @NonNull
  public final View contentLayer;

  @NonNull
  public final VerificationCodeInput optEdt;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final ImageView smsLogo;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final XTitleBar titleBar;

  private ModuleUserOtpInputPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeMobileTips, @NonNull View contentLayer,
      @NonNull VerificationCodeInput optEdt, @NonNull TextView sendBtn,
      @NonNull ImageView smsLogo, @NonNull TextView timeTv, @NonNull XTitleBar titleBar) {
    this.rootView = rootView;
    this.changeMobileTips = changeMobileTips;
    this.contentLayer = contentLayer;
    this.optEdt = optEdt;
    this.sendBtn = sendBtn;
    this.smsLogo = smsLogo;
    this.timeTv = timeTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserOtpInputPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserOtpInputPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the page root, not the parent.
    View root = inflater.inflate(R.layout.module_user_otp_input_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserOtpInputPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.change_mobile_tips;
      TextView changeMobileTips = ViewBindings.findChildViewById(rootView, id);
      if (changeMobileTips == null) {
        break missingId;
      }

      // Even a plain View is required: if this id is absent, the remaining five lookups are
      // skipped and the error names content_layer.
      id = R.id.content_layer;
      View contentLayer = ViewBindings.findChildViewById(rootView, id);
      if (contentLayer == null) {
        break missingId;
      }

      id = R.id.opt_edt;
      // The assignment casts the found view to VerificationCodeInput, so a view of another class
      // under this id raises ClassCastException rather than the missing-view error.
      VerificationCodeInput optEdt = ViewBindings.findChildViewById(rootView, id);
      if (optEdt == null) {
        break missingId;
      }

      id = R.id.send_btn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.sms_logo;
      ImageView smsLogo = ViewBindings.findChildViewById(rootView, id);
      if (smsLogo == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only once all seven views are non-null.
      return new ModuleUserOtpInputPageBinding((ConstraintLayout) rootView, changeMobileTips,
          contentLayer, optEdt, sendBtn, smsLogo, timeTv, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
