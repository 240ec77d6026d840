/*
 * Binds the vertical calendar's month item: a LinearLayout root holding a month title text view, a
 * line view and a FrameLayout container. inflate builds a new root, optionally adds it to a
 * parent, then hands that root to bind. bind finds the three children and fails on the first one
 * missing.
 */
package com.jalrevo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.lib.ui.R;

public final class LibUiLayoutCalendarVerticalMonthViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView currentMonthView;

  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout monthContainer;

  /**
   * The root is typed as LinearLayout, so getRoot gives callers that type without a cast.
   */
  private LibUiLayoutCalendarVerticalMonthViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView currentMonthView, @NonNull View line,
      @NonNull FrameLayout monthContainer) {
    this.rootView = rootView;
    this.currentMonthView = currentMonthView;
    this.line = line;
    this.monthContainer = monthContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibUiLayoutCalendarVerticalMonthViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the new root is left detached, and the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibUiLayoutCalendarVerticalMonthViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when a parent is given. The parent only supplies layout
    // parameters, and attaching is done by addView below. If attachToParent is true while parent
    // is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.lib_ui_layout_calendar_vertical_month_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibUiLayoutCalendarVerticalMonthViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      // Checked in the order current_month_view, line, month_container. The first one absent is
      // the one reported.
      id = R.id.current_month_view;
      AppCompatTextView currentMonthView = ViewBindings.findChildViewById(rootView, id);
      if (currentMonthView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.month_container;
      FrameLayout monthContainer = ViewBindings.findChildViewById(rootView, id);
      if (monthContainer == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. Any other root type throws ClassCastException, but
      // only after all three children were found.
      return new LibUiLayoutCalendarVerticalMonthViewBinding((LinearLayout) rootView,
          currentMonthView, line, monthContainer);
    }
    // id is the failed lookup. For example, if only month_container is missing, the first two
    // lookups pass and the message names month_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
