/*
 * Runs as a chain of three calls sharing one token, one progress dialog and the today string:
 * checkClosingDate decides whether entry is allowed, getOpeningStock fills closingItems and the
 * list, and submitClosing sends those same items back with today as the closing date. showList
 * switches the screen between the product list with its submit button and a single message line,
 * so each outcome of a call ends in one of those two states. After a successful send the screen
 * returns to MainActivity.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.closing_stock;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvanex.iftpc011.nippobatteries.ErrorDialog;
import com.jalvanex.iftpc011.nippobatteries.MainActivity;
import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.ViewDialog;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.ItemProduct;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.Message;
import com.jalvanex.iftpc011.nippobatteries.datas.remote.UserAPICall;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.engine.RetroFitEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.base.BaseActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.download_datas.ClosingLocal;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Closing Stocks: api-check-closingdate gives the date of the last closing entered; when it is
 * not today, the opening stock from api-opening-stock is listed, the closing quantity of every
 * product is entered, and the day's closing is sent to api-daily-stock-insert.
 */
public class BlankClosing extends BaseActivity {

    @BindView(R.id.closing_date)
    TextView closingDate;

    @BindView(R.id.items_data_list)
    RecyclerView itemsDataList;

    @BindView(R.id.hide_data)
    TextView hide_data;

    @BindView(R.id.submit_closing)
    Button submitClosing;

