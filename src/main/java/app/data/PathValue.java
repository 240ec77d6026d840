/*
 * Read-only pairing of a path string with a value string.
 */
package app.data;

public interface PathValue {
    String getPath();
    String getValue();
}
