package com.jalrevo.module.user.ui.activity;

import android.view.View;

/**
 * kind 0 sends the click to onFirstNameClick. Any other value sends it to onGenderClick, with the
 * activity passed through.
 */
public final class NameGenderClickListener implements View.OnClickListener {
    public final int kind;
    public final UserProfileActivity activity;

    public NameGenderClickListener(UserProfileActivity userProfileActivity, int kind) {
        this.kind = kind;
        this.activity = userProfileActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.onFirstNameClick();
                return;
            default:
                this.activity.onGenderClick();
                return;
        }
    }
}
