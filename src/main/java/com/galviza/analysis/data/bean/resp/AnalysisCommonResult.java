/*
 * Holds a response code and message; SUCCESS_CODE is the code value denoting success, and toString
 * prints both fields, showing a null field as "null".
 */
package com.galviza.analysis.data.bean.resp;

import androidx.annotation.NonNull;

public class AnalysisCommonResult {

    public static final String SUCCESS_CODE = "00000000";
    public String respCode;
    public String respMsg;

    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("respCode: ").append(respCode).append(" respMsg ").append(respMsg);
        return sb.toString();
    }
}
