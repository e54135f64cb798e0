/*
 * Shows the home screen as a two-column grid of four menu tiles. Each tile carries an activity
 * class that the adapter opens when the tile is tapped. onCreate sets the layout, hides the action
 * bar and binds the RecyclerView before building the item list and attaching the adapter. That
 * order matters because setMenuRecycler needs dashboardMenu to be bound already.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.dashboard;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.ui.base.BaseActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.LocalDBActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.orders_summary.DaySummaryActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.SaleOrderActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.SalesList.SalesListActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DashboardActivity extends BaseActivity {
  List<DashboardItemsList> dashboardItemsList;
  DashboardListAdapter dashboardListAdapter;
  @BindView(R.id.dashboard_menu) RecyclerView dashboardMenu;
  Calendar myCalendar,endCalendar;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_dashboard);
    getSupportActionBar().hide();
    // Must run before getMenuItems. Otherwise dashboardMenu is still null when setMenuRecycler
    // calls setLayoutManager, and that call throws NullPointerException.
    ButterKnife.bind(this);
    getMenuItems();
    myCalendar = Calendar.getInstance();
    endCalendar = Calendar.getInstance();
  }

  /**
   * The order of the add calls fixes the tile order. With two columns, Order Form and Orders fill
   * the first row, and History and Draft List fill the second.
   */
  private void getMenuItems() {
    dashboardItemsList = new ArrayList<>();
    dashboardItemsList.add(setMenuItem(SaleOrderActivity.class,
        "Order Form",
        R.drawable.order_form, null, R.color.menu1));
    dashboardItemsList.add(setMenuItem(SalesListActivity.class,
        "Orders",
        R.drawable.orders, null, R.color.menu4));
    dashboardItemsList.add(setMenuItem(DaySummaryActivity.class,
        "History",
        R.drawable.history, null, R.color.menu3));
    dashboardItemsList.add(setMenuItem(
        LocalDBActivity.class, "Draft List", R.drawable.draft, null, R.color.menu2));
    setMenuRecycler();
  }

  /**
   * Builds one tile from its target class, label, icon and tint. All four tiles pass null
   * sub-menus, and passing a colorID of 0 would make the adapter skip the tint.
   */
  private DashboardItemsList setMenuItem(Class<?> aClass, String menuName, int iconID,
      List<DashboardItemsList> subMenuItemsList, int colorID) {
    DashboardItemsList dashboardItemsList = new DashboardItemsList();
    dashboardItemsList.setaClass(aClass);
    dashboardItemsList.setIconID(iconID);
    dashboardItemsList.setMenuName(menuName);
    dashboardItemsList.setColorID(colorID);
    dashboardItemsList.setSubMenuItemsList(subMenuItemsList);
    return dashboardItemsList;
  }

  private void setMenuRecycler() {
    dashboardListAdapter = new DashboardListAdapter(DashboardActivity.this, dashboardItemsList);
    // A span count of 2 lays the tiles out in two columns. Four items therefore give two full
    // rows.
    RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 2);
    dashboardMenu.setLayoutManager(mLayoutManager);
    dashboardMenu.setAdapter(dashboardListAdapter);
  }
}
