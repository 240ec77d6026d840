package callback;

/**
 * Result of an image load started through ImageLoaderOptions: the loaded value, or a failure.
 */
public interface LoadCallback<T> {
    void onSuccess(T result);

    /**
     * onFail carries no reason for the failure.
     */
    void onFail();
}
