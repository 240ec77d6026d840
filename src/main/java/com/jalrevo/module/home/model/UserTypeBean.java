/*
 * Holds a user type name and icon and exposes them to the selection popup as its title and image.
 */
package com.jalrevo.module.home.model;

import androidx.annotation.NonNull;

import com.jalrevo.module.base.widget.selectionpopup.SelectionPopupItem;

public class UserTypeBean implements SelectionPopupItem {

    private String icon;
    private String userType;

    public String getIcon() {
        return icon;
    }

    /**
     * Returns the same field as getIcon, under the popup's name.
     */
    @Override
    public String getImage() {
        return icon;
    }

    @NonNull
    @Override
    public String getTitle() {
        return userType;
    }

    public String getUserType() {
        return userType;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
