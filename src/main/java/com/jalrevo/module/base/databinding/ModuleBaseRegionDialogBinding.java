/*
 * Holds typed references to the region dialog's close image, confirm and reject text views, and
 * PickerView, next to the LinearLayout root. Control runs from either inflate overload into bind,
 * or straight into bind for a root that was inflated elsewhere. bind checks the four ids in the
 * order close, confirm, pick, reject, and returns a binding only if each one is present. The first
 * absent view ends the search and is reported in a NullPointerException. An instance only keeps
 * these references; it sets no view state.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.lib.widget.picker.PickerView;
import com.jalrevo.module.base.R;

public final class ModuleBaseRegionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final PickerView pickView;

  @NonNull
  public final TextView rejectTv;

  private ModuleBaseRegionDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView confirmTv, @NonNull PickerView pickView, @NonNull TextView rejectTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.confirmTv = confirmTv;
    this.pickView = pickView;
    this.rejectTv = rejectTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static ModuleBaseRegionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives no parent, so the root is inflated detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static ModuleBaseRegionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below, so the flag
    // alone decides whether the root joins the parent.
    View root = inflater.inflate(R.layout.module_base_region_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseRegionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, which skips the constructor and falls through
    // to the error path below.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.pick_view;
      // PickerView comes from another library. If the view with this id is of a different class,
      // the cast throws ClassCastException instead of the missing-view error.
      PickerView pickView = (PickerView) ViewBindings.findChildViewById(rootView, id);
      if (pickView == null) {
        break missingId;
      }

      id = R.id.reject_tv;
      TextView rejectTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rejectTv == null) {
        break missingId;
      }

      // This line is reached only after all four lookups return non-null, so every @NonNull field
      // really is set. The root cast assumes the layout's root is a LinearLayout.
      return new ModuleBaseRegionDialogBinding((LinearLayout) rootView, closeIv, confirmTv,
          pickView, rejectTv);
    }
    // For example, if close_iv and confirm_tv exist but pick_view does not, id still equals
    // R.id.pick_view here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
