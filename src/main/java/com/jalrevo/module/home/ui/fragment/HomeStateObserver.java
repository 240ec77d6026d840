/*
 * Forwards a LiveData value to HomeFragment by type: 0 passes an Integer to onPositionSelected, 1
 * shows a ServerException as a user type error, any other type updates the message count from a
 * MsgNumBean. A value of the wrong class throws ClassCastException at the cast.
 */
package com.jalrevo.module.home.ui.fragment;

import androidx.lifecycle.Observer;

import com.jalrevo.lib.net.exception.ServerException;
import com.jalrevo.module.home.model.MsgNumBean;

public final class HomeStateObserver implements Observer {
    public final int type;
    public final HomeFragment fragment;

    public HomeStateObserver(HomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                fragment.onPositionSelected((Integer) value);
                return;
            case 1:
                fragment.showUserTypeError((ServerException) value);
                return;
            default:
                fragment.updateMsgNum((MsgNumBean) value);
                return;
        }
    }
}
