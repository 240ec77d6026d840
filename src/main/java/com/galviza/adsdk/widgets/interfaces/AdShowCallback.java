package com.galviza.adsdk.widgets.interfaces;

import android.app.Dialog;

import com.galviza.adsdk.data.local.entity.AdEntity;

/** Lets the host show an interstitial itself: the ready dialog, or an ad of the app's own kind. */
public interface AdShowCallback {
    /**
     * Receives the prepared dialog. The host decides whether and when to show it.
     */
    void showCallback(Dialog dialog);

    void showAppAd(AdEntity data);
}
