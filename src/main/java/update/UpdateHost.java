package update;

/**
 * The application as host of the React Native bundle updates: where the current JS bundle is, and
 * who hears about updates.
 */
public interface UpdateHost {
    /**
     * Each listener is tied to one host through its final host field.
     */
    UpdateListener getUpdateListener();

    /** The path of the JS bundle to load. */
    String getJsBundleFile();
}
