package com.jalrevo.lib.net.entry;

/**
 * The app's response envelope: the status and paging fields of {@link BaseEntry} plus the
 * payload of the call in {@code entry}.
 */
public class CommonEntry<T> extends BaseEntry {

    /**
     * This stays null when the JSON has no entry field.
     */
    private T entry;

    public T getEntry() {
        return this.entry;
    }

    public void setEntry(T entry) {
        this.entry = entry;
    }
}
