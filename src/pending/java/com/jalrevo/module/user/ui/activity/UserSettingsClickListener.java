package com.jalrevo.module.user.ui.activity;

import android.view.View;

/**
 * kind 0 sends the click to onSettingsClick. Any other value sends it to onSettingsSecondaryClick,
 * with the activity passed through.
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
                UserSettingsActivity.onSettingsClick(this.activity, view);
                return;
            default:
                UserSettingsActivity.onSettingsSecondaryClick(this.activity, view);
                return;
        }
    }
}
