package com.galviza.adsdk.data.network.function;

import android.text.TextUtils;

import com.galviza.adsdk.AdManager;
import com.galviza.adsdk.data.bean.resp.AdBean;
import com.galviza.adsdk.data.bean.resp.AdCommonResult;
import com.galviza.adsdk.data.local.entity.AdEntity;
import com.galviza.adsdk.data.network.observer.AdCommonObserver;
import com.galviza.adsdk.interfaces.IDataUpdateListener;
import com.galviza.adsdk.utils.SPUtils;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Turns the server's answer for a single-ad slot into its first ad. A refused or empty answer
 * becomes an error for the observer. The slot's cache expiry (expiredTime, epoch ms) is saved
 * under the slot id, and the listener learns whether the ad may be shown now.
 */
public class SingleAdFunction implements Function<AdCommonResult<AdBean>, AdEntity> {
    private final String mSlotId;
    private final IDataUpdateListener mListener;

    public SingleAdFunction(String slotId, IDataUpdateListener listener) {
        mSlotId = slotId;
        mListener = listener;
    }

    @Override
    public AdEntity apply(AdCommonResult<AdBean> result) throws Exception {
        List<AdEntity> ads = adsOf(mSlotId, result);
        // Unlike MultipleAdFunction, an empty answer does not tell the listener. It only reaches
        // the observer as EMPTY_CODE.
        if (ads.isEmpty()) {
            throw new AdCommonObserver.ApiException(AdCommonObserver.EMPTY_CODE, "No ad for slot " + mSlotId);
        }
        // Only the first ad is used, although adsOf marked the whole list.
        AdEntity adEntity = ads.get(0);
        // The ad is returned even when show is false. The listener, not the stream, carries the
        // verdict.
        boolean show = AdManager.showAd(adEntity);
        if (mListener != null) {
            mListener.dataUpdate(show, adEntity);
        }
        return adEntity;
    }

    /**
     * The ads of a successful answer (possibly none), each marked with the slot and, when the
     * server gave none, the SDK's country (the cache is read per slot and country). Saves the
     * slot's expiry. A refused answer throws.
     */
    public static List<AdEntity> adsOf(String slotId, AdCommonResult<AdBean> result) {
        // A null answer is reported as ERROR_CODE. A refused one keeps the server's own respCode
        // and respMsg.
        if (result == null || !AdCommonResult.SUCCESS_CODE.equals(result.respCode)) {
            String code = result == null ? AdCommonObserver.ERROR_CODE : result.respCode;
            String msg = result == null ? "Empty answer" : result.respMsg;
            throw new AdCommonObserver.ApiException(code, msg);
        }
        AdBean bean = result.data;
        // No data or no list counts as success with no ads, and the expiry is not saved.
        if (bean == null || bean.list == null) {
            return new java.util.ArrayList<>();
        }
        // Saved whenever a list is present, even an empty one.
        SPUtils.getInstance().put(slotId, bean.expiredTime);
        for (AdEntity adEntity : bean.list) {
            // Values from the server win. The slot and the country only fill blanks.
            if (TextUtils.isEmpty(adEntity.adSlotId)) {
                adEntity.adSlotId = slotId;
            }
            if (TextUtils.isEmpty(adEntity.countryCode)) {
                adEntity.countryCode = AdManager.mCountryCode;
            }
        }
        // This is the server's list itself, changed in place.
        return bean.list;
    }
}
