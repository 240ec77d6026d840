package com.jalrevo.lib.immersionbar;

/**
 * Bar 隐藏类型
 *
 */
public enum BarHide {
    /**
     * Hide the status bar
     */
    FLAG_HIDE_STATUS_BAR,

    /**
     * Hide the navigation bar
     */
    FLAG_HIDE_NAVIGATION_BAR,

    /**
     * Hide the status bar and navigation bar
     * 隐藏状态栏和导航栏
     */
    FLAG_HIDE_BAR,

    /**
     * Show the status bar and navigation bar
     * 显示状态栏和导航栏
     */
    FLAG_SHOW_BAR;
}
