/*
 * Picks the first screen and handles sign-in. onCreate skips the form whenever SessionManager
 * returns a token. Otherwise a button tap runs login, which posts the user name and password
 * through Retrofit. A reply carrying a token goes to SessionManager.setPreferences and then to
 * openNext, which picks MainActivity or the data download screen by the sync flag.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.jalvanex.iftpc011.nippobatteries.MainActivity;
import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.LoginRequest;
import com.jalvanex.iftpc011.nippobatteries.datas.remote.UserAPICall;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.engine.RetroFitEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.download_datas.DownloadDatasToDBActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher. A stored session goes straight on; otherwise the user logs in with user name and
 * password. The first login runs the full sync before the home screen.
 */
public class LoginActivity extends AppCompatActivity {
    EditText userName, password;
    Button loginButton;
    SessionManager sessionManager;
    private ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionManager = new SessionManager();
        // Any non-null stored token counts as logged in. On that path no layout is set, and the
        // early return keeps the view lookups below from running.
        if (sessionManager.getToken(this) != null) {
            openNext();
            return;
        }
        setContentView(R.layout.activity_login);
        getSupportActionBar().hide();
        pDialog = NippoEngine.getProgDialog(this);
        userName = findViewById(R.id.user_name);
        password = findViewById(R.id.password);
        loginButton = findViewById(R.id.login_button);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void login() {
        // Without a network only a snackbar is shown and no request is built.
        if (!NippoEngine.isNetworkAvailable(this)) {
            NippoEngine.myInstance.snackbarNoInternet(this);
            return;
        }
        LoginRequest loginRequest = new LoginRequest();
        // Only the user name is trimmed; the password is sent exactly as typed.
        loginRequest.setUsername(userName.getText().toString().trim());
        loginRequest.setPassword(password.getText().toString());
        pDialog.show();
        RetroFitEngine.getRetrofit().create(UserAPICall.class).login(loginRequest).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                pDialog.dismiss();
                LoginResponse loginResponse = response.body();
                // Success is judged by a token in the body, not by the HTTP code. Retrofit gives a
                // null body for non-2xx replies, and that case shows the text "Login failed".
                if (loginResponse != null && loginResponse.getMToken() != null) {
                    // Saved before openNext, so the next launch can take the token path in
                    // onCreate.
                    sessionManager.setPreferences(LoginActivity.this, loginResponse);
                    openNext();
                } else {
                    Toast.makeText(LoginActivity.this, loginResponse != null ? loginResponse.getMessage() : "Login failed", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                pDialog.dismiss();
                NippoEngine.myInstance.snackbarNetworkIssue(LoginActivity.this);
            }
        });
    }

    /** The first login fills the local database before the home screen opens. */
    private void openNext() {
        // The sync flag is read on every launch, so a stored session whose flag is still false
        // goes to the download screen again.
        startActivity(new Intent(this, sessionManager.getSync(this) ? MainActivity.class : DownloadDatasToDBActivity.class));
        // finish removes the login screen, so back from the next screen does not return to it.
        finish();
    }
}
