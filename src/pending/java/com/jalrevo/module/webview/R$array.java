/*
 * Holds int identifiers for array resources, type byte 0x03, running contiguously from 0x7f030000
 * to 0x7f03000c across 13 constants. The class cannot be instantiated, and its values are inlined
 * into callers at compile time.
 */
package com.jalrevo.module.webview;

public final class R$array {
	public static final int branch_integer_array = 0x7f030000;
	public static final int branch_string_array = 0x7f030001;
	public static final int lunar_first_of_month = 0x7f030002;
	public static final int lunar_str = 0x7f030003;
	public static final int month_string_array = 0x7f030004;
	public static final int solar_festival = 0x7f030005;
	public static final int solar_term = 0x7f030006;
	public static final int special_festivals = 0x7f030007;
	public static final int tradition_festival = 0x7f030008;
	public static final int trunk_integer_array = 0x7f030009;
	public static final int trunk_string_array = 0x7f03000a;
	public static final int week_string_array = 0x7f03000b;
	public static final int year_view_week_string_array = 0x7f03000c;

	private R$array() {
	}
}
