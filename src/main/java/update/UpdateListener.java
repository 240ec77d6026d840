package update;

/**
 * Hears about bundle updates for its {@link UpdateHost}; the application makes one per instance.
 */
public abstract class UpdateListener {
    public final UpdateHost host;

    protected UpdateListener(UpdateHost host) {
        // The host is fixed at construction and never changes.
        this.host = host;
    }
}
