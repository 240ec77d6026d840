/*
 * Adapts a user type and its icon to SelectionPopupItem, so a selection popup shows the icon field
 * as the image and the userType field as the title.
 */
package com.jalrevo.module.work.model;

import androidx.annotation.NonNull;

import com.jalrevo.module.base.widget.selectionpopup.SelectionPopupItem;

public class UserTypeBean implements SelectionPopupItem {
    private String icon;
    private String userType;

    public String getIcon() {
        return this.icon;
    }

    @NonNull
    public String getImage() {
        return this.icon;
    }

    @NonNull
    public String getTitle() {
        return this.userType;
    }

    public String getUserType() {
        return this.userType;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
