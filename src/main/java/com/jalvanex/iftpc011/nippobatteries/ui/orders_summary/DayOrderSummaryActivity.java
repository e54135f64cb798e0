/*
 * Shows the orders for a from/to date range. onCreate seeds both dates from the engine's shared
 * calendar, or today, and calls loadOrders, which posts them to dayOrder and keeps the reply in
 * allRows. showRows hands a list to the adapter and works out every total from that same list, so
 * the figures match what is listed, whether that is allRows or one distributor's subset chosen in
 * Distname. A date change reloads, and a successful reply clears the distributor filter. sendPdf
 * posts the same request() to the PDF call, saves the bytes to a file and offers it through a
 * chooser.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.orders_summary;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.DaySaleRequest;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.DaySaleResponse;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.EveryDayList;
import com.jalvanex.iftpc011.nippobatteries.datas.remote.UserAPICall;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.engine.RetroFitEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Day Order Summary: the orders of a day (or of a from/to range) from api-day-order-summary, one
 * row per store with its products, the day's totals, a distributor filter and the same summary
 * as a PDF to mail or share.
 */
public class DayOrderSummaryActivity extends BaseActivity {

    /**
     * Views of activity_day_order_summary; selectDate and toDate are buttons whose text is the
     * from and to date in the engine's server date format, and sendPdf reuses that text in the
     * mail subject.
     */
    RecyclerView itemsDataList;
    Button selectDate;
    Button toDate;
    TextView orderValue;
    TextView outletVisited;
    TextView townName;
    /**
     * Shows the chosen distributor; it is emptied whenever all rows are shown.
     */
    EditText distName;
    TextView stockistName;
    TextView beatName;
    TextView totalOrders;
    TextView nillOrders;
    TextView hide_data;

