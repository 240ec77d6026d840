package com.jalrevo.module.location.api;

import com.google.maps.model.GeocodingResult;
import com.jalrevo.lib.net.entry.CommonEntry;
import com.jalrevo.module.location.bean.LatLngBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.jalrevo.lib.net.call.Call2;

/**
 * <h1>地址接口</h1>
 */
public interface LocationApi {

    /**
     * 经纬度逆地址编码
     * @param latLngBean 经纬度信息
     */
    @POST("/crm/paycode/reverseGeocode2B")
    @NotNull Call2<CommonEntry<List<GeocodingResult>>> queryGeoCode(@Body @NotNull LatLngBean latLngBean);
}
