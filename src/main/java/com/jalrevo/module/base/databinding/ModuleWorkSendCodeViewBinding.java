/*
 * Binds a layout whose root is itself the send-code TextView. bind therefore does no child lookup:
 * it only checks the given view for null and casts it. Both the root and sendCodeTv refer to that
 * same view.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.module.base.R;

public final class ModuleWorkSendCodeViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView sendCodeTv;

  private ModuleWorkSendCodeViewBinding(@NonNull TextView rootView, @NonNull TextView sendCodeTv) {
    this.rootView = rootView;
    this.sendCodeTv = sendCodeTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkSendCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkSendCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; adding it is explicit below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.module_work_send_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkSendCodeViewBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check bind would return a binding whose fields
    // are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and sendCodeTv are the same object; a root that is not a TextView throws
    // ClassCastException here.
    TextView sendCodeTv = (TextView) rootView;

    return new ModuleWorkSendCodeViewBinding((TextView) rootView, sendCodeTv);
  }
}
