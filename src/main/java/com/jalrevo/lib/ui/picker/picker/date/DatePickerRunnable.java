/*
 * Runnable that, when run, calls XDatePickerDialog.measurePagerHeight with its stored view and
 * pager.
 */
package com.jalrevo.lib.ui.picker.picker.date;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class DatePickerRunnable implements Runnable {
  // 0: this package's dialog, otherwise the widget package's dialog
  public final int type;
  public final View view;
  public final ViewPager2 viewPager;

  public DatePickerRunnable(View view, ViewPager2 viewPager, int type) {
    this.type = type;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  public final void run() {
    // Both branches make the same call, so type does not change what run does.
    switch (type) {
      case 0:
        XDatePickerDialog.measurePagerHeight(view, viewPager);
        return;
      default:
        XDatePickerDialog.measurePagerHeight(view, viewPager);
        return;
    }
  }
}
