package com.jalrevo.module.work.model;

import java.util.List;

/**
 * Entry of getIndexData as the Work tab reads it: the menu of the user type.
 */
public class WorkBean {
    /**
     * Null when the entry has no permissionList; callers must check before iterating.
     */
    private List<PermissionListBean> permissionList;

    public List<PermissionListBean> getPermissionList() {
        return permissionList;
    }

    public void setPermissionList(List<PermissionListBean> permissionList) {
        this.permissionList = permissionList;
    }

    /**
     * A top-level menu entry; its items are in children.
     */
    public static class PermissionListBean {
        private String code;
        private String name;
        private List<ChildrenBean> children;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /**
         * Its children are of the same type, so the menu can nest to any depth. Code walking it
         * must recurse and treat a null children list as a leaf.
         */
        public static class ChildrenBean {
            private String code;
            private String name;
            private String icon;
            private List<ChildrenBean> children;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }
        }
    }
}
