package com.jalrevo.lib.ui.edit;

/**
 * Written from its callers: the text-input listener a PpAmountEditText gives its inner
 * AmountEditText; it holds the owning field in {@link #owner}, whose views AmountEditText updates
 * after each change.
 */
public final class OwnerTextInputListener implements AmountEditText.TextInputListener {
    public final PpAmountEditText owner;

    public OwnerTextInputListener(PpAmountEditText owner) {
        this.owner = owner;
    }
}
