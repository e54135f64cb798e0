/*
 * Holds three flows that share the auth token, one progress dialog and two calendars. Picking a
 * day in datePick() stores it in selectedDate and fetches that day's summary into the text views
 * and product list. submitExpense() needs that date and a positive total before it posts the six
 * amounts, and it clears them on a SUCCESS reply. A shared watcher recomputes the total whenever
 * any amount field changes. The month picker updates selectedMonth, which downloadReport() both
 * sends and uses to name the saved file.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.daily_expense;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.jalvanex.iftpc011.nippobatteries.MainActivity;
import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.ViewDialog;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.ExpenseResponse;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.OutletCompletionReponse;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.ProductList;
import com.jalvanex.iftpc011.nippobatteries.datas.remote.UserAPICall;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.engine.RetroFitEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.base.BaseActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.orders_summary.ProductListAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Daily expense: pick a day to see that day's work (api-completions-new), enter the day's
 * amounts with their total and send them (api-insert-expenses); pick a month to download its
 * expense report (api-export-expense) as a file that is saved and opened.
 */
public class DailyExpenseActivity extends BaseActivity {
    TextView countOutlets;
    TextView workedStockist;
    TextView workedBeat;
    TextView workedOn;
    TextView countProdOutlets;
    EditText daText;
    EditText taText;
    EditText boarding;
    EditText remarks;
    TextView orderValue;
    EditText xerox;
    EditText mobile;
    EditText others;
    TextView total;
    Button dateSelected;
    Button submitExpense;
    Button selectMonth;
    RecyclerView productSaleReport;

