/*
 * Two-level area tree for a picker. Each top-level entry holds a list of ChildrenDTO entries, and
 * both types give areaName as their picker text. Deeper nodes are not typed, because ChildrenDTO
 * keeps its children as a wildcard list. Parent code and name are plain copies on each node, with
 * no link to the parent object.
 */
package com.jalrevo.module.base.model;

import java.util.List;

import com.jalrevo.lib.ui.picker.picker.interfac.PickerViewData;

public class AreaListByCountryBean implements PickerViewData {

    private String areaCode;
    private String areaName;
    /**
     * An int, so a node built without a level reads 0 rather than null.
     */
    private int level;
    private String parentAreaCode;
    private String parentAreaName;
    private String countryCode;
    /**
     * May be null as well as empty; code that fills second-level picker columns must check both
     * before iterating.
     */
    private List<ChildrenDTO> children;

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public List<ChildrenDTO> getChildren() {
        return children;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getLevel() {
        return level;
    }

    public String getParentAreaCode() {
        return parentAreaCode;
    }

    public String getParentAreaName() {
        return parentAreaName;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setChildren(List<ChildrenDTO> children) {
        this.children = children;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setParentAreaCode(String parentAreaCode) {
        this.parentAreaCode = parentAreaCode;
    }

    public void setParentAreaName(String parentAreaName) {
        this.parentAreaName = parentAreaName;
    }

    /**
     * Returns the name as stored, so a null areaName gives the picker null text.
     */
    @Override
    public String getPickerViewText() {
        return areaName;
    }

    /**
     * Repeats the outer fields but is a separate type, so a field added to one must be added to
     * the other by hand.
     */
    public static class ChildrenDTO implements PickerViewData {

        private String areaCode;
        private String areaName;
        private int level;
        private String parentAreaCode;
        private String parentAreaName;
        private String countryCode;
        /**
         * Elements have no fixed type here, so code that walks a third level must check each one
         * before casting.
         */
        private List<?> children;

        public String getAreaCode() {
            return areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public List<?> getChildren() {
            return children;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public int getLevel() {
            return level;
        }

        public String getParentAreaCode() {
            return parentAreaCode;
        }

        public String getParentAreaName() {
            return parentAreaName;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setChildren(List<?> children) {
            this.children = children;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setParentAreaCode(String parentAreaCode) {
            this.parentAreaCode = parentAreaCode;
        }

        public void setParentAreaName(String parentAreaName) {
            this.parentAreaName = parentAreaName;
        }

        /**
         * Same text rule as the outer type, so both picker levels label their entries by name.
         */
        @Override
        public String getPickerViewText() {
            return areaName;
        }
    }
}
