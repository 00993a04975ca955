/*
 * Holds the four values of a list request. The constructor sets them together and the setters
 * change them one at a time.
 */
package com.selvelin.playlet.network.params;

/**
 * Request for one page of the custom drama list: list type, category name, page (from 1) and
 * page size.
 */
public class DjListParams {
    private String type;

    private String category;

    /**
     * Nothing here rejects 0 or negative values. Page and size are stored and sent exactly as
     * given.
     */
    private int page;

    private int size;

    public DjListParams(String type, String category, int page, int size) {
        this.type = type;
        this.category = category;
        this.page = page;
        this.size = size;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
