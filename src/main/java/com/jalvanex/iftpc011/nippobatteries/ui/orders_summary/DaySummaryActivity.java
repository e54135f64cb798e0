/*
 * Shows a day-wise sales summary list that grows one page at a time. onCreate creates an empty
 * DayWise list, shares it with DaySummaryAdapter and requests the first page. Later pages are
 * requested by the endless scroll listener while nextPage is true. Each non-empty response is
 * appended to the shared list and sets pageNo and nextPage from the server's pagination. A
 * progress dialog covers each request.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.orders_summary;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.DayWise;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.DayWiseResponse;
import com.jalvanex.iftpc011.nippobatteries.datas.remote.UserAPICall;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.engine.RetroFitEngine;
import com.jalvanex.iftpc011.nippobatteries.helpers.CustomTypefaceSpan;
import com.jalvanex.iftpc011.nippobatteries.helpers.EndlessRecyclerViewScrollListener;
import com.jalvanex.iftpc011.nippobatteries.ui.base.BaseActivity;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DaySummaryActivity extends BaseActivity {

    RecyclerView daySummaryList;
    DaySummaryAdapter daySummaryAdapter;
    DayWiseResponse dayWiseResponse;
    Typeface typeface;
    ProgressDialog pDialog;
    ActionBar actionBar;
    SessionManager sessionManager;
    LinearLayoutManager manager;
    /**
     * Set from each non-empty response: true while the server reports a next page, otherwise
     * false, which stops scroll-driven loading.
     */
    boolean nextPage = true;
    EndlessRecyclerViewScrollListener scrollListener;
    LimitPage limitPage;
    /**
     * The page to request next; it starts at 1 and is then taken from the server's reported page
     * number plus one.
     */
    int pageNo = 1;
    /**
     * Rows requested per page.
     */
    int limit = 5;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_summary);
        // Must run after setContentView so daySummaryList can be found; the list is used a few
        // lines below.
        ButterKnife.bind(this);
        sessionManager = new SessionManager();
        pDialog = NippoEngine.getProgDialog(this);
        typeface = NippoEngine.myInstance.getCommonTypeFace(this);


        SpannableString s = new SpannableString("Day Wise Summary");
        // Applies the app typeface to every character of the title.
        s.setSpan(new CustomTypefaceSpan("", typeface), 0, s.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar = getSupportActionBar();
        actionBar.setTitle(s);

        manager = new LinearLayoutManager(DaySummaryActivity.this);
        daySummaryList.setLayoutManager(manager);

        // The page and totalItemsCount arguments are ignored; the activity's own pageNo decides
        // which page is requested.
        scrollListener = new EndlessRecyclerViewScrollListener(manager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Loading stops once the server reports no next page.
                if (nextPage) {
                    loadNextPage();
                }
            }
        };

        daySummaryList.addOnScrollListener(scrollListener);

        // The adapter is built over this list before the first request, because the response
        // handler appends to the list and then calls daySummaryAdapter.
        dayWiseResponse = new DayWiseResponse();
        dayWiseResponse.setDayWise(new ArrayList<DayWise>());
        setDaySummaryList();
        loadNextPage();


    }

    private void loadNextPage() {
        // A fresh request body is built for every call, carrying the current limit and pageNo.
        limitPage = new LimitPage();
        if (NippoEngine.isNetworkAvailable(this)) {
            // Without network only a snackbar is shown and pageNo stays unchanged, so the next
            // call asks for the same page.
            pDialog.show();
            limitPage.setLimit(limit);
            limitPage.setPageNo(pageNo);
            RetroFitEngine.getRetrofit().create(UserAPICall.class).dayWiseSummary(sessionManager.getToken(DaySummaryActivity.this), limitPage)
                    .enqueue(new Callback<DayWiseResponse>() {
                        @Override
                        public void onResponse(Call<DayWiseResponse> call, Response<DayWiseResponse> response) {
                            // A missing body or an empty page changes neither nextPage nor pageNo;
                            // only the dialog is dismissed.
                            if (response.body() != null && response.body().getDayWise().size() != 0) {
                                if (response.body().getPagination().getNextPage() != null) {
                                    nextPage = true;
                                } else {
                                    nextPage = false;
                                }
                                // Example: if the server reports page 2, pageNo becomes 3 for the
                                // next request, whatever number was sent.
                                pageNo = response.body().getPagination().getPageNo() + 1;
                                // Appending keeps earlier pages. The adapter shows the new rows
                                // because it holds this same list.
                                dayWiseResponse.getDayWise().addAll(response.body().getDayWise());
                                daySummaryAdapter.notifyDataSetChanged();

                            }
                            // The dialog is dismissed on both the response path and the failure
                            // path, so it never stays up after a request ends.
                            if (pDialog != null && pDialog.isShowing())
                                pDialog.dismiss();
                        }

                        @Override
                        public void onFailure(Call<DayWiseResponse> call, Throwable t) {
                            // On failure the error message is shown and pageNo is kept, so the
                            // same page is requested again next time.
                            Toast.makeText(DaySummaryActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                            if (pDialog != null && pDialog.isShowing())
                                pDialog.dismiss();
                        }
                    });
        } else {
            NippoEngine.myInstance.snackbarNoInternet(this);
        }
    }

    private void setDaySummaryList() {
        // The adapter receives the response's list by reference, which is what lets later appends
        // reach it.
        daySummaryAdapter = new DaySummaryAdapter(this,dayWiseResponse.getDayWise(),this);
        daySummaryList.setAdapter(daySummaryAdapter);
        daySummaryList.setItemAnimator(new DefaultItemAnimator());
    }
}
