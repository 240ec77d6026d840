/*
 * Routes a click to a HomeFragment method chosen by type, so one listener class serves several
 * views: type 0 opens notifications and any other value calls onReapplyClick, each given the
 * clicked view.
 */
package com.jalrevo.module.home.ui.fragment;

import android.view.View;

public final class FragmentClickListener implements View.OnClickListener {
    public final int type;
    public final HomeFragment fragment;

    public FragmentClickListener(HomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                fragment.openNotifications(view);
                return;
            default:
                fragment.onReapplyClick(view);
                return;
        }
    }
}
