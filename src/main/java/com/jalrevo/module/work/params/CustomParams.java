/*
 * Paging and filter parameters: an optional fuzzy search key, a page index, a page size and an
 * optional status. A fresh instance means page 1 with 20 items, status 0 and no key.
 */
package com.jalrevo.module.work.params;

import org.jetbrains.annotations.Nullable;

public final class CustomParams {
    @Nullable
    private String fuzzyKey;
    /**
     * Starts at 1, so the first page is numbered 1, not 0. setPageIndex and setPageSize accept any
     * int, including zero or negative values, without checks.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Nullable but defaults to 0. Calling setStatus(null) clears it, while an instance whose
     * status is never set still holds 0.
     */
    @Nullable
    private Integer status = 0;

    @Nullable
    public final String getFuzzyKey() {
        return this.fuzzyKey;
    }

    public final int getPageIndex() {
        return this.pageIndex;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    @Nullable
    public final Integer getStatus() {
        return this.status;
    }

    public final void setFuzzyKey(@Nullable String fuzzyKey) {
        this.fuzzyKey = fuzzyKey;
    }

    public final void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setStatus(@Nullable Integer status) {
        this.status = status;
    }
}
