/*
 * Abstract result exposing an integer code and a string value; subclasses supply both.
 */
package app.bridge;

public abstract class ResultInfo {
    public abstract int getCode();
    public abstract String getValue();
}
