/*
 * Generic envelope pairing a CommonReqHeadNew with a body of any type T.
 */
package com.galviza.analysis.data.bean.req;

public class AnalysisReqDetailNew<T> {
    public CommonReqHeadNew head;
    public T body;
}
