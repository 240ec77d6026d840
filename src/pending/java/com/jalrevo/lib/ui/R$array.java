/*
 * Integer ids for the array resources of this package, rising by one in declaration order from
 * 2130903040 to 2130903052. As static final ints with literal values they are compile-time
 * constants, so every class that reads one holds a copy of it and must be rebuilt if the value
 * changes.
 */
package com.jalrevo.lib.ui;

public final class R$array {
  public static final int branch_integer_array = 2130903040;

  public static final int branch_string_array = 2130903041;

  public static final int lunar_first_of_month = 2130903042;

  public static final int lunar_str = 2130903043;

  public static final int month_string_array = 2130903044;

  public static final int solar_festival = 2130903045;

  public static final int solar_term = 2130903046;

  public static final int special_festivals = 2130903047;

  public static final int tradition_festival = 2130903048;

  public static final int trunk_integer_array = 2130903049;

  public static final int trunk_string_array = 2130903050;

  public static final int week_string_array = 2130903051;

  public static final int year_view_week_string_array = 2130903052;

  private R$array() {}
}
