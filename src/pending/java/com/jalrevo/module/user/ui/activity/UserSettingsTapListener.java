package com.jalrevo.module.user.ui.activity;

import android.view.View;

/**
 * kind 0 sends the click to onSettingsTap. Any other value sends it to onSettingsSecondaryTap,
 * with the activity passed through.
 */
public final class UserSettingsTapListener implements View.OnClickListener {
    public final int kind;
    public final UserSettingsActivity activity;

    public UserSettingsTapListener(UserSettingsActivity userSettingsActivity, int kind) {
        this.kind = kind;
        this.activity = userSettingsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                UserSettingsActivity.onSettingsTap(this.activity, view);
                return;
            default:
                UserSettingsActivity.onSettingsSecondaryTap(this.activity, view);
                return;
        }
    }
}
