/*
 * Forwards a LiveData value to HomeFragment by type: 0 shows a ServerException as a status error,
 * 1 updates the home list, any other updates the notice text. A value of the wrong class throws
 * ClassCastException at the cast.
 */
package com.jalrevo.module.home.ui.fragment;

import androidx.lifecycle.Observer;

import com.jalrevo.lib.net.exception.ServerException;

import java.util.List;

public final class HomeErrorObserver implements Observer {
    public final int type;
    public final HomeFragment fragment;

    public HomeErrorObserver(HomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                fragment.showStatusError((ServerException) value);
                return;
            case 1:
                fragment.updateHomeList((List) value);
                return;
            default:
                fragment.updateNotice((String) value);
                return;
        }
    }
}
