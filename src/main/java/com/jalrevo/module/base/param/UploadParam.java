/*
 * Carries the values of one signed upload as plain strings: an access id and key id, an expiry, a
 * host, an object key, a policy, a signature, a public relative URL and a resource id. Each field
 * has one getter and one setter, and no value is parsed, checked or derived from another.
 */
package com.jalrevo.module.base.param;

/**
 * 阿里云签名
 */
public class UploadParam {
    private String accessId;
    /**
     * Kept as text, so no format or time unit is enforced here.
     */
    private String expire;
    private String host;
    private String key;
    /**
     * The getter and setter keep this capitalised name, so any bean or JSON mapping by property
     * name sees it as written. It is stored apart from accessId, and nothing links the two.
     */
    private String OSSAccessKeyId;
    private String policy;
    private String publicRelativeUrl;
    private String resourceId;
    private String signature;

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

    public String getOSSAccessKeyId() {
        return OSSAccessKeyId;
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

    public void setOSSAccessKeyId(String OSSAccessKeyId) {
        this.OSSAccessKeyId = OSSAccessKeyId;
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
