/*
 * Gives typed access to the views of the select-date-month layout. Both inflate methods create the
 * view tree and hand its root to bind. bind looks up the calendar view, the two text views and the
 * calendar layout by id, then wraps them with the root in one object whose fields are set once in
 * the private constructor.
 */
package com.jalrevo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.lib.ui.R;
import com.jalrevo.lib.ui.calendar.CalendarLayout;
import com.jalrevo.lib.ui.calendar.CalendarView;

public final class LibUiLayoutSelectDateMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final CalendarLayout vCalendar;

  private LibUiLayoutSelectDateMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull TextView tvHint, @NonNull TextView tvPositive,
      @NonNull CalendarLayout vCalendar) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.tvHint = tvHint;
    this.tvPositive = tvPositive;
    this.vCalendar = vCalendar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibUiLayoutSelectDateMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibUiLayoutSelectDateMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that fit it. attachToRoot
    // stays false and the adding is done below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.lib_ui_layout_select_date_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibUiLayoutSelectDateMonthBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.v_calendar;
      CalendarLayout vCalendar = ViewBindings.findChildViewById(rootView, id);
      if (vCalendar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException instead of the missing-view exception.
      return new LibUiLayoutSelectDateMonthBinding((ConstraintLayout) rootView, calendarView, tvHint,
          tvPositive, vCalendar);
    }
    // id still holds the lookup that failed, so only the first missing view in lookup order is
    // named; for example, tv_hint is named when both tv_hint and v_calendar are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
