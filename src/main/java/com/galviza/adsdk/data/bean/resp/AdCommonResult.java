/*
 * Generic response envelope holding a code, a message and typed data, where toString prints only
 * the code and the message.
 */
package com.galviza.adsdk.data.bean.resp;

import androidx.annotation.NonNull;

public class AdCommonResult<T> {
	public static final String SUCCESS_CODE = "00000000";
	public String respCode;
	public String respMsg;
	public T data;

	@NonNull
	@Override
	public String toString() {
		return "respCode: " + respCode + " respMsg " + respMsg;
	}
}
