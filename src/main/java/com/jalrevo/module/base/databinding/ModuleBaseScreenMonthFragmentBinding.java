/*
 * Binds the month screen layout's confirm and reject text views and its TimePickerView, under a
 * LinearLayout root. The inflate overloads create the view tree and pass it to bind, and bind also
 * works on a root inflated elsewhere. bind resolves the three ids in order and creates the binding
 * only if all three exist. If one does not, it throws with the name of the first missing id. The
 * binding only holds final references to these views.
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

import com.jalrevo.lib.ui.picker.picker.TimePickerView;
import com.jalrevo.module.base.R;

public final class ModuleBaseScreenMonthFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView rejectTv;

  @NonNull
  public final TimePickerView timePickerView;

  private ModuleBaseScreenMonthFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmTv, @NonNull TextView rejectTv,
      @NonNull TimePickerView timePickerView) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.rejectTv = rejectTv;
    this.timePickerView = timePickerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static ModuleBaseScreenMonthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated standalone and is not placed in any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static ModuleBaseScreenMonthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. The root is
    // added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.module_base_screen_month_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseScreenMonthFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block jumps past the return to the error lines. id keeps the failed
    // lookup's value for the message.
    missingId: {
      id = R.id.confirm_tv;
      TextView confirmTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.reject_tv;
      TextView rejectTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rejectTv == null) {
        break missingId;
      }

      id = R.id.time_picker_view;
      // This cast expects the picker library's TimePickerView. A view of another class under
      // time_picker_view makes it throw ClassCastException.
      TimePickerView timePickerView = (TimePickerView) ViewBindings.findChildViewById(rootView, id);
      if (timePickerView == null) {
        break missingId;
      }

      // This line is reached only with all three views non-null. The root must be a LinearLayout
      // for the cast to pass.
      return new ModuleBaseScreenMonthFragmentBinding((LinearLayout) rootView, confirmTv, rejectTv,
          timePickerView);
    }
    // getResourceName turns the int id into its package:id/name string. If rejectTv is missing,
    // for example, the message ends in id/reject_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
