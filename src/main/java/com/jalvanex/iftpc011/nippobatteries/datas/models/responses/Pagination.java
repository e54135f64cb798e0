package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Position of a reply page (DayWiseResponse): its number, and the next page's number, which is null on
 * the last page.
 */
public class Pagination {

    @SerializedName("page_no")
    @Expose
    private int pageNo;

    @SerializedName("next_page")
    @Expose
    private Integer nextPage;

    public Pagination() {
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getNextPage() {
        return nextPage;
    }

    public void setNextPage(Integer nextPage) {
        this.nextPage = nextPage;
    }
}
