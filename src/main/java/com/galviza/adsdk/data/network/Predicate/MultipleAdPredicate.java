package com.galviza.adsdk.data.network.Predicate;

import com.galviza.adsdk.data.local.entity.AdEntity;

import java.util.List;

import io.reactivex.functions.Predicate;

/** Lets a list of ads through only when it is not empty; the callback hears the verdict and the list. */
public class MultipleAdPredicate implements Predicate<List<AdEntity>> {

    public interface ResultCallback {
        void onResult(boolean hasData, List<AdEntity> data);
    }

    private final ResultCallback mCallback;

    public MultipleAdPredicate(ResultCallback callback) {
        mCallback = callback;
    }

    /**
     * A null list counts as empty. The callback still hears it, with null data, before the filter
     * drops it.
     */
    @Override
    public boolean test(List<AdEntity> ads) throws Exception {
        // An empty list and a null list give the same verdict, false.
        boolean hasData = ads != null && !ads.isEmpty();
        if (mCallback != null) {
            mCallback.onResult(hasData, ads);
        }
        return hasData;
    }
}
