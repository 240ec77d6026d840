/*
 * Binds the paged calendar layout. It holds a FrameLayout content area, a line view, a
 * YearViewPager, a MonthViewPager and a WeekViewPager. inflate adds the layout's children into the
 * given parent and then binds that parent, so the parent serves as the root. bind looks up the
 * five ids in a fixed order and builds the binding only if none is missing.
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
import com.jalrevo.lib.ui.calendar.MonthViewPager;
import com.jalrevo.lib.ui.calendar.WeekViewPager;
import com.jalrevo.lib.ui.calendar.YearViewPager;

import java.util.Objects;

public final class LibUiLayoutCalendarViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final View line;

  @NonNull
  public final YearViewPager selectLayout;

  @NonNull
  public final MonthViewPager vpMonth;

  @NonNull
  public final WeekViewPager vpWeek;

  private LibUiLayoutCalendarViewBinding(@NonNull View rootView, @NonNull FrameLayout frameContent,
      @NonNull View line, @NonNull YearViewPager selectLayout, @NonNull MonthViewPager vpMonth,
      @NonNull WeekViewPager vpWeek) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.line = line;
    this.selectLayout = selectLayout;
    this.vpMonth = vpMonth;
    this.vpWeek = vpWeek;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LibUiLayoutCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, because the children have nowhere else to go and
    // bind needs the parent as its root.
    Objects.requireNonNull(parent, "parent");
    // Because the children go straight into parent, the returned view is not used. The lookups run
    // on parent.
    inflater.inflate(R.layout.lib_ui_layout_calendar_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LibUiLayoutCalendarViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      // Order of checks: frameContent, line, selectLayout, vp_month, vp_week. For example, if
      // vp_month and vp_week are both missing, the error names vp_month.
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

      id = R.id.selectLayout;
      YearViewPager selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.vp_month;
      MonthViewPager vpMonth = ViewBindings.findChildViewById(rootView, id);
      if (vpMonth == null) {
        break missingId;
      }

      id = R.id.vp_week;
      WeekViewPager vpWeek = ViewBindings.findChildViewById(rootView, id);
      if (vpWeek == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The fields are then all non-null.
      return new LibUiLayoutCalendarViewBinding(rootView, frameContent, line, selectLayout, vpMonth,
          vpWeek);
    }
    // id still holds the failing id at this point, because each break leaves it set to the lookup
    // just tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
