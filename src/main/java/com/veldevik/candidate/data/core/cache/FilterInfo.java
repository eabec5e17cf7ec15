/*
 * Mutable holder for one paged query's parameters: page index and size, a keyword, an area code,
 * an enabled flag and a list of ids. Values can be set all at once through the full constructor,
 * or one at a time through the setters.
 */
package com.veldevik.candidate.data.core.cache;

import java.util.List;

public class FilterInfo {
    private int pageIndex;
    private int pageSize;
    private String keyword;
    private int areaCode;
    private boolean enabled;
    /**
     * The list is kept by reference, so later changes made by the caller show through getIds.
     */
    private List<Integer> ids;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getAreaCode() {
        return areaCode;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public List<Integer> getIds() {
        return ids;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public FilterInfo(int pageIndex, int pageSize, String keyword, int areaCode, boolean enabled, List<Integer> ids) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.keyword = keyword;
        this.areaCode = areaCode;
        this.enabled = enabled;
        this.ids = ids;
    }

    /**
     * Leaves the ints at 0, enabled false, and keyword and ids null.
     */
    public FilterInfo() {
    }
}
