/*
 * Contract for an indicator that binds itself to a ViewPager2.
 */
package com.jalrevo.lib.ui.indicator;

import androidx.viewpager2.widget.ViewPager2;

import org.jetbrains.annotations.NotNull;

public interface PageIndicator {
    void bindViewPager(@NotNull ViewPager2 viewPager2);
}
