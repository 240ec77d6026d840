/*
 * Forwards a click to the XAlertDialog it was built with and picks the handler by action: 0 calls
 * handleCloseClick, and every other value, including unknown ones, calls handleDefaultCancelClick
 * with the clicked view.
 */
package com.jalrevo.module.base.widget.dialog;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final XAlertDialog dialog;

    public DialogClickListener(XAlertDialog xAlertDialog, int action) {
        this.action = action;
        this.dialog = xAlertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.handleCloseClick(view);
                return;
            default:
                this.dialog.handleDefaultCancelClick(view);
                return;
        }
    }
}
