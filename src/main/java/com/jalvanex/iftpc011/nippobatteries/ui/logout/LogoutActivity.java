/*
 * Has no screen of its own: onCreate runs SessionManager.logoutSession, opens LoginActivity and
 * finishes at once. LoginActivity shows its form only when no stored token is found.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.logout;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.ui.login.LoginActivity;

/**
 * Ends the session and returns to the login screen with a fresh task.
 */
public class LogoutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new SessionManager().logoutSession(this);
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK takes effect only together with NEW_TASK. Together they drop every screen of
        // the old session, so back from login cannot reach them.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
