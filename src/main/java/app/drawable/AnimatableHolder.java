/*
 * Wraps an Animatable in a public field so other code can reach it later.
 */
package app.drawable;

import android.graphics.drawable.Animatable;

public class AnimatableHolder {
    public Animatable animatable;

    public AnimatableHolder(int intrinsicWidth, int intrinsicHeight, Animatable animatable) {
        this.animatable = animatable;
    }
}
