package com.galviza.adsdk.interfaces;

import com.galviza.adsdk.data.local.entity.AdEntity;

/** What an ad view or loader tells its host. */
public interface IAdListener {
    void onLoadSuccess();

    /**
     * AdCommonObserver calls this for any failure, including a slot with no ad.
     */
    void onLoadFailed();

    void onClick(AdEntity adEntity);

    void onClosed();
}
