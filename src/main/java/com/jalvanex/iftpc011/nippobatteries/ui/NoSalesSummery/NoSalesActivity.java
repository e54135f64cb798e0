/*
 * Supplies the screen title and the report request for a DayReportActivity screen. requestReport
 * posts the given date in a DaySaleRequest, along with the session token. Each returned store
 * becomes a three-line text row, and the rows go to showRows with a count caption. A failed call
 * goes to showFailure instead.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.NoSalesSummery;

import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.DaySaleRequest;
import com.jalvanex.iftpc011.nippobatteries.datas.remote.UserAPICall;
import com.jalvanex.iftpc011.nippobatteries.engine.RetroFitEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.base.DayReportActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * No Order Summary: for a chosen day, the stores visited without an order and the reason
 * given (api-no-order-summary).
 */
public class NoSalesActivity extends DayReportActivity {

    @Override
    protected String title() {
        return "No Order Summary";
    }

    @Override
    protected void requestReport(String date) {
        DaySaleRequest request = new DaySaleRequest();
        request.setDate(date);
        // The call runs asynchronously, and both callbacks hand their results to the base screen
        // rather than touching views here.
        RetroFitEngine.getRetrofit().create(UserAPICall.class).noSaleSummery(new SessionManager().getToken(this), request)
                .enqueue(new Callback<NoSaleResponse>() {
                    @Override
                    public void onResponse(Call<NoSaleResponse> call, Response<NoSaleResponse> response) {
                        List<String> rows = new ArrayList<>();
                        // A null body, as Retrofit gives for an error status, or a missing list
                        // still reaches showRows. It arrives as an empty list with the caption "No
                        // Orders : 0".
                        if (response.body() != null && response.body().getNoSales() != null) {
                            for (NoSaleResponse.NoSale noSale : response.body().getNoSales()) {
                                // Example: outlet, beat and "Reason : " plus the reason, one per
                                // line; three stores give the caption "No Orders : 3".
                                rows.add(noSale.getOutletName() + "\n" + noSale.getBeatName() + "\nReason : " + noSale.getReason());
                            }
                        }
                        showRows(rows, "No Orders : " + rows.size());
                    }

                    @Override
                    public void onFailure(Call<NoSaleResponse> call, Throwable t) {
                        showFailure(t);
                    }
                });
    }
}
