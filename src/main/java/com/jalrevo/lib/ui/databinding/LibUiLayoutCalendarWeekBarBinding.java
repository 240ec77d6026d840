/*
 * Binds the calendar week bar layout, which exposes no child views. It holds only its root, which
 * is the parent its children were inflated into.
 */
package com.jalrevo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.lib.ui.R;

import java.util.Objects;

public final class LibUiLayoutCalendarWeekBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LibUiLayoutCalendarWeekBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LibUiLayoutCalendarWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here, because the children are attached directly to it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.lib_ui_layout_calendar_week_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static LibUiLayoutCalendarWeekBarBinding bind(@NonNull View rootView) {
    // No children are looked up, so the only check is that a root was given. A null rootView
    // throws a NullPointerException naming "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LibUiLayoutCalendarWeekBarBinding(rootView);
  }
}
