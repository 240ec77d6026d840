package com.jalrevo.module.home.ui.fragment;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * One observer class serves two LiveData streams chosen by type. The cast must match what the
 * observed source emits, or onChanged throws ClassCastException.
 */
public final class HomeUpdateObserver implements Observer {
    public final int type;
    public final HomeFragment fragment;

    public HomeUpdateObserver(HomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                // A null Integer is passed on as is; applyStaffStatus shows it as an unknown status.
                fragment.applyStaffStatus((Integer) value);
                return;
            default:
                fragment.updateUserTypes((List) value);
                return;
        }
    }
}
