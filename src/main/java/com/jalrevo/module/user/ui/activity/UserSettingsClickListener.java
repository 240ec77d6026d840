package com.jalrevo.module.user.ui.activity;

import android.view.View;

/**
 * kind 0 sends the click to toggleBreakStatus. Any other value sends it to openPasswordPage, with
 * the view passed through.
 */
public final class UserSettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final UserSettingsActivity activity;

    public UserSettingsClickListener(UserSettingsActivity userSettingsActivity, int kind) {
        this.kind = kind;
        this.activity = userSettingsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.toggleBreakStatus(view);
                return;
            default:
                this.activity.openPasswordPage(view);
                return;
        }
    }
}
