/*
 * Pairs a string key with an Item in two final fields.
 */
package utils;

import model.Item;

public class KeyedValue {
    public final String key;
    public final Item value;

    public KeyedValue(String key, Item value) {
        this.key = key;
        this.value = value;
    }
}
