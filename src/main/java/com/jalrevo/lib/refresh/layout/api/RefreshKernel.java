package com.jalrevo.lib.refresh.layout.api;

import androidx.annotation.NonNull;

/**
 * What the refresh layout lets its header and footer ask of it.
 */
public interface RefreshKernel {
    /** Paints the area behind the given component in this colour (0 clears it). */
    void requestDrawBackground(@NonNull RefreshComponent component, int backgroundColor);
}
