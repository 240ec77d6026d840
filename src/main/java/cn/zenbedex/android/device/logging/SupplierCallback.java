package cn.zenbedex.android.device.logging;

/** Told when an id supplier can be read. */
public interface SupplierCallback {
    /**
     * Receives the supplier itself as an Object; the receiver casts it to read the values.
     */
    void onReady(Object supplier);
}
