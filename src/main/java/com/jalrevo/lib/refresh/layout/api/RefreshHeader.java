package com.jalrevo.lib.refresh.layout.api;

/**
 * A component shown above the content while pulling down to refresh.
 */
public interface RefreshHeader extends RefreshComponent {
}
