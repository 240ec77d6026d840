/*
 * Forwards an activity result code and Intent to whichever screen built the listener. Each
 * constructor sets the target and the id together, so the cast in onActivityResult always matches
 * the stored object.
 */
package com.jalrevo.module.work.ui.activity;

import android.content.Intent;

import com.jalrevo.module.work.ui.fragment.RepairDispensedFragment;

import service.ServiceLocator;

public final class DeviceResultListener implements ServiceLocator.ActivityResultCallback2 {
    public final int id;
    public final Object target;

    public DeviceResultListener(DeviceActivity deviceActivity) {
        this.id = 0;
        this.target = deviceActivity;
    }

    public DeviceResultListener(RepairDispensedFragment repairDispensedFragment) {
        this.id = 1;
        this.target = repairDispensedFragment;
    }

    @Override
    public final void onActivityResult(int i, Intent intent) {
        // Id 1, set only by the RepairDispensedFragment constructor, goes to onChoiceBdResult; id
        // 0, set by the DeviceActivity constructor, goes to the user-selected handler.
        if (this.id != 0) {
            ((RepairDispensedFragment) this.target).onChoiceBdResult(i, intent);
        } else {
            ((DeviceActivity) this.target).onUserSelected(i, intent);
        }
    }
}
