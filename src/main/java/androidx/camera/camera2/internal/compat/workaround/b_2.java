package androidx.camera.camera2.internal.compat.workaround;

import com.jalrevo.lib.ui.edit.AmountEditText;
import com.jalrevo.lib.ui.edit.PpAmountEditText;

/**
 * Written from its callers (the first commit names it under this shrunk name but does not hold
 * it): the text-input listener a PpAmountEditText gives its inner AmountEditText; it holds the
 * owning field in {@link #b}, whose views AmountEditText updates after each change.
 */
public final class b_2 implements AmountEditText.TextInputListener {
    /**
     * This is held as Object, but it is always the PpAmountEditText given to the constructor,
     * because no other code assigns it.
     */
    public final Object b;

    public b_2(PpAmountEditText owner) {
        this.b = owner;
    }
}
