/*
 * Reuses ReviewList's outlet screen to edit outlets. ReviewList's distributor and beat pickers
 * call the overridden setstockistPreference and settownPreference. These record the filter and
 * rebuild the list from Realm through showOutlets. A row tap goes through EditOutletAdapter to
 * editOutlet, whose save button validates the form and hands an OutletRequest to postEdit.
 * postEdit sends it with the session token; on a "SUCCESS" reply, saveLocal copies the edited
 * fields into the stored row before the list is redrawn. One Realm instance, opened in onCreate
 * and closed in onDestroy, serves every read and the write.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.EditOutlet;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.ViewDialog;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.remote.UserAPICall;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.engine.RetroFitEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.ReviewOutlet.ReviewList;
import com.jalvanex.iftpc011.nippobatteries.ui.ReviewOutlet.ReviewListAdapter;
import com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.model.OutletRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.model.OutletResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.OutletLists;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * "Edit OutLet" screen. It is ReviewList's outlet list, with the same distributor and beat
 * filters, but a tapped outlet opens a form whose changes are posted to api-edit-outlet and, once
 * the server answers "SUCCESS", written into the outlet stored in Realm.
 */
public class OutletListActivity extends ReviewList {

    /**
     * Opened in onCreate and closed in onDestroy. The network callback checks isClosed before
     * using it, since a reply can arrive after the screen is gone.
     */
    private Realm realm;
    private SessionManager sessionManager;
    private ProgressDialog pDialog;
    /**
     * The form most recently opened by editOutlet. postEdit's success path dismisses it, so if two
     * forms were ever open, only the later one would be closed that way.
     */
    private AlertDialog editDialog;
    /**
     * The filter picked through ReviewList's pickers. 0 means none; a beat wins over a distributor.
     */
    private int stockistId = 0;
    /**
     * Reset to 0 whenever a distributor is picked, so a beat chosen under an earlier distributor
     * stops filtering the list.
     */
    private int beatId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle(NippoEngine.myInstance.getTitleSpan("Edit Outlet", this));
        realm = Realm.getDefaultInstance();
        sessionManager = new SessionManager();
        pDialog = NippoEngine.getProgDialog(this);
        // Runs only after realm is assigned above, because showOutlets queries it.
        showOutlets();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, realm.isClosed() is true, which makes any late reply in postEdit return
        // early.
        realm.close();
    }

    @Override
    public void setstockistPreference(int id, String cusName) {
        super.setstockistPreference(id, cusName);
        stockistId = id;
        beatId = 0;
        showOutlets();
    }

    @Override
    public void settownPreference(int towId, String name) {
        super.settownPreference(towId, name);
        // The distributor id is kept, but showOutlets ignores it while a beat is set.
        beatId = towId;
        showOutlets();
    }

    /**
     * Lists the stored outlets under the current filter, newest first, as ReviewList does.
     */
    private void showOutlets() {
        RealmResults<OutletLists> results;
        // Example: with stockistId 7 and beatId 12, only rows with routeId 12 are listed. With
        // beatId 0, rows whose stockistId is the text "7" match, hence String.valueOf.
        if (beatId != 0) {
            results = realm.where(OutletLists.class).equalTo("routeId", beatId).findAll();
        } else if (stockistId != 0) {
            results = realm.where(OutletLists.class).equalTo("stockistId", String.valueOf(stockistId)).findAll();
        } else {
            results = realm.where(OutletLists.class).findAll();
        }
        // copyFromRealm detaches the sorted rows, so the adapter holds plain objects that do not
        // follow later writes by saveLocal. showOutlets must run again for edits to appear.
        List<OutletLists> outlets = realm.copyFromRealm(results.sort("createdOn", Sort.DESCENDING));
        RecyclerView outletList = (RecyclerView) findViewById(R.id.day_summary_list_local);
        outletList.setAdapter(new EditOutletAdapter(outlets));
    }

    /**
     * Opens the edit form filled with the outlet's stored details.
     */
    public void editOutlet(final OutletLists outlet) {
        View view = LayoutInflater.from(this).inflate(R.layout.edit_outlet_dialog, null);
        final EditText outletName = (EditText) view.findViewById(R.id.outlet_name);
        final EditText outletAddress = (EditText) view.findViewById(R.id.outlet_address);
        final EditText contactPerson = (EditText) view.findViewById(R.id.contact_person);
        final EditText outletContact = (EditText) view.findViewById(R.id.outlet_contact);
        final EditText emailId = (EditText) view.findViewById(R.id.email_id);
        final EditText pinCode = (EditText) view.findViewById(R.id.pin_code);
        final EditText gstNo = (EditText) view.findViewById(R.id.gst_no);
        final EditText panNo = (EditText) view.findViewById(R.id.pan_no);
        // Each field starts from the stored value, so a field the user leaves alone is sent back
        // as it was.
        outletName.setText(outlet.getStoreName());
        outletAddress.setText(outlet.getAddress());
        contactPerson.setText(outlet.getProprietorName());
        outletContact.setText(outlet.getMobileNumber());
        emailId.setText(outlet.getEmailId());
        pinCode.setText(outlet.getPincode());
        gstNo.setText(outlet.getGst());
        panNo.setText(outlet.getPan());

        // show() returns the displayed dialog, and the reference is kept so the network callback
        // can close it.
        editDialog = new AlertDialog.Builder(this).setView(view).show();
        view.findViewById(R.id.dismiss_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editDialog.dismiss();
            }
        });
        view.findViewById(R.id.add_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same required fields as when the outlet was added.
                if (outletName.getText().toString().trim().isEmpty()) {
                    // Only the first empty field in this order gets an error per tap. Text of
                    // spaces alone counts as empty, and the form stays open.
                    outletName.setError("Outlet name is required");
                } else if (outletAddress.getText().toString().trim().isEmpty()) {
                    outletAddress.setError("Outlet address is required");
                } else if (outletContact.getText().toString().trim().isEmpty()) {
                    outletContact.setError("Contact is required");
                } else if (contactPerson.getText().toString().trim().isEmpty()) {
                    contactPerson.setError("Proprietor is required");
                } else {
                    OutletRequest request = new OutletRequest();
                    request.setOutletId(outlet.getOutletId());
                    // The values are sent untrimmed; trimming is used only for the emptiness
                    // checks above.
                    request.setStoreName(outletName.getText().toString());
                    request.setStoreAddress(outletAddress.getText().toString());
                    request.setProprietorName(contactPerson.getText().toString());
                    request.setMobileNo(outletContact.getText().toString());
                    request.setPincode(pinCode.getText().toString());
                    // Blank GST, PAN and email go as "no", as on the add screen.
                    request.setEmailId(orNo(emailId.getText().toString()));
                    request.setGst(orNo(gstNo.getText().toString()));
                    request.setPanNo(orNo(panNo.getText().toString()));
                    // The stored ids are text, so toId parses them: one that fails to parse
                    // becomes null. routeId is passed as it is stored.
                    request.setCategoryId(toId(outlet.getCategoryId()));
                    request.setState_id(toId(outlet.getStateId()));
                    request.setTownId(toId(outlet.getCityId()));
                    request.setDistId(toId(outlet.getStockistId()));
                    request.setRouteId(outlet.getRouteId());
                    postEdit(request);
                }
            }
        });
    }

    private void postEdit(final OutletRequest request) {
        // Offline, nothing is sent and the form stays open with the user's edits.
        if (!NippoEngine.isNetworkAvailable(this)) {
            NippoEngine.myInstance.snackbarNoInternet(this);
            return;
        }
        pDialog.show();
        UserAPICall api = RetroFitEngine.getRetrofit().create(UserAPICall.class);
        Call<OutletResponse> call = api.updateOutlet(sessionManager.getToken(this), request);
        call.enqueue(new Callback<OutletResponse>() {
            @Override
            public void onResponse(Call<OutletResponse> call, Response<OutletResponse> response) {
                pDialog.dismiss();
                // Returning here keeps saveLocal and showOutlets off a Realm that onDestroy has
                // already closed.
                if (realm.isClosed()) {
                    return;
                }
                OutletResponse body = response.body();
                // Only HTTP 200 with a message of exactly "SUCCESS" saves. Any other message, even
                // with code 200, is just toasted and the form stays open.
                if (response.code() == 200 && body != null && "SUCCESS".equals(body.getMessage())) {
                    // saveLocal must run before showOutlets so the fresh copy taken from Realm
                    // already holds the edits.
                    saveLocal(request);
                    editDialog.dismiss();
                    new ViewDialog().showDialog(OutletListActivity.this, body.getMessage());
                    showOutlets();
                } else if (body != null) {
                    Toast.makeText(OutletListActivity.this, body.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    // A reply without a parsed body, such as an error status, falls back to
                    // NippoEngine's error text for the response.
                    Toast.makeText(OutletListActivity.this, NippoEngine.myInstance.getErrorText(response), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<OutletResponse> call, Throwable t) {
                // The form and its edits stay on screen, so the user can tap save again.
                pDialog.dismiss();
                NippoEngine.myInstance.snackbarNetworkIssue(OutletListActivity.this);
            }
        });
    }

    /**
     * Writes the accepted changes into the stored outlet.
     */
    private void saveLocal(final OutletRequest request) {
        // Taken once, before the transaction, in the device's time zone as yyyy-MM-dd HH:mm:ss.
        final String updatedOn = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        // executeTransaction runs the block on this thread and commits before returning, so
        // showOutlets afterwards reads the new values.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // If no stored outlet has this id, nothing is written and no error is shown.
                OutletLists stored = realm.where(OutletLists.class).equalTo("outletId", request.getOutletId()).findFirst();
                if (stored != null) {
                    // Only the text fields and updatedOn change locally. Category, state, town,
                    // distributor and route stay as stored.
                    stored.setStoreName(request.getStoreName());
                    stored.setAddress(request.getStoreAddress());
                    stored.setProprietorName(request.getProprietorName());
                    stored.setMobileNumber(request.getMobileNo());
                    stored.setEmailId(request.getEmailId());
                    stored.setPincode(request.getPincode());
                    stored.setGst(request.getGst());
                    stored.setPan(request.getPanNo());
                    stored.setUpdatedOn(updatedOn);
                }
            }
        });
    }

    private static String orNo(String value) {
        return value.trim().isEmpty() ? "no" : value;
    }

    /**
     * The stored outlet keeps its ids as text; one that is not a number is left out of the request.
     */
    private static Integer toId(String value) {
        // Example: " 15 " gives 15, and "abc" gives null. A null value also ends in null, because
        // the NullPointerException from trim is a RuntimeException caught below.
        try {
            return Integer.valueOf(value.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * ReviewList's outlet rows; a tapped row opens the edit form instead of the questionnaire.
     */
    private class EditOutletAdapter extends ReviewListAdapter {
        /**
         * Keeps the same list the superclass was given, so a tapped position maps to its outlet.
         */
        private final List<OutletLists> outlets;

        EditOutletAdapter(List<OutletLists> outlets) {
            super(OutletListActivity.this, outlets, OutletListActivity.this);
            this.outlets = outlets;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.outlet_item_view, parent, false);
            // The anonymous holder overrides MyViewHolder's onClick to open the edit form. The
            // row's contents are still bound by the inherited onBindViewHolder.
            return new MyViewHolder(itemView) {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // getAdapterPosition gives NO_POSITION while the row is being removed or the
                    // data is changing; the tap is then ignored.
                    if (position != RecyclerView.NO_POSITION) {
                        editOutlet(outlets.get(position));
                    }
                }
            };
        }
    }
}
