/*
 * Binds the phone item layout, a LinearLayout root holding one TextView. bind finds the TextView
 * by id or throws naming the missing id; inflate creates the view, attaches it to parent only when
 * asked, then binds it.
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

import com.jalrevo.module.work.R;

public final class ModuleWorkChoiceMobilePhoneItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView phoneTv;

  private ModuleWorkChoiceMobilePhoneItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView phoneTv) {
    this.rootView = rootView;
    this.phoneTv = phoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkChoiceMobilePhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to produce layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkChoiceMobilePhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_work_choice_mobile_phone_item, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkChoiceMobilePhoneItemBinding bind(@NonNull View rootView) {
    int id = R.id.phone_tv;
    // findChildViewById returns null rather than throwing when the id is absent, which is why the
    // result is checked before use.
    TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
    if (phoneTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ModuleWorkChoiceMobilePhoneItemBinding((LinearLayout) rootView, phoneTv);
  }
}
