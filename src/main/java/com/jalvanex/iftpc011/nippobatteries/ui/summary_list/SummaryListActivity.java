/*
 * Supplies the two hooks DayReportActivity calls: the screen title, and requestReport for a date.
 * requestReport posts a SaleListRequest for that date and turns each sale into one text row. It
 * also builds a footer with the order count and the summed value, and passes both to showRows. A
 * network failure is handed to showFailure.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.summary_list;

import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.SaleListRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.SalesList.SaleItem;
import com.jalvanex.iftpc011.nippobatteries.ui.list_sales.SaleListResponse;
import com.jalvanex.iftpc011.nippobatteries.datas.remote.UserAPICall;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.engine.RetroFitEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.base.DayReportActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sale list: for a chosen day, the user's sales orders with their values (api-my-sale-list).
 */
public class SummaryListActivity extends DayReportActivity {

    @Override
    protected String title() {
        return "Sale List";
    }

    @Override
    protected void requestReport(String date) {
        SaleListRequest request = new SaleListRequest();
        request.setDate(date);
        // The session token is read through a new SessionManager on each request.
        RetroFitEngine.getRetrofit().create(UserAPICall.class).getMySaleItems(new SessionManager().getToken(this), request)
                .enqueue(new Callback<SaleListResponse>() {
                    @Override
                    public void onResponse(Call<SaleListResponse> call, Response<SaleListResponse> response) {
                        // The response code is not checked, so a null body or null list still
                        // reaches showRows. That shows as an empty day with "Orders : 0" and a
                        // formatted zero value.
                        List<String> rows = new ArrayList<>();
                        double amount = 0;
                        if (response.body() != null && response.body().getSaleList() != null) {
                            for (SaleItem sale : response.body().getSaleList()) {
                                // Each row has three lines: the outlet name, the order number, and
                                // the amount after "Rs. ".
                                rows.add(sale.getOutletName() + "\nOrder No : " + sale.getSoNumber()
                                        + "\nRs. " + NippoEngine.myInstance.formatAmount(sale.getTotalAmount()));
                                // The running total is a double. Sales of 100.5 and 200 give
                                // 300.5, which is formatted into the footer.
                                amount += sale.getTotalAmount();
                            }
                        }
                        showRows(rows, "Orders : " + rows.size() + "   Value : Rs. " + NippoEngine.myInstance.formatAmount(amount));
                    }

                    @Override
                    public void onFailure(Call<SaleListResponse> call, Throwable t) {
                        showFailure(t);
                    }
                });
    }
}
