package com.jalvanex.iftpc011.nippobatteries.ui.sales_activies;

import android.os.Bundle;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.ui.base.BaseActivity;

/**
 * Screen that only shows the activity_sales_act layout on top of BaseActivity.
 */
public class SalesActActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_act);
    }
}
