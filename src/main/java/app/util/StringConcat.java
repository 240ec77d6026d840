/*
 * Joins prefix, integer and suffix; a null value appears as the text null.
 */
package app.util;

public final class StringConcat {
    public static String concat(String prefix, Integer value, String suffix) {
        return prefix + value + suffix;
    }
}
