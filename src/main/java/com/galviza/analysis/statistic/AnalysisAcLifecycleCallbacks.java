/*
 * Keeps an ordered list of live activities, with the most recently created, started or resumed one
 * last, and reports a screen-view event whenever an activity from the postpay package pauses.
 * Resume stamps a shared time, pause reads it to compute how long the screen was visible, and the
 * list supplies the name of the activity beneath the current one. Destroyed activities leave the
 * list.
 */
package com.galviza.analysis.statistic;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.galviza.analysis.AnalysisManager;
import com.galviza.analysis.data.bean.req.AnalysisBodyNew;

import java.util.LinkedList;

public class AnalysisAcLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private String mAppId;
    private String mPrivateKey;
    private String mMerchantId;
    private final LinkedList<Activity> mActivityList = new LinkedList<>();
    private static final String POST_PAY_PACKAGE_NAME = "com.galviza.postpay";
    /**
     * Static, so the last resume time is shared by every instance and every activity, not just the
     * one being paused.
     */
    private static long mOnResumeTime;

    public AnalysisAcLifecycleCallbacks(String appId, String merchantId, String privateKey) {
        mAppId = appId;
        mMerchantId = merchantId;
        mPrivateKey = privateKey;
    }

    /**
     * Moves an already listed activity to the end, or appends a new one, so the list never holds
     * duplicates; e.g. [A, B] with A becoming top yields [B, A].
     */
    private void setTopActivity(Activity activity) {
        if (mActivityList.contains(activity)) {
            if (!mActivityList.getLast().equals(activity)) {
                mActivityList.remove(activity);
                mActivityList.addLast(activity);
            }
        } else {
            // 代表首个Activity还是最底层的那个Activity
            mActivityList.addLast(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        setTopActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        setTopActivity(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        long onResumeTime = System.currentTimeMillis();
        mOnResumeTime = onResumeTime;
        setTopActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity.getClass().getName().startsWith(POST_PAY_PACKAGE_NAME)) {
            long onPauseTime = System.currentTimeMillis();
            String currentActivity = mActivityList.size() > 0 ? AutoTrackUtil.getShortClassName(activity.getClass().getCanonicalName()) : "";
            // The second-to-last entry is the activity that was on top before the paused one; with
            // fewer than two entries the name is empty.
            String lastActivity = mActivityList.size() > 1 ? AutoTrackUtil.getShortClassName(mActivityList.get(mActivityList.size() - 2).getClass().getCanonicalName()) : "";
            // Visible time is pause time minus the latest resume time, e.g. resumed at 1000 and
            // paused at 4000 gives 3000 ms.
            AnalysisManager.trackCommonEvent(mAppId, mMerchantId, mPrivateKey, mAppId + onPauseTime, AnalysisBodyNew.APP_VIEW_SCREEN, "", "", "", 0L, currentActivity, lastActivity, onPauseTime - mOnResumeTime);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivityList.remove(activity);
    }
}
