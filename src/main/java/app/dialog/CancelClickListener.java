/*
 * Handles a ConfirmDialog click by calling its positiveListener when set and then dismissing the
 * dialog. Both switch branches take the same steps, so the result is the same for every kind.
 */
package app.dialog;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final int kind;
    public final ConfirmDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    ConfirmDialog dialog = this.dialog;
                    View.OnClickListener listener = dialog.positiveListener;
                    if (listener != null) {
                        listener.onClick(view);
                    }
                    // Dismissal follows the listener call even when no listener is set.
                    dialog.dismiss();
                    return;
                }
            default:
                {
                    ConfirmDialog dialog = this.dialog;
                    View.OnClickListener listener = dialog.positiveListener;
                    if (listener != null) {
                        listener.onClick(view);
                    }
                    dialog.dismiss();
                    return;
                }
        }
    }

    public CancelClickListener(ConfirmDialog confirmDialog, int kind) {
        this.kind = kind;
        this.dialog = confirmDialog;
    }
}
