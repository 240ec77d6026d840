/*
 * Forwards a click to a UserProfileActivity handler chosen by kind: 0 calls onEmailClick and any
 * other value calls onAvatarClick; the clicked view is not passed on.
 */
package com.jalrevo.module.user.ui.activity;

import android.view.View;

public final class EmailAvatarClickListener implements View.OnClickListener {
    public final int kind;
    public final UserProfileActivity activity;

    public EmailAvatarClickListener(UserProfileActivity userProfileActivity, int kind) {
        this.kind = kind;
        this.activity = userProfileActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.onEmailClick();
                return;
            default:
                this.activity.onAvatarClick();
                return;
        }
    }
}
