/*
 * A plain mutable holder for four string settings of the ads module: an app id, a merchant id, a
 * private key and a url. Each field has one getter and one setter, with no validation, so any
 * field stays null until it is set.
 */
package com.jalrevo.module.ads.model;

public class ConfigBean {
    private String adAppId;
    private String adMerchantId;
    private String adPrivateKey;
    private String url;

    public String getAdAppId() {
        return adAppId;
    }

    public String getAdMerchantId() {
        return adMerchantId;
    }

    public String getAdPrivateKey() {
        return adPrivateKey;
    }

    public String getUrl() {
        return url;
    }

    public void setAdAppId(String adAppId) {
        this.adAppId = adAppId;
    }

    public void setAdMerchantId(String adMerchantId) {
        this.adMerchantId = adMerchantId;
    }

    public void setAdPrivateKey(String adPrivateKey) {
        this.adPrivateKey = adPrivateKey;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
