package app.view.touch;

import com.facebook.react.bridge.ReadableMap;

/**
 * Wraps a React Native ReadableMap to read optional int values with a fallback.
 */
public class ReadableMapReader {
  public final ReadableMap map;

  public ReadableMapReader(ReadableMap map) {
    this.map = map;
  }

  /**
   * Returns defaultValue only when the map reports the key as null; otherwise reads it as an int.
   */
  public int getIntOrDefault(String key, int defaultValue) {
    if (this.map.isNull(key)) {
      return defaultValue;
    }
    return this.map.getInt(key);
  }

  @Override
  public String toString() {
    return "{ " + ReadableMapReader.class.getSimpleName() + ": " + this.map.toString() + " }";
  }
}
