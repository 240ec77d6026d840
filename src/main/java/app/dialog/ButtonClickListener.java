/*
 * Handles a ConfirmDialog button click: kind 0 calls the dialog's closeListener and any other kind
 * calls its negativeListener, in each case only if it is set. Either way the dialog is dismissed
 * after the listener returns.
 */
package app.dialog;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final ConfirmDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    ConfirmDialog dialog = this.dialog;
                    View.OnClickListener listener = dialog.closeListener;
                    if (listener != null) {
                        listener.onClick(view);
                    }
                    // Dismissal is unconditional, so the dialog still closes when no listener is
                    // set.
                    dialog.dismiss();
                    return;
                }
            default:
                {
                    ConfirmDialog dialog = this.dialog;
                    View.OnClickListener listener = dialog.negativeListener;
                    if (listener != null) {
                        listener.onClick(view);
                    }
                    dialog.dismiss();
                    return;
                }
        }
    }

    /**
     * kind is fixed here and read on every click.
     */
    public ButtonClickListener(ConfirmDialog confirmDialog, int kind) {
        this.kind = kind;
        this.dialog = confirmDialog;
    }
}
