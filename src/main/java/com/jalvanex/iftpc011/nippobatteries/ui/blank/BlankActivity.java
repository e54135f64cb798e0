package com.jalvanex.iftpc011.nippobatteries.ui.blank;

import android.os.Bundle;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.ui.base.BaseActivity;

/**
 * An empty screen inside the drawer, for menu entries that have no screen of their own.
 */
public class BlankActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blank);
    }
}