    SessionManager sessionManager;
    ProgressDialog pDialog;
    /**
     * fromCalendar and toCalendar are the range sent to both calls; selectDate and toDate keep the
     * to date on or after the from date.
     */
    Calendar fromCalendar;
    Calendar toCalendar;
    DayOrderSummaryAdapter dayOrderSummaryAdapter;
    /**
     * Every row of the last reply; the distributor filter picks from these.
     */
    List<EveryDayList> allRows = new ArrayList<>();
    /**
     * The list the adapter is built on; it starts empty and later rows reach the adapter through
     * showRows.
     */
    List<EveryDayList> shownRows = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_order_summary);
        ButterKnife.bind(this);
        getSupportActionBar().setTitle(NippoEngine.myInstance.getTitleSpan("Day Order Summary", this));
        sessionManager = new SessionManager();
        pDialog = NippoEngine.getProgDialog(this);

        // A day chosen on the day-wise list arrives through the engine; otherwise today.
        fromCalendar = Calendar.getInstance();
        if (NippoEngine.myInstance.commonCalender != null) {
            // Only the time is copied, so later edits to fromCalendar leave the engine's shared
            // calendar untouched.
            fromCalendar.setTime(NippoEngine.myInstance.commonCalender.getTime());
        }
        toCalendar = Calendar.getInstance();
        // Both dates start equal, so the first load covers a single day.
        toCalendar.setTime(fromCalendar.getTime());
        showDates();

        itemsDataList.setLayoutManager(new LinearLayoutManager(this));
        itemsDataList.setItemAnimator(new DefaultItemAnimator());
        // The adapter must exist before loadOrders, because showRows feeds it from the reply
        // callback.
        dayOrderSummaryAdapter = new DayOrderSummaryAdapter(this, shownRows, this);
        itemsDataList.setAdapter(dayOrderSummaryAdapter);
        loadOrders();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.day_order_summary, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // day_wise opens the day-wise list, where a day can be chosen for this screen.
        if (item.getItemId() == R.id.day_wise) {
            startActivity(new Intent(this, DaySummaryActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showDates() {
        selectDate.setText(NippoEngine.myInstance.getServerCalenderDate(fromCalendar));
        toDate.setText(NippoEngine.myInstance.getServerCalenderDate(toCalendar));
    }

    /**
     * Builds the body shared by the list and PDF calls; with from equal to to it asks for a single
     * day.
     */
    private DaySaleRequest request() {
        DaySaleRequest request = new DaySaleRequest();
        request.setDate(NippoEngine.myInstance.getServerCalenderDate(fromCalendar));
        request.setToDate(NippoEngine.myInstance.getServerCalenderDate(toCalendar));
        return request;
    }

    private void loadOrders() {
        if (NippoEngine.isNetworkAvailable(this)) {
            pDialog.show();
            RetroFitEngine.getRetrofit().create(UserAPICall.class).dayOrder(sessionManager.getToken(this), request())
                    .enqueue(new Callback<DaySaleResponse>() {
                        @Override
                        public void onResponse(Call<DaySaleResponse> call, Response<DaySaleResponse> response) {
                            pDialog.dismiss();
                            // allRows gets a new list instead of being cleared, so a list handed
                            // out earlier is not changed. A missing body or list leaves it empty,
                            // and the "no data" view then shows.
                            allRows = new ArrayList<>();
                            if (response.body() != null && response.body().getEveryDaySalesLists() != null) {
                                allRows.addAll(response.body().getEveryDaySalesLists());
                            }
                            // A fresh reply always starts unfiltered, since a distributor from the
                            // old rows may not appear in the new ones.
                            distName.setText("");
                            showRows(allRows);
                        }

                        @Override
                        public void onFailure(Call<DaySaleResponse> call, Throwable t) {
                            pDialog.dismiss();
                            // On failure allRows and the shown rows keep their last values.
                            Toast.makeText(DayOrderSummaryActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            NippoEngine.myInstance.snackbarNoInternet(this);
        }
    }

    /**
     * Lists the rows and fills the totals from them.
     */
    private void showRows(List<EveryDayList> rows) {
        // The adapter gets a new list rather than allRows itself.
        dayOrderSummaryAdapter.removeItem(new ArrayList<>(rows));
        // ordered is the engine's count of rows that hold an order; every other row counts as a
        // nil order, e.g. 12 rows with 9 ordered shows 12 outlets visited, 9 orders and 3 nil.
        int ordered = NippoEngine.myInstance.getNumberOfList(rows);
        orderValue.setText("Rs. " + NippoEngine.myInstance.getTotalAmountCollection(rows));
        outletVisited.setText("" + rows.size());
        totalOrders.setText("" + ordered);
        nillOrders.setText("" + (rows.size() - ordered));
        townName.setText(NippoEngine.myInstance.getTownNamesArray(rows));
        stockistName.setText(NippoEngine.myInstance.getStockistNameArray(rows));
        beatName.setText(NippoEngine.myInstance.getBeatNameArray(rows));
        hide_data.setVisibility(rows.size() == 0 ? View.VISIBLE : View.GONE);
    }

    public void selectDate() {
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Calendar.set changes only year, month and day, and the time of day is kept.
                fromCalendar.set(year, month, dayOfMonth);
                // A from date moved past the to date drags the to date along, e.g. from 10 to 15
                // with to 12 gives 15 to 15.
                if (toCalendar.before(fromCalendar)) {
                    toCalendar.setTime(fromCalendar.getTime());
                }
                showDates();
                loadOrders();
            }
        }, fromCalendar.get(Calendar.YEAR), fromCalendar.get(Calendar.MONTH), fromCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void toDate() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                toCalendar.set(year, month, dayOfMonth);
                showDates();
                loadOrders();
            }
        }, toCalendar.get(Calendar.YEAR), toCalendar.get(Calendar.MONTH), toCalendar.get(Calendar.DAY_OF_MONTH));
        // The picker allows no to date earlier than the from date.
        dialog.getDatePicker().setMinDate(fromCalendar.getTimeInMillis());
        dialog.show();
    }

    /**
     * Picks a distributor of the listed orders (or all of them) and shows only its rows.
     */
    public void Distname() {
        // "All" sits at index 0, so which == 0 means no filter. Each stockist name is added once,
        // in the order it first appears: stockists A, B, A give All, A, B, and tapping index 2
        // keeps only the rows of B.
        final List<String> names = new ArrayList<>();
        names.add("All");
        for (EveryDayList row : allRows) {
            if (!names.contains(row.getStockistName())) {
                names.add(row.getStockistName());
            }
        }
        new AlertDialog.Builder(this).setTitle("Distributor")
                .setItems(names.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            distName.setText("");
                            showRows(allRows);
                        } else {
                            distName.setText(names.get(which));
                            // The filter always works on allRows, so choosing one distributor
                            // after another never narrows an already filtered list.
                            List<EveryDayList> rows = new ArrayList<>();
                            for (EveryDayList row : allRows) {
                                if (names.get(which).equals(row.getStockistName())) {
                                    rows.add(row);
                                }
                            }
                            showRows(rows);
                        }
                    }
                }).show();
    }

    public void setMailPDF() {
        sendPdf(true);
    }

    public void setSharePDF() {
        sendPdf(false);
    }

    /**
     * Fetches the summary PDF for the chosen dates (api-day-summary-pdf) and hands it to a mail
     * app or to any app that takes a PDF.
     */
    private void sendPdf(final boolean mail) {
        if (!NippoEngine.isNetworkAvailable(this)) {
            NippoEngine.myInstance.snackbarNoInternet(this);
            return;
        }
        pDialog.show();
        RetroFitEngine.getRetrofit().create(UserAPICall.class).daySaleItemsPDF(sessionManager.getToken(this), request())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        pDialog.dismiss();
                        // A reply with no body, such as an error status, gives a network snackbar
                        // and no file.
                        if (response.body() == null) {
                            NippoEngine.myInstance.snackbarNetworkIssue(getApplicationContext());
                            return;
                        }
                        try {
                            // The folder the app's file provider shares (external-files-path Download/).
                            File folder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                            folder.mkdirs();
                            // The file name holds only the from date, so a later PDF with the same
                            // from date overwrites it.
                            File pdf = new File(folder, "day_order_summary_" + NippoEngine.myInstance.getServerCalenderDate(fromCalendar) + ".pdf");
                            // The stream is closed in finally, so it is released even when the
                            // write fails.
                            FileOutputStream out = new FileOutputStream(pdf);
                            try {
                                out.write(response.body().bytes());
                            } finally {
                                out.close();
                            }
                            // The authority must match the file provider declared for the app, or
                            // getUriForFile fails.
                            Uri uri = FileProvider.getUriForFile(DayOrderSummaryActivity.this, getPackageName() + ".fileprovider", pdf);
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            // mail uses message/rfc822 so the chooser offers mail apps; otherwise
                            // it offers any app that takes a PDF.
                            intent.setType(mail ? "message/rfc822" : "application/pdf");
                            intent.putExtra(Intent.EXTRA_SUBJECT, "Day Order Summary " + selectDate.getText() + " to " + toDate.getText());
                            intent.putExtra(Intent.EXTRA_STREAM, uri);
                            // Lets the chosen app read the content URI without storage permission.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(Intent.createChooser(intent, mail ? "Mail PDF" : "Share PDF"));
                        } catch (IOException e) {
                            Toast.makeText(DayOrderSummaryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        pDialog.dismiss();
                        Toast.makeText(DayOrderSummaryActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
