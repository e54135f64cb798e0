package com.jalvanex.iftpc011.nippobatteries.ui.orders_summary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of api-day-summary: which page of day-wise summaries to send and how many days a page
 * holds.
 */
public class LimitPage {

    @SerializedName("limit")
    @Expose
    private int limit;

    @SerializedName("page_no")
    @Expose
    private int pageNo;

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
}
