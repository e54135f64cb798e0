/*
 * Shows the sales-activity menu screen, where each of its two entries starts its own screen with
 * an explicit intent: the in-shop entry opens InShopActivity and the promoter entry opens
 * PromotorActivity.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.sales_activies;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.ui.base.BaseActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.inshop.InShopActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.promoter.PromotorActivity;

/**
 * Lists the sales activities on top of BaseActivity; each entry opens its screen.
 */
public class SalesActActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set first, because both entries below are looked up by id in
        // activity_sales_act.
        setContentView(R.layout.activity_sales_act);
        findViewById(R.id.in_shop_activity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new screen opens on top of this one and this activity is not finished, so
                // Back comes back here.
                startActivity(new Intent(SalesActActivity.this, InShopActivity.class));
            }
        });
        findViewById(R.id.promoter_activity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SalesActActivity.this, PromotorActivity.class));
            }
        });
    }
}
