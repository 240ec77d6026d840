/*
 * Holds eight int constants for named XML entries, each a literal the compiler inlines into its
 * readers, with values one apart from 2132017153 to 2132017160 and no methods or state.
 */
package com.jalrevo.module.rn;

public final class R$xml {

    public static final int file_paths = 2132017153;
    public static final int ps_file_paths = 2132017154;
    public static final int rn_dev_preferences = 2132017155;
    public static final int standalone_badge = 2132017156;
    public static final int standalone_badge_gravity_bottom_end = 2132017157;
    public static final int standalone_badge_gravity_bottom_start = 2132017158;
    public static final int standalone_badge_gravity_top_start = 2132017159;
    public static final int standalone_badge_offset = 2132017160;

    private R$xml() {
    }
}
