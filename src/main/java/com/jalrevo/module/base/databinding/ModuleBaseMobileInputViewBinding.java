/*
 * Binds five views (title, country code, icon, edit text and close image) that the layout inflates
 * straight into a caller-provided parent. inflate attaches them and then binds against parent, so
 * getRoot returns the caller's ViewGroup and the binding has no root of its own. bind can also be
 * called on any view that already contains these IDs.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;

public final class ModuleBaseMobileInputViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView countryCodeTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final EditText mobileEdt;

  @NonNull
  public final TextView titleTv;

  private ModuleBaseMobileInputViewBinding(@NonNull View rootView, @NonNull ImageView closeIv,
      @NonNull TextView countryCodeTv, @NonNull ImageView iconIv, @NonNull EditText mobileEdt,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.countryCodeTv = countryCodeTv;
    this.iconIv = iconIv;
    this.mobileEdt = mobileEdt;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBaseMobileInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at runtime; this check throws with the message
    // parent before inflation touches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate adds the views to parent immediately, which
    // is why bind receives parent rather than the inflated result.
    inflater.inflate(R.layout.module_base_mobile_input_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ModuleBaseMobileInputViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go close_iv, country_code_tv, icon_iv, mobile_edt, title_tv and stop at the first
    // null, leaving id on that view for the message below.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.country_code_tv;
      TextView countryCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTv == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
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

      // rootView is kept as a plain View, so no cast is made.
      return new ModuleBaseMobileInputViewBinding(rootView, closeIv, countryCodeTv, iconIv,
          mobileEdt, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
