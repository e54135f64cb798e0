/*
 * Shows the user's sent sales orders. onCreate inflates the layout, binds the views, sets the
 * title and prepares the list, then loadSales asks the server once for the list with the session
 * token. The reply either fills the RecyclerView through a new SalesItemAdapter or swaps in the
 * hide_data text when there is nothing to show. The progress dialog made in onCreate is shown only
 * while that request is in flight.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.SalesList;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.remote.UserAPICall;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.engine.RetroFitEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.base.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sales Order Cancel: lists the user's sent sales orders (api-salesorder-list); a row opens the
 * order for editing or cancelling.
 */
public class SalesListActivity extends BaseActivity {

    @BindView(R.id.sales_list)
    RecyclerView salesList;
    @BindView(R.id.hide_data)
    TextView hideData;

    SessionManager sessionManager;
    ProgressDialog pDialog;
    SalesItemAdapter salesItemAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_list);
        // Binding must follow setContentView, since the views it looks up exist only once the
        // layout is set; salesList is used right after.
        ButterKnife.bind(this);
        getSupportActionBar().setTitle(NippoEngine.myInstance.getTitleSpan("Sales Order Cancel", this));
        sessionManager = new SessionManager();
        pDialog = NippoEngine.getProgDialog(this);
        salesList.setLayoutManager(new LinearLayoutManager(this));
        salesList.setItemAnimator(new DefaultItemAnimator());
        loadSales();
    }

    /**
     * Without a network connection only a snackbar is shown, and no request or dialog is started.
     */
    private void loadSales() {
        if (NippoEngine.isNetworkAvailable(this)) {
            pDialog.show();
            RetroFitEngine.getRetrofit().create(UserAPICall.class).getSaleLists(sessionManager.getToken(this))
                    .enqueue(new Callback<SalesListResponse>() {
                        @Override
                        public void onResponse(Call<SalesListResponse> call, Response<SalesListResponse> response) {
                            // Retrofit delivers this callback on the main thread, so views can be
                            // changed here; the dialog is closed first on every reply.
                            pDialog.dismiss();
                            // A null body, as for a non-success HTTP code, a missing list or an
                            // empty list all lead to the empty state.
                            if (response.body() != null && response.body().getSaleslist() != null
                                    && response.body().getSaleslist().size() != 0) {
                                hideData.setVisibility(View.GONE);
                                salesList.setVisibility(View.VISIBLE);
                                // A new adapter is made for each successful load, wrapping the
                                // reply's own list.
                                salesItemAdapter = new SalesItemAdapter(SalesListActivity.this, response.body().getSaleslist(), SalesListActivity.this);
                                salesList.setAdapter(salesItemAdapter);
                            } else {
                                hideData.setVisibility(View.VISIBLE);
                                salesList.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onFailure(Call<SalesListResponse> call, Throwable t) {
                            pDialog.dismiss();
                            // Network and parse errors end here: the dialog is closed and the
                            // error message is shown briefly, leaving the views as they were.
                            Toast.makeText(SalesListActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            NippoEngine.myInstance.snackbarNoInternet(this);
        }
    }
}
