/*
 * Mutable bean with the same eight upload fields as the gallery UploadConfig, without its url
 * field. The two share a simple name but are unrelated types, so the import decides which one code
 * gets; UploadApi.uploadSign returns the gallery one. Every field stays null until set, and no
 * conversion between the two types is defined here.
 */
package com.jalrevo.module.base.model;

public class UploadConfig {

    private String accessId;

    private String key;

    private String host;

    private String policy;

    private String expire;

    private String signature;

    private String resourceId;

    private String publicRelativeUrl;

    public String getAccessId() {
        return accessId;
    }

    public String getExpire() {
        return expire;
    }

    public String getHost() {
        return host;
    }

    public String getKey() {
        return key;
    }

    public String getPolicy() {
        return policy;
    }

    public String getPublicRelativeUrl() {
        return publicRelativeUrl;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getSignature() {
        return signature;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public void setPublicRelativeUrl(String publicRelativeUrl) {
        this.publicRelativeUrl = publicRelativeUrl;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
