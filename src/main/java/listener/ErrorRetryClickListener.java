package listener;

/**
 * A listener that AppConfig holds for its owner.
 */
public interface ErrorRetryClickListener {
}
