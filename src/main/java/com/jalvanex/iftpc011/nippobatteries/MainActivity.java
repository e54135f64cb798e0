/*
 * Builds the home screen's tile grid, then shows the app version and the stored server date. Four
 * DashboardItemsList tiles are built by setMenuItem; each holds the screen class it opens, an icon
 * and a colour resource. They go to a DashboardListAdapter on a two-column grid. loadMenu starts
 * after the grid is ready. onMenuLoaded writes the server date from SessionManager, and onResume
 * calls it too, so the date is read again each time the screen comes back to the front.
 */
package com.jalvanex.iftpc011.nippobatteries;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.AttendanceActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.ViewDailyActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.base.BaseActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.dashboard.DashboardItemsList;
import com.jalvanex.iftpc011.nippobatteries.ui.dashboard.DashboardListAdapter;
import com.jalvanex.iftpc011.nippobatteries.ui.download_datas.DownloadDatasToDBActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.SaleOrderActivity;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * The home screen: tiles for the day's main work, the app version and the server's date. It
 * loads the user's menu permissions, which fill the drawer.
 */
public class MainActivity extends BaseActivity {
    RecyclerView dashboardMenu;
    TextView verName;
    TextView serverDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding has to follow setContentView, because the views it looks up come from the layout
        // set just before.
        ButterKnife.bind(this);
        getSupportActionBar().setTitle(NippoEngine.myInstance.getTitleSpan("Home", this));
        verName.setText("Version " + BuildConfig.VERSION_NAME);
        // The tiles are added in a fixed order: attendance, route plan, sales order, then sync.
        List<DashboardItemsList> dashboardItemsList = new ArrayList<>();
        dashboardItemsList.add(setMenuItem(AttendanceActivity.class, "Day Work Start/End", R.drawable.attendance, R.color.menu1));
        dashboardItemsList.add(setMenuItem(ViewDailyActivity.class, "Day Route Plan", R.drawable.order_delivery, R.color.menu2));
        dashboardItemsList.add(setMenuItem(SaleOrderActivity.class, "Sales Order", R.drawable.place_order, R.color.menu3));
        dashboardItemsList.add(setMenuItem(DownloadDatasToDBActivity.class, "Sync", R.drawable.sync, R.color.menu4));
        // A span count of 2 lays the four tiles out as two rows of two.
        dashboardMenu.setLayoutManager(new GridLayoutManager(this, 2));
        dashboardMenu.setAdapter(new DashboardListAdapter(this, dashboardItemsList));
        // Called only after the grid is built, so the menu load never runs against an empty
        // screen.
        loadMenu();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The server date can change while another screen is open, so it is read again on every
        // resume and not only when the menu loads.
        onMenuLoaded();
    }

    @Override
    protected void onMenuLoaded() {
        // When no server time has been stored, the label is left empty, so it never reads "Server
        // Date: null".
        String serverTime = new SessionManager().getServerTime(this);
        serverDate.setText(serverTime == null ? "" : "Server Date: " + serverTime);
    }

    /**
     * Fills one tile. colorID is a colour resource id, not a colour value.
     */
    private DashboardItemsList setMenuItem(Class<?> aClass, String menuName, int iconID, int colorID) {
        DashboardItemsList item = new DashboardItemsList();
        item.setaClass(aClass);
        item.setIconID(iconID);
        item.setMenuName(menuName);
        item.setColorID(colorID);
        return item;
    }
}
