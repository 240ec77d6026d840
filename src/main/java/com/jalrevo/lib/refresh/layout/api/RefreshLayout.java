package com.jalrevo.lib.refresh.layout.api;

/**
 * The layout that hosts the refresh header and footer; components receive it in their callbacks.
 */
public interface RefreshLayout {
}
