package com.galviza.adsdk.data.network.function;

import com.galviza.adsdk.AdManager;
import com.galviza.adsdk.data.bean.resp.AdBean;
import com.galviza.adsdk.data.bean.resp.AdCommonResult;
import com.galviza.adsdk.data.local.entity.AdEntity;
import com.galviza.adsdk.data.network.observer.AdCommonObserver;
import com.galviza.adsdk.interfaces.IRemoteDataListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Function;

/**
 * Turns the server's answer for a multi-ad slot (banner) into its ads, dropping cached ads of the
 * slot that the server no longer sends. A refused or empty answer tells the listener and becomes an
 * error for the observer.
 */
public class MultipleAdFunction implements Function<AdCommonResult<AdBean>, List<AdEntity>> {
    private final String mSlotId;
    private final IRemoteDataListener mListener;

    public MultipleAdFunction(String slotId, IRemoteDataListener listener) {
        mSlotId = slotId;
        mListener = listener;
    }

    @Override
    public List<AdEntity> apply(AdCommonResult<AdBean> result) throws Exception {
        List<AdEntity> ads;
        // A refused answer also tells the listener before the error reaches the observer.
        try {
            ads = SingleAdFunction.adsOf(mSlotId, result);
        } catch (AdCommonObserver.ApiException e) {
            notifyEmpty();
            throw e;
        }
        // An empty answer is turned into an error so the observer runs onFailed, not onSuccess
        // with nothing to show.
        if (ads.isEmpty()) {
            notifyEmpty();
            throw new AdCommonObserver.ApiException(AdCommonObserver.EMPTY_CODE, "No ad for slot " + mSlotId);
        }
        // If adIds repeat, only the last ad is kept in the map. The returned list still has them
        // all.
        Map<String, AdEntity> byId = new HashMap<>();
        for (AdEntity adEntity : ads) {
            byId.put(adEntity.adId, adEntity);
        }
        // This runs only after a non-empty answer, so a failed or empty answer never clears the
        // slot's cache.
        AdManager.deleteInvalidAd(mSlotId, byId);
        return ads;
    }

    private void notifyEmpty() {
        if (mListener != null) {
            mListener.emptyData(false);
        }
    }
}
