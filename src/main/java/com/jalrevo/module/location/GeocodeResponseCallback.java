/*
 * Receives the reverse-geocoding reply for one fix taken by SingleLocationCallback. It writes the
 * outcome into the owner's LocationBean and passes that bean to the LocationBeanCallback bound on
 * the owner's LocationServer. A failure marks the bean unsuccessful and stores the exception
 * message. A success builds one address line from the returned address components.
 */
package com.jalrevo.module.location;

import com.google.maps.model.AddressComponent;
import com.google.maps.model.AddressComponentType;
import com.google.maps.model.GeocodingResult;
import com.jalrevo.lib.net.entry.CommonEntry;
import com.jalrevo.lib.net.exception.ServerException;

import java.util.Arrays;
import java.util.List;

import callback.ApiResultCallback;

/**
 * 地址逆解析回调
 */
public class GeocodeResponseCallback extends ApiResultCallback<CommonEntry<List<GeocodingResult>>> {
    /**
     * Supplies both the bean being filled and, through its server, the callback that receives the
     * bean.
     */
    public final SingleLocationCallback owner;

    public GeocodeResponseCallback(SingleLocationCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onError(ServerException exception) {
        super.onError(exception);
        // The bean is updated before the callback check, so the failure is recorded even when no
        // callback is bound.
        owner.bean.setSuccess(false);
        owner.bean.setMsg(exception.getMessage());
        if (owner.server.callback == null) {
            return;
        }
        owner.server.callback.onResult(owner.bean);
        exception.printStackTrace();
    }

    @Override
    public void onSuccess(CommonEntry<List<GeocodingResult>> entry) {
        super.onSuccess(entry);
        // When the entry or its payload is null, the address is left unset but the bean is still
        // reported as successful below.
        if (entry != null && entry.getEntry() != null) {
            List<GeocodingResult> gisResult = entry.getEntry();
            String street = "";
            String roadName = "";
            String city = "";
            String country = "";
            if (gisResult != null && gisResult.size() > 0) {
                // Within a result, a later component overwrites an earlier one of the same type. A
                // later result overwrites values from earlier ones, until a result supplies a
                // postal code; the loop then stops before reading the next result.
                for (GeocodingResult result : gisResult) {
                    if (!roadName.equals("")) {
                        // 如果 postalCode 已经有数据了，直接退出循环处理
                        break;
                    }
                    for (AddressComponent component : result.addressComponents) {
                        List<AddressComponentType> types = Arrays.asList(component.types);
                        // Neighborhood and sublocality both feed street, so whichever appears last
                        // wins.
                        if (types.contains(AddressComponentType.NEIGHBORHOOD) || types.contains(AddressComponentType.SUBLOCALITY)) {
                            street = component.longName;
                        }
                        if (types.contains(AddressComponentType.POSTAL_CODE)) {
                            roadName = component.longName;
                        }
                        if (types.contains(AddressComponentType.LOCALITY)) {
                            city = component.longName;
                        }
                        if (types.contains(AddressComponentType.COUNTRY)) {
                            country = component.longName;
                        }
                    }
                }
            }
            // Example: "Soho", "10012", "New York", "United States" gives "Soho 10012,New York
            // United States". When nothing matched, the result is " , ".
            String address = street + " " + roadName + "," + city + " " + country;
            owner.bean.setAddress(address);
        }
        // This runs on every successful reply, including one whose entry was null.
        owner.bean.setSuccess(true);
        if (owner.server.callback == null) {
            return;
        }
        owner.server.callback.onResult(owner.bean);
    }
}
