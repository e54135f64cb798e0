/*
 * Screen for changing the signed-in user's password. ButterKnife.bind fills the three fields and
 * routes the submit button to changePassword, which checks the input locally and then posts a
 * ChangeRequest with the session token through UserAPICall. The reply arrives on the main thread,
 * closes the progress dialog, and either finishes the screen with the server's message or shows
 * the error text that errorMessage extracts.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.ChangePassword;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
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
 * Change password: the current password, the new one and its repeat are sent to the server,
 * which checks the current one and stores the new one for the next login.
 */
public class ChangePassword extends BaseActivity {

    @BindView(R.id.old_password)
    EditText oldPassword;
    @BindView(R.id.new_password)
    EditText newPassword;
    @BindView(R.id.confirm_password)
    EditText confirmPassword;

    SessionManager sessionManager;
    /**
     * One dialog per screen: it is shown just before the call and dismissed in both callbacks, so
     * it never stays up after a reply or a failure.
     */
    ProgressDialog pDialog;
    ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Must run after setContentView, since the bindings look the views up in the layout just
        // set.
        ButterKnife.bind(this);
        actionBar = getSupportActionBar();
        actionBar.setTitle("Change Password");
        sessionManager = new SessionManager();
        pDialog = NippoEngine.myInstance.getProgDialog(this);
    }

    /**
     * Empty fields or a repeat that differs from the new password stop here with a message;
     * otherwise the change is sent and the screen closes on success.
     */
    @OnClick(R.id.submit_password)
    public void changePassword() {
        String oldText = oldPassword.getText().toString();
        String newText = newPassword.getText().toString();
        String confirmText = confirmPassword.getText().toString();
        // Checks run in order: blank fields, then a mismatched repeat, then the network, so no
        // request is built or sent unless all three pass.
        if (NippoEngine.myInstance.isEmpty(oldText) || NippoEngine.myInstance.isEmpty(newText)
                || NippoEngine.myInstance.isEmpty(confirmText)) {
            Toast.makeText(this, "Enter all the fields", Toast.LENGTH_SHORT).show();
            return;
        }
        // The comparison is exact: "pass1" and "Pass1", or a trailing space, count as a mismatch.
        if (!newText.equals(confirmText)) {
            Toast.makeText(this, "New Password and Confirm Password do not match", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!NippoEngine.myInstance.isNetworkAvailable(this)) {
            NippoEngine.myInstance.snackbarNoInternet(this);
            return;
        }
        ChangeRequest request = new ChangeRequest();
        request.setOldPassword(oldText);
        request.setNewPassword(newText);
        request.setConfirmPassword(confirmText);
        pDialog.show();
        // A new Retrofit client is built for each submit.
        UserAPICall apiCall = RetroFitEngine.getRetrofit().create(UserAPICall.class);
        apiCall.changePassword(sessionManager.getToken(this), request).enqueue(new Callback<ChangeResponse>() {
            @Override
            public void onResponse(Call<ChangeResponse> call, Response<ChangeResponse> response) {
                pDialog.dismiss();
                // Only status 200 with a parsed body counts as success; a 201, for instance, has
                // no error body either, so errorMessage falls back to "Request failed (201)".
                if (response.code() == 200 && response.body() != null) {
                    Toast.makeText(ChangePassword.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(ChangePassword.this, errorMessage(response), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ChangeResponse> call, Throwable t) {
                // Reached when no HTTP reply came back at all, such as on a lost connection, so
                // the generic network notice is shown instead of a server message.
                pDialog.dismiss();
                NippoEngine.myInstance.snackbarNetworkIssue(ChangePassword.this);
            }
        });
    }

    /**
     * The "message" of an error reply, or the HTTP code when the body has none.
     */
    private String errorMessage(Response<?> response) {
        // errorBody is null on a successful status, and its JSON may be missing or malformed; any
        // exception from either ends in the fallback, so a 500 carrying an HTML page gives
        // "Request failed (500)".
        try {
            return new Gson().fromJson(response.errorBody().charStream(), ChangeResponse.class).getMessage();
        } catch (Exception e) {
            return "Request failed (" + response.code() + ")";
        }
    }
}
