/*
 * Fetches the user's editable outlet surveys from the server and lists them. onCreate binds the
 * views and starts the request; the asynchronous callback stores the returned list and builds the
 * RecyclerView, or shows an error message. A progress dialog is shown for the request's duration
 * and dismissed on each handled outcome. Tapping a row, handled in EditSurveyAdapter, opens
 * ReviewOutletActivity for that outlet.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.ReviewOutlet;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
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

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class EditOutletSurvey extends BaseActivity {

    /**
     * Replaced by the response body; the same list object is given to the adapter, so its filter
     * edits this list.
     */
    List<EditSurveyList> editSurveyLists = new ArrayList<>();
    @BindView(R.id.day_summary_list_local)
    RecyclerView itemsDataListLocal;
    @BindView(R.id.hide_datas)
    TextView hide_data;
    EditSurveyAdapter editSurveyAdapter;
    RecyclerView.LayoutManager mLayoutManager;
    @BindView(R.id.linearLayouts)
    LinearLayout linearLayout;
    ProgressDialog pDialog;
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_outelt_survey);
        ButterKnife.bind(this);
        sessionManager = new SessionManager();
        pDialog = NippoEngine.getProgDialog(this);
        // The request runs on every creation of the screen; nothing is cached between visits.
        callApi();
    }

    /**
     * Sends the session token with the editOutlet request and handles the reply on Retrofit's
     * callback.
     */
    public void callApi() {
        pDialog.show();
        UserAPICall userAPICall = RetroFitEngine.getRetrofit().create(UserAPICall.class);
        Call<List<EditSurveyList>> editsurvey = userAPICall.editOutlet(sessionManager.getToken(EditOutletSurvey.this));
        editsurvey.enqueue(new retrofit2.Callback<List<EditSurveyList>>() {
            @Override
            public void onResponse(Call<List<EditSurveyList>> call, Response<List<EditSurveyList>> response) {
                // Only a 200 reply with a body builds the list; the body replaces any previous
                // items.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        editSurveyLists = response.body();
                        setLocalItemsRecycler();
                        pDialog.dismiss();
                    }
                } else {
                    // Shows the server's error text for any non-200 code before hiding the
                    // progress dialog.
                    Toast.makeText(EditOutletSurvey.this, NippoEngine.myInstance.getErrorText(response), Toast.LENGTH_SHORT).show();
                    pDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<List<EditSurveyList>> call, Throwable t) {
                //Retrofit call failure
                pDialog.dismiss();
            }
        });
    }

    /**
     * An empty result shows the placeholder text and hides the list container; INVISIBLE keeps its
     * space in the layout.
     */
    private void setLocalItemsRecycler() {
        if (editSurveyLists.size() == 0) {
            hide_data.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.INVISIBLE);
        } else {
            hide_data.setVisibility(View.INVISIBLE);
            linearLayout.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
            itemsDataListLocal.setLayoutManager(manager);
            itemsDataListLocal.setItemAnimator(new DefaultItemAnimator());
            // A new adapter is created for each load, wrapping the current editSurveyLists.
            editSurveyAdapter = new EditSurveyAdapter(this, editSurveyLists, EditOutletSurvey.this);
            itemsDataListLocal.setAdapter(editSurveyAdapter);
            itemsDataListLocal.setItemAnimator(new DefaultItemAnimator());
            editSurveyAdapter.notifyDataSetChanged();
        }
    }
}
