/*
 * Binds a picker screen layout with confirm and reject text views and a PickerView held in the
 * field packerView, under a LinearLayout root. Inflating runs through the inflate overloads into
 * bind, and bind can also wrap a root inflated elsewhere. bind resolves confirm, packer, reject in
 * that order and builds an instance only if none is missing. If one is missing, the error names
 * that id. All references are final and are fixed for the life of the binding.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.lib.widget.picker.PickerView;
import com.jalrevo.module.base.R;

public final class ModuleBaseScreenCommonlyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final PickerView packerView;

  @NonNull
  public final TextView rejectTv;

  private ModuleBaseScreenCommonlyFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmTv, @NonNull PickerView packerView, @NonNull TextView rejectTv) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.packerView = packerView;
    this.rejectTv = rejectTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static ModuleBaseScreenCommonlyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This form delegates with a null parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static ModuleBaseScreenCommonlyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false always returns the layout's own root rather than the
    // parent. That is why bind below can treat root as the layout root.
    View root = inflater.inflate(R.layout.module_base_screen_commonly_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseScreenCommonlyFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the id whose view was not
    // found.
    missingId: {
      id = R.id.confirm_tv;
      TextView confirmTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.packer_view;
      // The field name packerView follows the id packer_view. The cast throws ClassCastException
      // if that view is not a PickerView.
      PickerView packerView = (PickerView) ViewBindings.findChildViewById(rootView, id);
      if (packerView == null) {
        break missingId;
      }

      id = R.id.reject_tv;
      TextView rejectTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rejectTv == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the layout's root type. This line is reached only when all
      // three children were found.
      return new ModuleBaseScreenCommonlyFragmentBinding((LinearLayout) rootView, confirmTv,
          packerView, rejectTv);
    }
    // The numeric id is turned into its resource name so the NullPointerException message shows
    // which of the three views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
