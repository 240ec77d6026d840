/*
 * Routes SignUpActivity clicks by action: 0 submits sign-up without using the view, 1 selects an
 * agent, and any other value selects a business, both with the clicked view.
 */
package com.jalrevo.module.login.ui;

import android.view.View;

// Forwards a click to the activity handler chosen by action.
public final class SignUpClickListener3 implements View.OnClickListener {
    public final int action;
    public final SignUpActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.signUp();
                return;
            case 1:
                activity.selectAgent(view);
                return;
            default:
                activity.selectBusiness(view);
                return;
        }
    }

    public SignUpClickListener3(SignUpActivity signUpActivity, int i) {
        this.action = i;
        this.activity = signUpActivity;
    }
}
