/*
 * Holds the mobile input layout's LinearLayout root with its title text, edit text and clear
 * image. Whether made by inflate or by bind on an existing tree, the instance is built only after
 * every child is found, so its fields are never null.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;

public final class ModuleBaseMobileInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mobileClearIv;

  @NonNull
  public final EditText mobileEdt;

  @NonNull
  public final TextView titleTv;

  private ModuleBaseMobileInputBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mobileClearIv, @NonNull EditText mobileEdt, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.mobileClearIv = mobileClearIv;
    this.mobileEdt = mobileEdt;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBaseMobileInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseMobileInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The root is added to parent afterwards only when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.module_base_mobile_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseMobileInputBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the break leaves id on the missing view. For example, a layout
    // lacking mobile_edt stops here with id equal to R.id.mobile_edt, and title_tv is never
    // checked.
    missingId: {
      id = R.id.mobile_clear_iv;
      ImageView mobileClearIv = ViewBindings.findChildViewById(rootView, id);
      if (mobileClearIv == null) {
        break missingId;
      }

      id = R.id.mobile_edt;
      EditText mobileEdt = ViewBindings.findChildViewById(rootView, id);
      if (mobileEdt == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ModuleBaseMobileInputBinding((LinearLayout) rootView, mobileClearIv, mobileEdt,
          titleTv);
    }
    // The exception message carries the resource name, not the raw ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
