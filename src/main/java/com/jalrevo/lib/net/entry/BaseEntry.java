/*
 * Plain mutable holder for response metadata: a success flag with a response code, message and
 * exception text, a request id and timestamp, and paging counters. Each of its ten fields has one
 * getter and one setter that read or write it directly, with no checks.
 */
package com.jalrevo.lib.net.entry;

public class BaseEntry {

    /**
     * Held as text, not as a Throwable.
     */
    private String exception;

    private String message;

    private int pageIndex;

    private int pageSize;

    /**
     * Together with pageIndex, pageSize and totalRecordSize this describes one page of a paged
     * result; it stays false until set.
     */
    private boolean hasNext;

    private String requestId;

    private String responseCode;

    /**
     * Defaults to false, so an entry whose flag is never set reads as unsuccessful.
     */
    private boolean success;

    private long timestamp;

    private int totalRecordSize;

    public String getException() {
        return this.exception;
    }

    public String getMessage() {
        return this.message;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public String getResponseCode() {
        return this.responseCode;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public int getTotalRecordSize() {
        return this.totalRecordSize;
    }

    public boolean isHasNext() {
        return this.hasNext;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotalRecordSize(int totalRecordSize) {
        this.totalRecordSize = totalRecordSize;
    }

}
