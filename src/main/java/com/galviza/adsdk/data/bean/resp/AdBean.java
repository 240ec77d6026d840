/*
 * Response payload that pairs an expiry time with a list of ad entities.
 */
package com.galviza.adsdk.data.bean.resp;

import com.galviza.adsdk.data.local.entity.AdEntity;

import java.util.List;

public class AdBean {
	public long expiredTime;
	public List<AdEntity> list;
}
