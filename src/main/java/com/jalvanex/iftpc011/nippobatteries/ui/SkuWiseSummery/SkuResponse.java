package com.jalvanex.iftpc011.nippobatteries.ui.SkuWiseSummery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.ProductList;

import java.util.List;

/**
 * Reply of api-po-sku-report: the quantity ordered of each product on the day.
 */
public class SkuResponse {

    @SerializedName("sku_list")
    @Expose
    private List<ProductList> skuList;

    public List<ProductList> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<ProductList> skuList) {
        this.skuList = skuList;
    }
}
