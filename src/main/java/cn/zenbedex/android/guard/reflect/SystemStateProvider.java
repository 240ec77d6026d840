package cn.zenbedex.android.guard.reflect;

/** A reflective reader of a platform class, cached by guard.reflect.supplier.ValueSupplier. */
public interface SystemStateProvider {
    /**
     * The only member; each implementation decides what reset clears.
     */
    void reset();
}
