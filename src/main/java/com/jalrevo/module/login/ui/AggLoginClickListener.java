/*
 * Lets one listener class serve two AggLoginFragment controls; the int given at construction picks
 * which fragment method a click calls, and the clicked view is passed along.
 */
package com.jalrevo.module.login.ui;

import android.view.View;

// Forwards a click to the fragment handler chosen by action.
public final class AggLoginClickListener implements View.OnClickListener {
    public final int action;
    public final AggLoginFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                fragment.openSignUp(view);
                return;
            // Any action other than 0 lands here.
            default:
                fragment.openForgotPassword(view);
                return;
        }
    }

    public AggLoginClickListener(AggLoginFragment aggLoginFragment, int i) {
        this.action = i;
        this.fragment = aggLoginFragment;
    }
}
