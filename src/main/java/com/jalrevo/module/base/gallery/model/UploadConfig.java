/*
 * Mutable bean for the UploadConfig that UploadApi.uploadSign returns inside CommonEntry. Every
 * field starts null and changes only through its setter or through whatever fills the response.
 * upLoadImage takes only a URL and a body, so a caller must carry any of these values into that
 * request itself.
 */
package com.jalrevo.module.base.gallery.model;

public class UploadConfig {

    private String accessId;

    private String key;

    private String host;

    private String policy;

    /**
     * Held as a String, so any comparison with a time must parse it first.
     */
    private String expire;

    private String signature;

    private String resourceId;

    /**
     * Nothing here derives publicRelativeUrl from host or url; each value is stored exactly as
     * given.
     */
    private String publicRelativeUrl;

    /** Where the uploaded file is served once stored. */
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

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
