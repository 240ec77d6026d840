package com.jalrevo.lib.bridgewrapper.picker.bean;

import java.util.List;

import picker.PickerItem;

/**
 * Written from its caller (the first commit names it but does not hold it): the arguments of the
 * web page's /picker/cascade call, a title and the rows of the first wheel. Each row has the shape
 * the app's own cascade lists have (MarketListBean, IndustryListBean): {value, childList}.
 */
public class CascadePickerBean {
    /**
     * These fields have no setters, so they are filled straight from the JSON.
     */
    private String title;
    private List<Item> data;

    public String getTitle() {
        return title;
    }

    public List<Item> getData() {
        return data;
    }

    /** One row of a wheel: its text and the rows of the next wheel. */
    public static class Item implements PickerItem {
        private String value;
        /**
         * A row whose JSON has no childList returns null here, not an empty list.
         */
        private List<Item> childList;

        @Override
        public String getPickerViewText() {
            return value;
        }

        @Override
        public List<Item> getChildList() {
            return childList;
        }
    }
}