    ActionBar actionBar;
    SessionManager sessionManager;
    /**
     * One dialog is shared by all three requests, and each callback dismisses it on both success
     * and failure.
     */
    ProgressDialog pDialog;
    /** The day the expense is for, yyyy-MM-dd; null until one is picked. */
    String selectedDate;
    /** The month of the report, yyyy-MM. */
    String selectedMonth;
    /**
     * Remembers the last picked day so the picker reopens on it; it starts at today.
     */
    Calendar dateCalendar;
    /**
     * Only its year and month matter, because the day is forced to 1 on every pick.
     */
    Calendar monthCalendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_expense);
        ButterKnife.bind(this);
        sessionManager = new SessionManager();
        pDialog = NippoEngine.getProgDialog(this);
        actionBar = getSupportActionBar();
        actionBar.setTitle(NippoEngine.myInstance.getTitleSpan("Daily Expense", this));

        dateCalendar = Calendar.getInstance();
        monthCalendar = Calendar.getInstance();
        // setMonth() writes to selectMonth, so it must run after the views are bound. It also
        // seeds selectedMonth with the current month, so a report can be downloaded without
        // opening the month picker.
        setMonth();
        productSaleReport.setLayoutManager(new LinearLayoutManager(this));
        productSaleReport.setItemAnimator(new DefaultItemAnimator());

        // One watcher serves all six amount fields and rebuilds the whole sum each time instead of
        // adjusting by the changed field, so edits, clears and pastes all give the same result.
        // Remarks is left out because it is free text.
        TextWatcher totalWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows two decimals in the device locale. For example, fields reading 100 and
                // 50.5, with the rest counting as 0, show 150.50, though some locales print a
                // comma separator.
                total.setText(String.format(Locale.getDefault(), "%.2f", getTotal()));
            }
        };
        daText.addTextChangedListener(totalWatcher);
        taText.addTextChangedListener(totalWatcher);
        boarding.addTextChangedListener(totalWatcher);
        xerox.addTextChangedListener(totalWatcher);
        mobile.addTextChangedListener(totalWatcher);
        others.addTextChangedListener(totalWatcher);
        // Sets the starting display, since no watcher fires until a field is edited.
        total.setText(String.format(Locale.getDefault(), "%.2f", 0.0));
    }

    /**
     * Converts one field's text through NippoEngine; the same helper feeds both the live total and
     * the values sent, so they agree.
     */
    private double amount(EditText editText) {
        return NippoEngine.myInstance.convertStringToDouble(editText.getText().toString());
    }

    private double getTotal() {
        return amount(daText) + amount(taText) + amount(boarding) + amount(xerox) + amount(mobile) + amount(others);
    }

    void datePick() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                dateCalendar.set(year, month, dayOfMonth);
                selectedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(dateCalendar.getTime());
                dateSelected.setText(selectedDate);
                // Each pick refreshes the day summary right away, while the expense itself is not
                // sent until submit.
                getCompletion();
            }
        }, dateCalendar.get(Calendar.YEAR), dateCalendar.get(Calendar.MONTH), dateCalendar.get(Calendar.DAY_OF_MONTH));
        // Future days cannot be picked, so an expense is only entered for today or earlier.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Shows the work done on the selected day: outlets, stockist, beat, productive outlets, order
     * value and the products sold.
     */
    private void getCompletion() {
        if (NippoEngine.isNetworkAvailable(this)) {
            pDialog.show();
            DailyExpenseCompletionRequest request = new DailyExpenseCompletionRequest();
            request.setSelectDate(selectedDate);
            UserAPICall client = RetroFitEngine.getRetrofit().create(UserAPICall.class);
            Call<OutletCompletionReponse> call = client.getCompletionOutlet(sessionManager.getToken(this), request);
            call.enqueue(new Callback<OutletCompletionReponse>() {
                @Override
                public void onResponse(Call<OutletCompletionReponse> call, Response<OutletCompletionReponse> response) {
                    pDialog.dismiss();
                    // Only a 200 reply with a body counts; any other code, including other 2xx
                    // replies, falls through to the error text.
                    if (response.code() == 200 && response.body() != null) {
                        OutletCompletionReponse completion = response.body();
                        countOutlets.setText("" + completion.getTotalOutlets());
                        workedStockist.setText(completion.getStockistName());
                        workedBeat.setText(completion.getBeatName());
                        workedOn.setText(completion.getWorkedOn());
                        countProdOutlets.setText("" + completion.getProductiveOutlets());
                        orderValue.setText(NippoEngine.myInstance.formatAmount(completion.getOrderValue()));
                        // A missing product list becomes an empty list so the adapter always gets
                        // a list, and a new adapter replaces the old one on each pick.
                        productSaleReport.setAdapter(new ProductListAdapter(DailyExpenseActivity.this,
                                completion.getProducts() != null ? completion.getProducts() : new ArrayList<ProductList>()));
                    } else {
                        Toast.makeText(DailyExpenseActivity.this, NippoEngine.myInstance.getErrorText(response), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<OutletCompletionReponse> call, Throwable t) {
                    pDialog.dismiss();
                    NippoEngine.myInstance.snackbarNetworkIssue(DailyExpenseActivity.this);
                }
            });
        } else {
            NippoEngine.myInstance.snackbarNoInternet(this);
        }
    }

    /**
     * The checks run in order: a day must be picked, then the total must be above zero, then the
     * network must be up. The first failing check shows its message and stops.
     */
    void submitExpense() {
        if (selectedDate == null) {
            Toast.makeText(this, "Please select date", Toast.LENGTH_SHORT).show();
        } else if (getTotal() <= 0) {
            Toast.makeText(this, "Please enter the expenses", Toast.LENGTH_SHORT).show();
        } else if (NippoEngine.isNetworkAvailable(this)) {
            pDialog.show();
            ExpenseRequest request = new ExpenseRequest();
            request.setDateSelected(selectedDate);
            request.setDa(amount(daText));
            request.setTa(amount(taText));
            request.setBoarding(amount(boarding));
            // The xerox field is sent as postage.
            request.setPostage(amount(xerox));
            request.setMobile(amount(mobile));
            request.setOthers(amount(others));
            // The total is recomputed from the fields at send time rather than read from the
            // display, so rounding in the shown text does not reach the server.
            request.setTotal(getTotal());
            request.setRemarks(remarks.getText().toString());
            UserAPICall client = RetroFitEngine.getRetrofit().create(UserAPICall.class);
            Call<ExpenseResponse> call = client.pushExpense(sessionManager.getToken(this), request);
            call.enqueue(new Callback<ExpenseResponse>() {
                @Override
                public void onResponse(Call<ExpenseResponse> call, Response<ExpenseResponse> response) {
                    pDialog.dismiss();
                    if (response.code() == 200 && response.body() != null) {
                        // The server's message is always shown; only an exact "SUCCESS" also shows
                        // the dialog and clears the form.
                        Toast.makeText(DailyExpenseActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        if ("SUCCESS".equals(response.body().getMessage())) {
                            new ViewDialog().showDialog(DailyExpenseActivity.this, "Expense Added Successfully");
                            clearAmounts();
                        }
                    } else {
                        Toast.makeText(DailyExpenseActivity.this, NippoEngine.myInstance.getErrorText(response), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ExpenseResponse> call, Throwable t) {
                    pDialog.dismiss();
                    NippoEngine.myInstance.snackbarNetworkIssue(DailyExpenseActivity.this);
                }
            });
        } else {
            NippoEngine.myInstance.snackbarNoInternet(this);
        }
    }

    /**
     * Emptying the amount fields fires the shared watcher, which brings the total back to its zero
     * display. The picked day is kept, so another entry for the same day can follow.
     */
    private void clearAmounts() {
        daText.setText("");
        taText.setText("");
        boarding.setText("");
        xerox.setText("");
        mobile.setText("");
        others.setText("");
        remarks.setText("");
    }

    void dateMonthPicker() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picked day is dropped and 1 is stored instead, matching the day the dialog
                // opens on.
                monthCalendar.set(year, month, 1);
                setMonth();
            }
        }, monthCalendar.get(Calendar.YEAR), monthCalendar.get(Calendar.MONTH), 1);
        datePickerDialog.show();
    }

    /**
     * Keeps two forms of the same month: yyyy-MM for the request and the file name, and the full
     * month name with the year for the button.
     */
    private void setMonth() {
        selectedMonth = new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(monthCalendar.getTime());
        selectMonth.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(monthCalendar.getTime()));
    }

    /**
     * The type string is sent to the server and used as the file extension; the MIME type only
     * tells the viewer how to open the file.
     */
    void downloadXLSX() {
        downloadReport("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
    }

    void downloadPDF() {
        downloadReport("pdf", "application/pdf");
    }

    /**
     * Asks for the selected month's expense report in the given file type, saves it in the app's
     * download folder and opens it.
     */
    private void downloadReport(final String type, final String mimeType) {
        if (NippoEngine.isNetworkAvailable(this)) {
            pDialog.show();
            DailyDateRequest request = new DailyDateRequest();
            request.setMonth(selectedMonth);
            request.setType(type);
            UserAPICall client = RetroFitEngine.getRetrofit().create(UserAPICall.class);
            Call<ResponseBody> call = client.expenseReport(sessionManager.getToken(this), request);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    pDialog.dismiss();
                    if (response.code() == 200 && response.body() != null) {
                        // The name depends only on the month and the type, so downloading the same
                        // report again overwrites the earlier file.
                        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Expense_" + selectedMonth + "." + type);
                        try {
                            // The whole body is read into memory before the file is opened for
                            // writing.
                            byte[] data = response.body().bytes();
                            FileOutputStream outputStream = new FileOutputStream(file);
                            try {
                                outputStream.write(data);
                            } finally {
                                // Closing in finally releases the file even when the write fails,
                                // and the IOException still reaches the catch below.
                                outputStream.close();
                            }
                        } catch (IOException e) {
                            Toast.makeText(DailyExpenseActivity.this, "Could not save the report", Toast.LENGTH_SHORT).show();
                            // Returning here means a partly written or missing file is never
                            // handed to a viewer.
                            return;
                        }
                        openFile(file, mimeType);
                    } else {
                        // Any non-200 reply or empty body is reported as no report for the month,
                        // whatever the cause.
                        Toast.makeText(DailyExpenseActivity.this, "No expense report for this month", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    pDialog.dismiss();
                    NippoEngine.myInstance.snackbarNetworkIssue(DailyExpenseActivity.this);
                }
            });
        } else {
            NippoEngine.myInstance.snackbarNoInternet(this);
        }
    }

    private void openFile(File file, String mimeType) {
        // The authority must match the FileProvider declared for this app, and the file's folder
        // must be among its shared paths, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType);
        // Lets the opening app read the content URI without any storage permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no app for this MIME type, the file stays saved and its path is shown instead.
            Toast.makeText(this, "Report saved to " + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        // If MainActivity is already in the task, the activities above it are closed; super then
        // finishes this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();
    }
}
