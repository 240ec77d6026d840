package com.galviza.analysis.data.bean.req;

/**
 * 行为分析日志请求
 */
public class AnalysisReq {
    public String bizInfo;// 业务信息
    public String version;// 版本号
    public String nonceStr;// 随机数
    public long requestTime;// 请求时间
}
