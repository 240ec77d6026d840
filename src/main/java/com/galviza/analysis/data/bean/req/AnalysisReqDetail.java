/*
 * Generic envelope pairing a CommonReqHead with a body of any type T.
 */
package com.galviza.analysis.data.bean.req;

public class AnalysisReqDetail<T> {
    public CommonReqHead head;
    public T body;
}
