/*
 * Request body for app-level tracking of either a click or a page view;
 * CommonReqUtil.getReqBodyNew prefills only userId, and other fields keep their defaults until
 * assigned.
 */
package com.galviza.analysis.data.bean.req;

/**
 * 应用埋点
 */
public class AnalysisBodyNew {
    /**
     * The two accepted values of eventType, matching the kinds listed in its comment.
     */
    public static String APP_CLICK = "AppClick";
    public static String APP_VIEW_SCREEN = "AppViewScreen";

    /**
     * 事件
     * AppClick    应用点击事件
     * AppViewScreen  应用页面浏览事件
     */
    public String eventType;
    /**
     * 当前页面名称
     */
    public String screenName;
    /**
     * 上一个页面名称
     */
    public String preScreenName;
    /**
     * 点击控件名称
     */
    public String clickElementName;
    /**
     * 浏览页面唯一标识
     */
    public long screenDate;
    /**
     * 控件点击唯一标识
     */
    public long clickScreenDate;
    /**
     * 页面标识ID
     */
    public String clickScreenName;
    /**
     * 控件点击标识ID
     */
    public String clickElementId;
    /**
     * 用户ID
     */
    public String userId;

}
