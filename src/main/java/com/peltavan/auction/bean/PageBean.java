/*
 * Holds the three paging numbers a list answer reports, total pages, current page number and page
 * size, all read-only.
 */
package com.peltavan.auction.bean;

/**
 * Paging info shared by the list answers.
 */
public class PageBean {

    private int pages;
    private int pageNum;
    private int pageSize;

    public int getPages() {
        return pages;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }
}
