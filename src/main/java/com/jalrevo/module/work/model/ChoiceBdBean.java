/*
 * Represents one selectable person entry with contact details, a position, a user id and a
 * selection flag that starts false. Equality covers six fields, the flag among them, so toggling
 * the flag changes whether two entries match.
 */
package com.jalrevo.module.work.model;

import java.io.Serializable;
import java.util.Objects;

public class ChoiceBdBean implements Serializable {

    private String avatar;
    private String label;
    private String memberId;
    private String mobile;
    private String name;
    private Integer position;
    /**
     * Starts false instead of null, so getSelect returns false for a fresh bean, though
     * setSelect(null) can still make it null.
     */
    private Boolean isSelect = false;
    private Long userId;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ChoiceBdBean that = (ChoiceBdBean) o;
        // Position and userId are left out of this check. Two entries with the same details but
        // userId 5 and 6 are equal, while one selected and one unselected entry are not.
        return !Objects.equals(avatar, that.avatar)
            || !Objects.equals(label, that.label)
            || !Objects.equals(memberId, that.memberId)
            || !Objects.equals(mobile, that.mobile)
            || !Objects.equals(name, that.name)
            || !Objects.equals(isSelect, that.isSelect) ? false : true;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getLabel() {
        return this.label;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getName() {
        return this.name;
    }

    public Integer getPosition() {
        return this.position;
    }

    public Boolean getSelect() {
        return this.isSelect;
    }

    public Long getUserId() {
        return this.userId;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields as equals. Because isSelect is among them, flipping it on a
        // bean held in a HashSet leaves the bean under a stale hash.
        return Objects.hash(avatar, label, memberId, mobile, name, isSelect);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setSelect(Boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
