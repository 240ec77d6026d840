/*
 * Wraps click handling so each click first runs the subclass's onClicked and then reports the
 * click through AutoTrackHelper with the credentials captured at construction.
 */
package com.galviza.analysis.interfaces;

import android.view.View;

import com.galviza.analysis.statistic.AutoTrackHelper;

public abstract class TrackOnClickListener implements View.OnClickListener {
    private String mAppId;
    private String mMerchantId;
    private String mPrivateKey;
    public TrackOnClickListener(String appId, String merchantId, String privateKey) {
        mAppId = appId;
        mMerchantId = merchantId;
        mPrivateKey = privateKey;
    }

    @Override
    public void onClick(View v) {
        // Subclass logic runs before tracking, so an exception thrown here skips the report.
        onClicked(v);
        AutoTrackHelper.trackViewOnClick(v, mAppId, mMerchantId, mPrivateKey);
    }

    public abstract void onClicked(View v);
}
