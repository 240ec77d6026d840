package cn.zenbedex.android.device.provider;

/** Told when a provider-backed id reader has its values. */
public interface ProviderCallback {
    /**
     * Receives the provider itself, whose values are then read from it.
     */
    void onReady(Object provider);
}
