package com.jalvanex.iftpc011.nippobatteries;

import android.app.Application;
import android.content.Context;

/**
 * The application: keeps its context for code that has none of its own at hand.
 */
public class MyApplication extends Application {
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
