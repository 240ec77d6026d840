package com.jalrevo.module.work.model;

import java.io.Serializable;

/**
 * A staff member to choose (user list, transfers); passed between screens as an extra.
 */
public class DepartmentStaffBean implements Serializable {
    /**
     * Every field is a String, which keeps the bean Serializable as an extra. A field of a
     * non-serializable type would make writing the extra fail.
     */
    private String avatar;
    private String name;
    private String mobile;
    private String memberId;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
