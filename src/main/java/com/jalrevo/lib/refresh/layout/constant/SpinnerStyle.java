package com.jalrevo.lib.refresh.layout.constant;

/**
 * How a header or footer moves while the content is dragged.
 */
public final class SpinnerStyle {
    /** Moves along with the content. */
    public static final SpinnerStyle DEFAULT = new SpinnerStyle(0, false);
    /** Stretches with the drag; preferred for components whose height follows the layout. */
    public static final SpinnerStyle SCALE = new SpinnerStyle(1, true);
    /** Fills the layout; a header used as a footer (or the reverse) is drawn upside down. */
    public static final SpinnerStyle FLIPPED = new SpinnerStyle(2, false);

    /**
     * Indexed by ordinal, so VALUES[s.ordinal] == s. A new style must go at its ordinal's index.
     */
    public static final SpinnerStyle[] VALUES = {DEFAULT, SCALE, FLIPPED};

    public final int ordinal;
    public final boolean isPreferred;

    /**
     * The constructor is private, so only these three styles exist and == compares them.
     */
    private SpinnerStyle(int ordinal, boolean isPreferred) {
        this.ordinal = ordinal;
        this.isPreferred = isPreferred;
    }
}
