/*
 * Value object for one entry with six fields whose equality and hash code are both computed from
 * all six, so instances can serve as keys in hash-based collections or be deduplicated by content.
 * Every field is a boxed type or String and defaults to null.
 */
package com.jalrevo.module.work.model;

import java.util.Objects;

public class ProcessListBean {

    private String extractId;
    private Integer extractStatus;
    private Integer extractType;
    private String deviceType;
    private Integer number;
    private Long createTime;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // ProcessListBean, even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        ProcessListBean that = (ProcessListBean) o;
        // The double negation reads as "equal only if every one of the six fields matches";
        // Objects.equals treats two nulls as equal and a null against a value as different, so a
        // null createTime on both sides still matches.
        return !(!Objects.equals(createTime, that.createTime) || !Objects.equals(deviceType, that.deviceType) || !Objects.equals(extractId, that.extractId) || !Objects.equals(extractStatus, that.extractStatus) || !Objects.equals(extractType, that.extractType) || !Objects.equals(number, that.number));
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getExtractId() {
        return extractId;
    }

    public Integer getExtractStatus() {
        return extractStatus;
    }

    public Integer getExtractType() {
        return extractType;
    }

    public Integer getNumber() {
        return number;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal instances get equal hash
        // codes; changing a field after the object is stored in a HashSet or HashMap changes its
        // hash, and the collection can no longer find it.
        return Objects.hash(createTime, deviceType, extractId, extractStatus, extractType, number);
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setExtractId(String extractId) {
        this.extractId = extractId;
    }

    public void setExtractStatus(Integer extractStatus) {
        this.extractStatus = extractStatus;
    }

    public void setExtractType(Integer extractType) {
        this.extractType = extractType;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }
}
