/*
 * Defines string constants naming event kinds: begin and end markers for automatic events and for
 * page dwell time, plus a click event.
 */
package com.galviza.analysis.contants;

/**
 * 事件常量
 */
public class EventsConstants {
    /**
     * 自动事件
     */
    public static final String AUTO_BEGIN = "autoBegin";
    public static final String AUTO_END = "autoEnd";


    /**
     * 点击
     */
    public static final String CLICK = "click";

    /**
     * 页面停留时间
     */
    public static final String SWITCH_BEGIN = "switchBegin";

    public static final String SWITCH_END = "switchEnd";
}
