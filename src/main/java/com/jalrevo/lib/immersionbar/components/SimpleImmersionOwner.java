package com.jalrevo.lib.immersionbar.components;

/**
 * A fragment that sets up the status bar itself once it is visible.
 */
public interface SimpleImmersionOwner {
    /** Sets up the status and navigation bars. */
    void initImmersionBar();

    /** Whether {@link #initImmersionBar()} runs at all. */
    boolean immersionBarEnabled();
}
