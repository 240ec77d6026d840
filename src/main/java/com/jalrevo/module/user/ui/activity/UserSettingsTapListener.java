package com.jalrevo.module.user.ui.activity;

import android.view.View;

/**
 * kind 0 sends the click to openMobilePage. Any other value sends it to openAboutPage, with the
 * view passed through.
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
                this.activity.openMobilePage(view);
                return;
            default:
                this.activity.openAboutPage(view);
                return;
        }
    }
}
