package com.jalrevo.module.user.ui.activity;

import android.view.View;

/**
 * kind 0 sends the click to showLogoutDialog. Any other value sends it to logOut, with the
 * view passed through.
 */
public final class UserSettingsActionListener implements View.OnClickListener {
    public final int kind;
    public final UserSettingsActivity activity;

    public UserSettingsActionListener(UserSettingsActivity userSettingsActivity, int kind) {
        this.kind = kind;
        this.activity = userSettingsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.showLogoutDialog(view);
                return;
            default:
                this.activity.logOut(view);
                return;
        }
    }
}
