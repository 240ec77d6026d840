package cn.zenbedex.android.device.identifier;

/** Told when an identifier provider has its values. */
public interface ProviderCallback {
    /**
     * Receives the provider itself, typed as Object, so the receiver has to cast it.
     */
    void onReady(Object provider);
}
