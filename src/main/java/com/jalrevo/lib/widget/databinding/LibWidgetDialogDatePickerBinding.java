/*
 * Holds typed references to the six views of the lib_widget_dialog_date_picker layout under its
 * ConstraintLayout root: a close icon, a TabLayout, a title text, two plain views and a
 * ViewPager2. Callers either call inflate, which creates the tree and hands it to bind, or call
 * bind on a tree they already have. bind looks the children up one at a time and builds the holder
 * only once all six are found, so every public field is non-null after construction.
 */
package com.jalrevo.lib.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalrevo.lib.widget.R;

public final class LibWidgetDialogDatePickerBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, as the ViewBinding interface expects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TabLayout tlDatePicker;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vTitle;

  @NonNull
  public final ViewPager2 vpDatePicker;

  private LibWidgetDialogDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TabLayout tlDatePicker, @NonNull TextView tvTitle,
      @NonNull View vDivider, @NonNull View vTitle, @NonNull ViewPager2 vpDatePicker) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tlDatePicker = tlDatePicker;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vTitle = vTitle;
    this.vpDatePicker = vpDatePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibWidgetDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibWidgetDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, because attachToRoot stays false. The manual
    // addView below therefore needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lib_widget_dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibWidgetDialogDatePickerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // Lookups run in field order and id always holds the one last tried, so the exception names
    // the first absent view. For example, if tl_date_picker is missing, the block breaks with id
    // still set to it, after only iv_close was found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tl_date_picker;
      TabLayout tlDatePicker = rootView.findViewById(id);
      if (tlDatePicker == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_title;
      View vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.vp_date_picker;
      // findViewById returns the view cast to the declared type. A view with this id that is not a
      // ViewPager2 fails here with a ClassCastException, not the NullPointerException below.
      ViewPager2 vpDatePicker = rootView.findViewById(id);
      if (vpDatePicker == null) {
        break missingId;
      }

      return new LibWidgetDialogDatePickerBinding((ConstraintLayout) rootView, ivClose, tlDatePicker,
          tvTitle, vDivider, vTitle, vpDatePicker);
    }
    // Resolves the numeric id to its full resource name so the message points at the layout entry
    // that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
