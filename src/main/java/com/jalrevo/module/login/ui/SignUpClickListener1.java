/*
 * Lets one listener class serve two SignUpActivity controls: action 0 opens the gender dialog
 * without the view, and any other action passes the clicked view to the birthday dialog.
 */
package com.jalrevo.module.login.ui;

import android.view.View;

// Forwards a click to the activity handler chosen by action.
public final class SignUpClickListener1 implements View.OnClickListener {
    public final int action;
    public final SignUpActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.showGenderDialog();
                return;
            default:
                activity.showBirthdayDialog(view);
                return;
        }
    }

    public SignUpClickListener1(SignUpActivity signUpActivity, int i) {
        this.action = i;
        this.activity = signUpActivity;
    }
}
