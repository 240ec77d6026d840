package com.galviza.adsdk.interfaces;

import com.galviza.adsdk.data.local.entity.AdEntity;

/** Told about an ad the server sent: whether it may be shown now, and the ad itself. */
public interface IDataUpdateListener {
    /**
     * Also called with show false, and the ad is handed over either way.
     */
    void dataUpdate(boolean show, AdEntity adEntity);
}
