/*
 * Lets an object supply an optional Rect for hit slop, or null when it has none.
 */
package app.touch;

import android.graphics.Rect;

import androidx.annotation.Nullable;

public interface HitSlopProvider {
    @Nullable
    Rect getHitSlopRect();
}
