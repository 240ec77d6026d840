/*
 * Lets one ActivityResultCallback2 implementation serve three receivers. The constructor used
 * fixes both target and kind. onActivityResult casts target back by kind and forwards resultCode
 * and intent to that receiver's handleActivityResult.
 */
package com.jalrevo.module.user.ui.activity;

import android.content.Intent;

import service.ServiceLocator;

import com.jalrevo.module.work.ui.activity.AgentActivity;
import com.jalrevo.module.work.ui.fragment.SalesDispensedFragment;

public final class ActivityResultRouter implements ServiceLocator.ActivityResultCallback2 {
    // selects which target the result is forwarded to
    public final int kind;
    /**
     * Held as Object; the casts in onActivityResult rely on each constructor pairing kind with its
     * own target type.
     */
    public final Object target;

    public ActivityResultRouter(UserMobileChangeActivity userMobileChangeActivity) {
        this.kind = 0;
        this.target = userMobileChangeActivity;
    }

    public ActivityResultRouter(AgentActivity agentActivity) {
        this.kind = 1;
        this.target = agentActivity;
    }

    public ActivityResultRouter(SalesDispensedFragment salesDispensedFragment) {
        this.kind = 2;
        this.target = salesDispensedFragment;
    }

    @Override
    public final void onActivityResult(int resultCode, Intent intent) {
        // kind 2, the value set by the fragment constructor, is handled by the default branch.
        switch (this.kind) {
            case 0:
                ((UserMobileChangeActivity) this.target).handleActivityResult(resultCode, intent);
                return;
            case 1:
                ((AgentActivity) this.target).handleActivityResult(resultCode, intent);
                return;
            default:
                ((SalesDispensedFragment) this.target).handleActivityResult(resultCode, intent);
                return;
        }
    }
}
