/*
 * Holds one notification with a title, body, relative URL and send time, compared by value so
 * items with the same four fields match.
 */
package com.jalrevo.module.home.model;

import java.util.Objects;

public class NotificationsItemBean {

    private String body;
    private String relativeUrl;
    private Long sendTime;
    private String title;

    public String getBody() {
        return body;
    }

    public String getRelativeUrl() {
        return relativeUrl;
    }

    public Long getSendTime() {
        return sendTime;
    }

    public String getTitle() {
        return title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setRelativeUrl(String relativeUrl) {
        this.relativeUrl = relativeUrl;
    }

    public void setSendTime(Long sendTime) {
        this.sendTime = sendTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain item.
        if (o == null || getClass() != o.getClass()) return false;
        NotificationsItemBean that = (NotificationsItemBean) o;
        return Objects.equals(body, that.body) &&
                Objects.equals(sendTime, that.sendTime) &&
                Objects.equals(title, that.title) &&
                Objects.equals(relativeUrl, that.relativeUrl);
    }

    /**
     * Hashes the same four fields equals compares, so equal items hash alike; the fields are
     * mutable, so changing one after adding the item to a hash set hides it from lookups.
     */
    @Override
    public int hashCode() {
        return Objects.hash(body, sendTime, title, relativeUrl);
    }
}
