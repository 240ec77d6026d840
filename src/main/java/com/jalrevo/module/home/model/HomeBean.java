/*
 * Holds the home page data as plain mutable beans: a list of top-level permission entries, the
 * user's details, notice text and a report time. Each permission entry carries a list of child
 * entries, and each child can hold its own child list, so entries form a tree of any depth. There
 * are only getters and setters, so any value may be null when unset, and getters return the stored
 * list itself, so edits made through it change the bean.
 */
package com.jalrevo.module.home.model;

import java.util.List;

public class HomeBean {

    private List<PermissionListBean> permissionList;
    private UserDTOBean userDTO;
    private String noticeContents;
    /**
     * Boxed Long, so it stays null when unset, and unboxing it then throws.
     */
    private Long reportTime;

    public String getNoticeContents() {
        return noticeContents;
    }

    public List<HomeBean.PermissionListBean> getPermissionList() {
        return permissionList;
    }

    public Long getReportTime() {
        return reportTime;
    }

    public HomeBean.UserDTOBean getUserDTO() {
        return userDTO;
    }

    public void setNoticeContents(String noticeContents) {
        this.noticeContents = noticeContents;
    }

    public void setPermissionList(List<HomeBean.PermissionListBean> permissionList) {
        this.permissionList = permissionList;
    }

    public void setReportTime(Long reportTime) {
        this.reportTime = reportTime;
    }

    public void setUserDTO(HomeBean.UserDTOBean userDTO) {
        this.userDTO = userDTO;
    }

    /**
     * Basic identity of the user: phone, uid and user name, all strings that stay null until set.
     */
    public static class UserDTOBean {

        private String phone;
        private String uid;
        private String userName;

        public String getPhone() {
            return phone;
        }

        public String getUid() {
            return uid;
        }

        public String getUserName() {
            return userName;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * Top-level permission entry; its children hold the next level of the tree.
     */
    public static class PermissionListBean {


        private List<HomeBean.PermissionListBean.ChildrenBean> children;

        private String code;
        private String name;
        private String showData;
        /**
         * Boxed so it can be null; code that sorts by it must handle a missing value before
         * unboxing.
         */
        private Integer sort;
        private String url;

        public List<HomeBean.PermissionListBean.ChildrenBean> getChildren() {
            return children;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getShowData() {
            return showData;
        }

        public Integer getSort() {
            return sort;
        }

        public String getUrl() {
            return url;
        }

        public void setChildren(List<HomeBean.PermissionListBean.ChildrenBean> children) {
            this.children = children;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShowData(String showData) {
            this.showData = showData;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Node of the permission tree below the top level. Unlike the top level it also has an
         * icon and a font color, and its children list holds more nodes of the same type, which is
         * null at a node where it was never set. ReportBean and SalesBean extend it and copy an
         * existing node's fields.
         */
        public static class ChildrenBean {

            /**
             * Recursive list, so walking the tree needs a null check at each level.
             */
            private List<ChildrenBean> children;
            private String code;
            private String icon;
            private String name;
            private String showData;
            private Integer sort;
            private String url;
            private String fontColor;

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public String getCode() {
                return code;
            }

            public String getIcon() {
                return icon;
            }

            public String getName() {
                return name;
            }

            public String getShowData() {
                return showData;
            }

            public Integer getSort() {
                return sort;
            }

            public String getUrl() {
                return url;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setShowData(String showData) {
                this.showData = showData;
            }

            public void setSort(Integer sort) {
                this.sort = sort;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getFontColor() {
                return fontColor;
            }

            public void setFontColor(String fontColor) {
                this.fontColor = fontColor;
            }
        }
    }
}
