/*
 * Extends SwitchCompat with optional on and off track colors, a tintable thumb and a ripple
 * background, applied through MULTIPLY color filters or a RippleDrawable. notifyEnabled gates
 * setChecked: a change goes through only while the flag is true, and the change turns it false.
 * Later setChecked calls then keep the current state until applyCheckedState sets the state
 * directly and turns the gate back on. Both paths recolor the track only when at least one of the
 * two colors is set.
 */
package app.view.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

public class TintSwitch extends SwitchCompat {
    public boolean notifyEnabled = true;

    @Nullable
    public Integer offColor = null;

    @Nullable
    public Integer onColor = null;

    public TintSwitch(Context context) {
        super(context);
    }

    public final ColorStateList pressedColors(@Nullable Integer color) {
        int[][] states = new int[][]{
                {android.R.attr.state_pressed}
        };

        // Unboxing the Integer means a null color throws NullPointerException here.
        int[] colors = new int[]{color};
        return new ColorStateList(states, colors);
    }

    public void applyCheckedState(boolean next) {
        boolean dirty = isChecked() != next;
        if (dirty) {
            super.setChecked(next);

            if (onColor != null || offColor != null) {
                // With only one color set, switching to the other state passes null, which clears
                // the track filter.
                Integer color = !next ? offColor : onColor;
                this.setTrackColor(color);
            }
        }

        notifyEnabled = true;
    }

    public void setThumbColor(@Nullable Integer color) {
        Drawable drawable = super.getThumbDrawable();

        if (color == null) {
            drawable.clearColorFilter();
        } else {
            drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }

        // The ripple is recolored only when the background is already a RippleDrawable, such as
        // the one set by setBackgroundColor.
        if (color != null) {
            Drawable background = this.getBackground();
            if (background instanceof RippleDrawable) {
                ColorStateList list = this.pressedColors(color);
                ((RippleDrawable) this.getBackground()).setColor(list);
            }
        }
    }

    public void setTrackColor(@Nullable Integer color) {
        Drawable drawable = super.getTrackDrawable();
        if (color == null) {
            drawable.clearColorFilter();
        } else {
            drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        ColorStateList list = this.pressedColors(color);
        Drawable mask = new ColorDrawable(color);
        // The ColorDrawable acts as the ripple mask, and the null content leaves no layer under
        // the ripple.
        RippleDrawable drawable = new RippleDrawable(list, mask, null);

        this.setBackground(drawable);
    }

    @Override
    public void setChecked(boolean next) {
        if (notifyEnabled && isChecked() != next) {
            this.notifyEnabled = false;
            super.setChecked(next);

            if (onColor != null || offColor != null) {
                Integer color = !next ? offColor : onColor;
                this.setTrackColor(color);
            }
        } else {
            // keep the current state until applyCheckedState re-enables changes
            super.setChecked(this.isChecked());
        }
    }
}
