/*
 * Binds the vertical calendar layout. It holds a FrameLayout content area, a line view, a
 * VerticalMonthRecyclerView for months, a YearViewPager and a WeekViewPager. inflate adds the
 * layout's children directly into the parent and binds against that parent. bind builds the
 * binding only when all five ids are found, so the fields are ready to use together.
 */
package com.jalrevo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.lib.ui.R;
import com.jalrevo.lib.ui.calendar.VerticalMonthRecyclerView;
import com.jalrevo.lib.ui.calendar.WeekViewPager;
import com.jalrevo.lib.ui.calendar.YearViewPager;

import java.util.Objects;

public final class LibUiLayoutCalendarVerticalViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final View line;

  @NonNull
  public final VerticalMonthRecyclerView rvMonth;

  @NonNull
  public final YearViewPager selectLayout;

  @NonNull
  public final WeekViewPager vpWeek;

  /**
   * The month view here is a VerticalMonthRecyclerView stored in rvMonth, and the other fields
   * match the paged calendar binding. Code that switches between the two layouts must account for
   * that field's name and type.
   */
  private LibUiLayoutCalendarVerticalViewBinding(@NonNull View rootView,
      @NonNull FrameLayout frameContent, @NonNull View line,
      @NonNull VerticalMonthRecyclerView rvMonth, @NonNull YearViewPager selectLayout,
      @NonNull WeekViewPager vpWeek) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.line = line;
    this.rvMonth = rvMonth;
    this.selectLayout = selectLayout;
    this.vpWeek = vpWeek;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LibUiLayoutCalendarVerticalViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must be non-null, because the children are added to it and it then becomes the
    // binding's root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's children to parent, so bind(parent) can find
    // them there.
    inflater.inflate(R.layout.lib_ui_layout_calendar_vertical_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LibUiLayoutCalendarVerticalViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      // The ids mix styles, such as frameContent beside rv_month. The R.id names must match the
      // layout exactly, or the lookup fails and throws.
      id = R.id.frameContent;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_month;
      VerticalMonthRecyclerView rvMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvMonth == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      YearViewPager selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.vp_week;
      WeekViewPager vpWeek = ViewBindings.findChildViewById(rootView, id);
      if (vpWeek == null) {
        break missingId;
      }

      // This is reached only when all five lookups return views. Any missing one breaks out first.
      return new LibUiLayoutCalendarVerticalViewBinding(rootView, frameContent, line, rvMonth,
          selectLayout, vpWeek);
    }
    // The exception names the first missing id in the order frameContent, line, rv_month,
    // selectLayout, vp_week.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
