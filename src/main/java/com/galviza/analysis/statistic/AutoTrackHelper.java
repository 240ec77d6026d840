/*
 * Builds and sends a click event for a view: a per-view timestamp tag filters out repeat clicks
 * within 500 ms, then the view's id, screen name and visible text are gathered and passed to
 * AnalysisManager. Any exception during collection or sending is swallowed, so tracking does not
 * interrupt the click.
 */
package com.galviza.analysis.statistic;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.galviza.analysis.AnalysisManager;
import com.galviza.analysis.R;
import com.galviza.analysis.data.bean.req.AnalysisBodyNew;

public class AutoTrackHelper {
    private static final String TAG = "AutoTrackHelper";

    /**
     * Returns true when the previous click on this view was under 500 ms ago, and always
     * overwrites the tag with the current time; e.g. tag 1000 and now 1400 gives true and stores
     * 1400, so steady rapid taps keep being filtered. An unparseable tag counts as no previous
     * click.
     */
    private static boolean isDeBounceTrackForView(View view) {
        long currentTime = System.currentTimeMillis();
        String lastTimeStampStr = (String) view.getTag(R.id.analysis_auto_track_tag_view_onclick_timestamp);
        boolean isDebounce = false;
        if (!TextUtils.isEmpty(lastTimeStampStr)) {
            // 是否在 500 毫秒的激活期内
            try {
                long lastTimeStamp = Long.parseLong(lastTimeStampStr);
                if (currentTime - lastTimeStamp < 500) {
                    isDebounce = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        view.setTag(R.id.analysis_auto_track_tag_view_onclick_timestamp, String.valueOf(currentTime));
        return isDebounce;
    }

    public static void trackViewOnClick(View view, String appId, String merchantId, String privateKey) {
        try {
            Activity activity = AutoTrackUtil.getActivityFromView(view);

            // Debouncing runs before any collection, so a filtered click does no further work and
            // sends nothing.
            if (isDeBounceTrackForView(view)) return;

            AutoTrackUtil.getViewPath(view);
            if (activity != null) {
                AutoTrackUtil.getActivityTitle(activity);
            }

            String screenName = AutoTrackUtil.getScreenNameFromView(activity, view);

            AutoTrackUtil.getShortClassName(AutoTrackUtil.getFragmentName(view));

            String viewId = AutoTrackUtil.getViewId(view);
            String textContent = "";
            try {
                if (view instanceof ViewGroup) {
                    StringBuilder stringBuilder = new StringBuilder();
                    textContent = AutoTrackUtil.traverseView(stringBuilder, (ViewGroup) view);
                    if (!TextUtils.isEmpty(textContent)) {
                        // Removes the final character of the collected text, e.g. a five-character
                        // result keeps its first four.
                        textContent = textContent.substring(0, textContent.length() - 1);
                    }
                } else {
                    // 获取View内的文本
                    CharSequence text = AutoTrackUtil.traverseViewOnly(view);
                    if (text != null && !TextUtils.isEmpty(text)) {
                        textContent = text.toString();
                    }
                }
            } catch (Exception e) {
                // ignore
            }
            long currentTime = System.currentTimeMillis();
            // The event id joins appId and the timestamp, e.g. appId "x" at 1000 gives "x1000".
            AnalysisManager.trackCommonEvent(appId, merchantId, privateKey, appId + currentTime, AnalysisBodyNew.APP_CLICK,
                    viewId, textContent, screenName, currentTime, "", "", 0L);
        } catch (Exception e) {
            //ignore
        }
    }
}
