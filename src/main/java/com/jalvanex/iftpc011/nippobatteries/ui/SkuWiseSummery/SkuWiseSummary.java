/*
 * Fills DayReportActivity's two hooks. title() gives the screen title, and requestReport posts the
 * chosen day with the session token and turns the reply into one text row per product plus a total
 * line for showRows. Failures go to showFailure.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.SkuWiseSummery;

import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.ProductList;
import com.jalvanex.iftpc011.nippobatteries.datas.remote.UserAPICall;
import com.jalvanex.iftpc011.nippobatteries.engine.RetroFitEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.base.DayReportActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * SO SKU Summary: for a chosen day, the quantity ordered of each product (api-po-sku-report).
 */
public class SkuWiseSummary extends DayReportActivity {

    @Override
    protected String title() {
        return "SO SKU Summary";
    }

    @Override
    protected void requestReport(String date) {
        SkuRequest request = new SkuRequest();
        request.setDate(date);
        // A new SessionManager is made for each request just to read the token.
        RetroFitEngine.getRetrofit().create(UserAPICall.class).skusummary(new SessionManager().getToken(this), request)
                .enqueue(new Callback<SkuResponse>() {
                    @Override
                    public void onResponse(Call<SkuResponse> call, Response<SkuResponse> response) {
                        // Rows and total start empty and at zero, so a reply with no body or no
                        // list still shows an empty list with Total Quantity : 0.
                        List<String> rows = new ArrayList<>();
                        int quantity = 0;
                        if (response.body() != null && response.body().getSkuList() != null) {
                            for (ProductList product : response.body().getSkuList()) {
                                rows.add(product.getProductName() + " : " + product.getQuantity());
                                // Example: quantities 3 and 5 give rows ending : 3 and : 5, and
                                // the footer Total Quantity : 8.
                                quantity += product.getQuantity();
                            }
                        }
                        showRows(rows, "Total Quantity : " + quantity);
                    }

                    @Override
                    public void onFailure(Call<SkuResponse> call, Throwable t) {
                        showFailure(t);
                    }
                });
    }
}
