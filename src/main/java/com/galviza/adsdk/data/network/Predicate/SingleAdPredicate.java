package com.galviza.adsdk.data.network.Predicate;

import com.galviza.adsdk.AdManager;
import com.galviza.adsdk.data.local.entity.AdEntity;
import com.galviza.adsdk.interfaces.IDataUpdateListener;
import com.galviza.adsdk.interfaces.IRemoteDataListener;

import io.reactivex.functions.Predicate;

/**
 * Lets an ad through only when AdManager.showAd allows it now. An IDataUpdateListener hears about
 * every ad with the verdict; an IRemoteDataListener only about an ad that is held back.
 */
public class SingleAdPredicate implements Predicate<AdEntity> {
    private final IRemoteDataListener mEmptyListener;
    private final IDataUpdateListener mUpdateListener;

    /**
     * Each constructor sets one listener and leaves the other null, so test reports only to the
     * kind that was chosen.
     */
    public SingleAdPredicate(IRemoteDataListener listener) {
        mEmptyListener = listener;
        mUpdateListener = null;
    }

    public SingleAdPredicate(IDataUpdateListener listener) {
        mEmptyListener = null;
        mUpdateListener = listener;
    }

    @Override
    public boolean test(AdEntity adEntity) throws Exception {
        boolean show = AdManager.showAd(adEntity);
        // The update listener hears every ad, including one that is held back.
        if (mUpdateListener != null) {
            mUpdateListener.dataUpdate(show, adEntity);
        }
        // emptyData(false) fires only for an ad that is held back. An allowed ad passes on without
        // a call.
        if (!show && mEmptyListener != null) {
            mEmptyListener.emptyData(false);
        }
        return show;
    }
}