    ActionBar actionBar;
    /**
     * One dialog shared by all three calls; each callback dismisses it before touching the screen.
     */
    ProgressDialog pDialog;
    SessionManager sessionManager;
    /**
     * Today's date in the server's format, used both to compare with the last closing date and as
     * the closing date sent.
     */
    String today;
    /**
     * Starts empty and is replaced by the opening stock; the submit button stays hidden until
     * then.
     */
    private List<ItemProduct> closingItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blank_closing);
        ButterKnife.bind(this);
        actionBar = getSupportActionBar();
        actionBar.setTitle(NippoEngine.myInstance.getTitleSpan("Closing Stocks", this));
        pDialog = NippoEngine.getProgDialog(this);
        sessionManager = new SessionManager();
        today = NippoEngine.myInstance.getServerCalenderDate(Calendar.getInstance());
        closingDate.setText(today);
        itemsDataList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        itemsDataList.setItemAnimator(new DefaultItemAnimator());
        // Starts with the list and submit button hidden until the opening stock arrives.
        showList(false, "");
        // Offline, no call is made: an error dialog opens and the page stays on the message line.
        if (NippoEngine.isNetworkAvailable(this)) {
            checkClosingDate();
        } else {
            new ErrorDialog().showDialog(this, "You Cannot Enter Closing Stock Without Internet connection");
            showList(false, "No Internet connection");
        }
    }

    /**
     * A single switch: the list and submit button appear together, or the message line appears
     * alone with the given text.
     */
    private void showList(boolean show, String message) {
        itemsDataList.setVisibility(show ? View.VISIBLE : View.GONE);
        submitClosing.setVisibility(show ? View.VISIBLE : View.GONE);
        hide_data.setVisibility(show ? View.GONE : View.VISIBLE);
        hide_data.setText(message);
    }

    /**
     * A last closing date equal to today means today's closing is already done.
     */
    private void checkClosingDate() {
        pDialog.show();
        RetroFitEngine.getRetrofit().create(UserAPICall.class).closingDate(sessionManager.getToken(this))
                .enqueue(new Callback<Message>() {
                    @Override
                    public void onResponse(Call<Message> call, Response<Message> response) {
                        pDialog.dismiss();
                        // A non-200 code or an empty body counts as a server problem; Retrofit
                        // leaves the body null for error codes.
                        if (response.code() == 200 && response.body() != null) {
                            // Exact string comparison, so the server must return the date in the
                            // same form getServerCalenderDate gives; any other text, including an
                            // older date, lets entry go ahead.
                            if (today.equals(response.body().getMessage())) {
                                showList(false, "Today's Closing Stock Is Already Entered");
                            } else {
                                // The opening stock is requested only after this check passes, so
                                // the two calls never overlap.
                                getOpeningStock();
                            }
                        } else {
                            showList(false, "Server Problem");
                        }
                    }

                    @Override
                    public void onFailure(Call<Message> call, Throwable t) {
                        pDialog.dismiss();
                        showList(false, "" + t.getMessage());
                    }
                });
    }

    private void getOpeningStock() {
        pDialog.show();
        RetroFitEngine.getRetrofit().create(UserAPICall.class).openingStock(sessionManager.getToken(this))
                .enqueue(new Callback<ClosingLocal>() {
                    @Override
                    public void onResponse(Call<ClosingLocal> call, Response<ClosingLocal> response) {
                        pDialog.dismiss();
                        ClosingLocal body = response.body();
                        // A missing or empty item list is treated like no stock, which keeps the
                        // submit button hidden.
                        if (response.code() == 200 && body != null && body.getItems() != null && body.getItems().size() != 0) {
                            // The adapter and submitClosing share this one list, so submitClosing
                            // checks and sends the same ItemProduct objects the rows are bound to.
                            closingItems = new ArrayList<>(body.getItems());
                            itemsDataList.setAdapter(new ClosingStockAdapter(BlankClosing.this, closingItems));
                            showList(true, "");
                        } else {
                            showList(false, "No Opening Stock");
                        }
                    }

                    @Override
                    public void onFailure(Call<ClosingLocal> call, Throwable t) {
                        pDialog.dismiss();
                        showList(false, "" + t.getMessage());
                    }
                });
    }

    /**
     * Every product needs its closing quantity before the day's closing is sent.
     */
    @OnClick(R.id.submit_closing)
    public void submitClosing() {
        // Stops at the first product whose closing is null and names it; any non-null value counts
        // as entered.
        for (ItemProduct item : closingItems) {
            if (item.getClosing() == null) {
                Toast.makeText(this, "Please Enter Closing Stock Of " + item.getProductName(), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // stockUpdate takes a list, so the day's single closing record is wrapped in a one-element
        // list.
        ClosingLocal closingLocal = new ClosingLocal();
        closingLocal.setClosingDate(today);
        closingLocal.setItems(closingItems);
        List<ClosingLocal> closing = new ArrayList<>();
        closing.add(closingLocal);
        pDialog.show();
        RetroFitEngine.getRetrofit().create(UserAPICall.class).stockUpdate(sessionManager.getToken(this), closing)
                .enqueue(new Callback<Message>() {
                    @Override
                    public void onResponse(Call<Message> call, Response<Message> response) {
                        pDialog.dismiss();
                        // Only a 200 reply whose message is exactly SUCCESS counts as saved.
                        if (response.code() == 200 && response.body() != null && "SUCCESS".equals(response.body().getMessage())) {
                            new ViewDialog().showDialog(BlankClosing.this, "Closing Stock Updated Successfully");
                            // The 2000 ms delay leaves the success dialog on screen before
                            // leaving; FLAG_ACTIVITY_CLEAR_TOP closes any screens above a
                            // MainActivity already in the task.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent(BlankClosing.this, MainActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    finish();
                                }
                            }, 2000);
                        } else {
                            // A reply with a body but another message shows that message; an error
                            // code leaves the body null, so Server Problem is shown.
                            Toast.makeText(BlankClosing.this, response.body() != null ? "" + response.body().getMessage() : "Server Problem", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<Message> call, Throwable t) {
                        pDialog.dismiss();
                        // A failed call only shows a toast; the list stays so the entries can be
                        // sent again.
                        Toast.makeText(BlankClosing.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back returns to MainActivity with the screens above it cleared, then super.onBackPressed
        // finishes this screen.
        Intent i = new Intent(this, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        super.onBackPressed();
    }
}
