/*
 * Base class for the app's screens: it wraps each subclass layout in a navigation drawer and fills
 * the drawer's custom list from menu keys cached in Realm. onCreate inflates the drawer frame,
 * opens Realm, reads the cached MenuList rows and passes them through getMenuItems, which builds
 * the entries and hands them to setMenuRecycler. onResume repeats that read from Realm. loadMenu
 * fetches fresh keys and notifications from the server, replaces both Realm tables, rebuilds the
 * drawer and then calls the onMenuLoaded hook. The Realm instance, menuList and sessionManager are
 * shared by all these steps, and subclasses must call super.onCreate before their own
 * setContentView.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.base;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvanex.iftpc011.nippobatteries.AttendanceReport.AttendanceReportActivity;
import com.jalvanex.iftpc011.nippobatteries.MainActivity;
import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.MenuItemsList;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AttendanceLocal;
import com.jalvanex.iftpc011.nippobatteries.datas.remote.MenuList;
import com.jalvanex.iftpc011.nippobatteries.datas.remote.MenuListResponse;
import com.jalvanex.iftpc011.nippobatteries.datas.remote.NotificationList;
import com.jalvanex.iftpc011.nippobatteries.datas.remote.UserAPICall;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.engine.RetroFitEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.ChangePassword.ChangePassword;
import com.jalvanex.iftpc011.nippobatteries.ui.EditOutlet.OutletListActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.IncentiveReport.IncentiveReport;
import com.jalvanex.iftpc011.nippobatteries.ui.LeaveHistory.LeaveHistroyActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest.LeaveRequestActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest.LeaveRequestedActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.NoSalesSummery.NoSalesActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.PurchseSummery.PurchaseSummery;
import com.jalvanex.iftpc011.nippobatteries.ui.ReviewOutlet.EditOutletSurvey;
import com.jalvanex.iftpc011.nippobatteries.ui.ReviewOutlet.ReviewList;
import com.jalvanex.iftpc011.nippobatteries.ui.SalesList.SalesListActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.SkuWiseSummery.SkuWiseSummary;
import com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.ActivityAddOutlet;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.AttendanceActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.ViewDailyActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.blank.BlankActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.closing_stock.BlankClosing;
import com.jalvanex.iftpc011.nippobatteries.ui.daily_expense.DailyExpenseActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.dispatch.ActvityDispatch;
import com.jalvanex.iftpc011.nippobatteries.ui.download_datas.DownloadDatasToDBActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.logout.LogoutActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.orders_summary.DayOrderSummaryActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.other_work.OtherWorkActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.other_work.OtherWorkActivityLocal;
import com.jalvanex.iftpc011.nippobatteries.ui.outlet_return.OutletReturnActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.LocalPurchaseData;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.PurchaseRequestActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_activies.SalesActActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.LocalDBActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.SaleOrderActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.stockist_return.StockistReturnActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.sub_stockist_billing.SubStockistBillingActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.summary_list.SummaryListActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.tour_program.Tourprogram;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Abstract drawer host. It listens to clicks on the static NavigationView menu items, while the
 * server-driven entries live in a separate RecyclerView.
 */
public abstract class BaseActivity extends AppCompatActivity implements MenuItem.OnMenuItemClickListener {
    TextView username, userId, topHeadSfa, saleForceTitle;
    ImageView navLogo;
    /**
     * Unmanaged copy of the cached menu-key rows. It is reassigned from Realm in onCreate and
     * onResume, and from the server reply in loadMenu.
     */
    List<MenuList> menuList;
    /**
     * Today's date as a four-digit year, month and day joined by hyphens. It is matched against
     * the date field of AttendanceLocal rows.
     */
    String datess;
    SessionManager sessionManager;
    /**
     * Opened in onCreate, reopened by localSave or localNotify if it was closed, and closed in
     * onDestroy.
     */
    Realm realm;
    /**
     * Container that receives every subclass layout. It stays null until onCreate looks it up, so
     * the setContentView overrides do nothing before then.
     */
    private FrameLayout view_stub;
    /**
     * Rebuilt on every getMenuItems call. menuItemsList is the top level and the other four lists
     * become sub-menus of group entries.
     */
    List<MenuItemsList> menuItemsList, salesList, purchaseList, reportList, leaveList;
    private NavigationView navigation_view;
    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;
    private Menu drawerMenu;
    private ProgressDialog pDialog;

    /**
     * Replaced by the server's notification list in loadMenu. It is only written to Realm when
     * that list is non-empty.
     */
    List<NotificationList> notificationList = new ArrayList<>();
    MenuListAdapter menuItemListAdapter;
    Typeface typeface, sfaTypeFace;
    RecyclerView customMenuNavigation;
    RecyclerView.LayoutManager mLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.setContentView is used here because this class overrides setContentView to insert
        // into view_stub, which does not exist yet. This call installs the drawer frame itself as
        // the window content.
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.drawer_layout);
        view_stub = findViewById(R.id.view_stub);
        navigation_view = findViewById(R.id.navigation_view);
        username = findViewById(R.id.username);
        userId = findViewById(R.id.userId);
        pDialog= NippoEngine.myInstance.getProgDialog(BaseActivity.this);
        customMenuNavigation = findViewById(R.id.custom_menu_navigation);
        navLogo = findViewById(R.id.img_logo);
        mDrawerLayout = findViewById(R.id.drawer_layout);
        topHeadSfa = findViewById(R.id.topHeadSfa);
        saleForceTitle = findViewById(R.id.saleForceTitle);
        // The two zeros are the open and close accessibility string resources that the toggle
        // takes. No description is supplied.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, 0, 0);
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        // Shows the home button that the drawer toggle turns into the hamburger indicator.
        // onOptionsItemSelected routes its clicks to the toggle.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        sessionManager = new SessionManager();
        drawerMenu = navigation_view.getMenu();
        // Every item of the XML navigation menu is routed to onMenuItemClick. This covers only the
        // static menu, not the RecyclerView entries.
        for (int i = 0; i < drawerMenu.size(); i++) {
            drawerMenu.getItem(i).setOnMenuItemClickListener(this);
        }
        // A null tint list makes the navigation items draw their icons in their own colours
        // instead of a single tint.
        navigation_view.setItemIconTintList(null);
        typeface = NippoEngine.myInstance.getHeadTypeFace(this);
        sfaTypeFace = NippoEngine.myInstance.getSFATypeFace(this);
        topHeadSfa.setTypeface(sfaTypeFace);
        saleForceTitle.setTypeface(typeface, Typeface.BOLD);
        Log.d("msgs","base activity oncreate");
        // Current Date
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        datess = df.format(new Date());
        Realm.init(this);
        // deleteRealmIfMigrationNeeded wipes the stored database when the model schema changes
        // instead of migrating it. Cached menu keys and attendance rows are lost in that case.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build());
        realm = Realm.getDefaultInstance();
        menuList = new ArrayList<>();
        // copyFromRealm detaches the rows, so menuList keeps working without further Realm access.
        // It is rebuilt by getMenuItems straight after.
        menuList = realm.copyFromRealm(realm.where(MenuList.class).findAll());
        getMenuItems();
        // If an attendance row exists for today, the enable flag is forced on. Otherwise the flag
        // keeps whatever value the session already holds.
        if (realm.where(AttendanceLocal.class).equalTo("date", datess).findAll().size() != 0) {
            sessionManager.setEnable(true, this);
        }
        // setNavigationBarColor exists only from Lollipop (API 21) on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }
        username.setText("Hi, " + sessionManager.getUserName(this) + " !");
        userId.setText("USER ID - " + sessionManager.getUserData(this).getEmployee_number());
        // Tapping the drawer logo starts MainActivity on top of the current screen.
        navLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BaseActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Public entry point for subclasses to refresh the menu from the server. With no network it
     * only shows the no-internet snackbar and leaves the cached menu untouched.
     */
    public void loadMenu() {
        if (NippoEngine.myInstance.isNetworkAvailable(this)) {
            try {
                // The call is queued asynchronously and the session token is sent with it.
                // Retrofit on Android delivers the callbacks on the main thread, so the view
                // updates inside them are allowed.
                RetroFitEngine.getRetrofit().create(UserAPICall.class).menu(sessionManager.getToken(this)).enqueue(new retrofit2.Callback<MenuListResponse>() {
                    @Override
                    public void onResponse(Call<MenuListResponse> call, retrofit2.Response<MenuListResponse> response) {
                        // Only status 200 is treated as success. Any other code shows the error
                        // text derived from the response and changes nothing.
                        if (response.code() == 200) {
                            menuList = new ArrayList<>();
                            MenuListResponse data = response.body();
                            menuList = response.body().getMenuList();
                            notificationList=response.body().getNotificationList();
                            // The server list becomes the new cached menu table.
                            localSave(menuList);
                            if(notificationList.size()!=0){
                                localNotify(notificationList);
                            }
                            // The drawer is rebuilt from the in-memory list just received, so it
                            // does not wait for the Realm writes.
                            getMenuItems();
                            sessionManager.setEnable(response.body().isEnable(), BaseActivity.this);
                            sessionManager.setServerTime(response.body().getServerTime(), BaseActivity.this);
                            // onMenuLoaded runs after the enable flag and server time are stored,
                            // so subclass overrides see the fresh values.
                            onMenuLoaded();
                            Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(BaseActivity.this, NippoEngine.myInstance.getErrorText(response), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<MenuListResponse> call, Throwable t) {
                        // Transport failures (no connection, timeout, unparsable body) only show a
                        // toast. The cache and drawer stay as they were.
                        Toast.makeText(getApplicationContext(), "Network Issue", Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (Exception e) {

            }
        } else {
            NippoEngine.myInstance.snackbarNoInternet(this);
        }
    }

    /**
     * Runs after loadMenu has stored the menu, the enable flag and the server time.
     */
    protected void onMenuLoaded() {
    }

    /**
     * Replaces the whole MenuList table with body. onNext deletes every existing row in its own
     * transaction, then onCompleted copies the new list in a second transaction and dismisses the
     * progress dialog. For example, five cached keys followed by a reply of three leaves exactly
     * three rows.
     */
    private void localSave(final List<MenuList> body) {
        pDialog.show();
        // The instance may already be closed if this runs after onDestroy, so a fresh default
        // instance is taken before writing.
        if (realm == null || realm.isClosed()) realm = Realm.getDefaultInstance();
        Observable.just(1).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onCompleted() {
                realm.beginTransaction();
                realm.copyToRealm(body);
                realm.commitTransaction();
                pDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                Log.d("Test", "In onError()");
            }

            @Override
            public void onNext(Integer integer) {
                // Runs before onCompleted under the Observable contract, so the delete always
                // precedes the insert.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.delete(MenuList.class);
                    }
                });
            }
        });
    }

    /**
     * Same delete-then-insert replacement as localSave, but for the NotificationList table. It
     * shares the same progress dialog, which the first onCompleted to run dismisses.
     */
    private void localNotify(final List<NotificationList> body) {
        pDialog.show();
        if (realm == null || realm.isClosed()) realm = Realm.getDefaultInstance();
        Observable.just(1).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onCompleted() {
                realm.beginTransaction();
                realm.copyToRealm(body);
                realm.commitTransaction();
                pDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                Log.d("Test", "In onError()");
            }

            @Override
            public void onNext(Integer integer) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.delete(NotificationList.class);
                    }
                });
            }
        });
    }

    /**
     * Re-reads the menu from Realm each time the screen returns to the foreground, so keys saved
     * while another screen was active appear here. On first start the drawer is therefore built
     * twice, once in onCreate and once here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.d("msgs","base activity onresume");
        menuList = new ArrayList<>();
        menuList = realm.copyFromRealm(realm.where(MenuList.class).findAll());
        getMenuItems();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the getDefaultInstance calls. Realm instances are reference-counted per
        // thread and must be closed.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    /**
     * Maps each cached menu key to drawer entries and groups the sub-entries. The four lists are
     * recreated on every call, so repeated calls never accumulate old entries.
     */
    private void getMenuItems() {
        menuItemsList = new ArrayList<>();
        salesList = new ArrayList<>();
        purchaseList = new ArrayList<>();
        reportList = new ArrayList<>();
        leaveList = new ArrayList<>();
        // With no user type only the Logout entry is built, whatever keys are cached.
        if (sessionManager.getUserData(this).getUserType() != null) {
            Log.d("local data", "" + menuList.toString());
            // A row whose getMenu() returns null throws a NullPointerException at the first
            // contains call.
            for (MenuList data : menuList) {
                Log.d("local data", data.getMenu() + "");
                // Keys are matched with contains, not equality, so one row can add several
                // entries. "outlet_survey" is matched exactly, as "outlet_survey_edit" contains it.
                // A row containing "sync" anywhere adds Sync. Every row is tested against every
                // key, and two matching rows add the same entry twice.
                if (data.getMenu().contains("day_work_start/end")) {
                    // The final boolean of setMenuItem is stored on the entry as its attendance
                    // flag. It is true here and for Dispatch Items, Purchase Order, Change
                    // Password, Sync and Logout.
                    menuItemsList.add(setMenuItem(AttendanceActivity.class, "Day Work Start/End", R.drawable.attendance, null, true));
                }
                if (data.getMenu().contains("dispatch_items")) {
                    menuItemsList.add(setMenuItem(ActvityDispatch.class, "Dispatch Items", R.drawable.attendance, null, true));
                }
                if (data.getMenu().contains("day_route_plan")) {
                    menuItemsList.add(setMenuItem(ViewDailyActivity.class, "Day Route Plan", R.drawable.order_delivery, null, false));
                }
                if (data.getMenu().contains("sales_order_create")) {
                    salesList.add(setMenuItem(SaleOrderActivity.class, "Sales Order", R.drawable.ic_keyboard_arrow_right, null, false));
                }
                if (data.getMenu().contains("sales_order_offline")) {
                    salesList.add(setMenuItem(LocalDBActivity.class, "Sales Order-Offline DB", R.drawable.ic_keyboard_arrow_right, null, false));
                }
                if (data.getMenu().contains("add_outlet")) {
                    salesList.add(setMenuItem(ActivityAddOutlet.class, "Add OutLet", R.drawable.ic_keyboard_arrow_right, null, false));
                }
                if (data.getMenu().contains("edit_outlet")) {
                    salesList.add(setMenuItem(OutletListActivity.class, "Edit OutLet", R.drawable.ic_keyboard_arrow_right, null, false));
                }
                if (data.getMenu().equals("outlet_survey")) {
                    salesList.add(setMenuItem(ReviewList.class, "Add Competition Details", R.drawable.ic_keyboard_arrow_right, null, false));
                }
                if (data.getMenu().contains("outlet_survey_edit")) {
                    salesList.add(setMenuItem(EditOutletSurvey.class, "View Competition Details", R.drawable.ic_keyboard_arrow_right, null, false));
                }
                if (data.getMenu().contains("other_than_work")) {
                    salesList.add(setMenuItem(OtherWorkActivity.class, "Other Than Market Work", R.drawable.ic_keyboard_arrow_right, null, false));
                }
                if (data.getMenu().contains("other_than_offline")) {
                    salesList.add(setMenuItem(OtherWorkActivityLocal.class, "Other Than Market Work-Offline DB", R.drawable.ic_keyboard_arrow_right, null, false));
                }
                if (data.getMenu().contains("sales_cancel_order")) {
                    salesList.add(setMenuItem(SalesListActivity.class, "Sales Order Cancel", R.drawable.ic_keyboard_arrow_right, null, false));
                }
                if (data.getMenu().contains("purchase_order_create")) {
                    purchaseList.add(setMenuItem(PurchaseRequestActivity.class, "Purchase Order", R.drawable.ic_keyboard_arrow_right, null, true));
                }
                if (data.getMenu().contains("purchase_order_offline")) {
                    purchaseList.add(setMenuItem(LocalPurchaseData.class, "Purchase Order-Offline DB", R.drawable.ic_keyboard_arrow_right, null, false));
                }
                // Closing Stocks goes to the top level rather than into a group, even though it is
                // tested among the grouped keys.
                if (data.getMenu().contains("closing_stocks_create")) {
                    menuItemsList.add(setMenuItem(BlankClosing.class, "Closing Stocks", R.drawable.order_delivery, null, false));
                }
                if (data.getMenu().contains("day_order_summery")) {
                    reportList.add(setMenuItem(DayOrderSummaryActivity.class, "Day Order Summary", R.drawable.ic_keyboard_arrow_right, null, false));
                }
                if (data.getMenu().contains("purchas_order_summary")) {
                    reportList.add(setMenuItem(PurchaseSummery.class, "Purchase Order Summary", R.drawable.ic_keyboard_arrow_right, null, false));
                }
                if (data.getMenu().contains("no_order_summary")) {
                    reportList.add(setMenuItem(NoSalesActivity.class, "No Order Summary", R.drawable.ic_keyboard_arrow_right, null, false));
                }
                if (data.getMenu().contains("so_sku_summery")) {
                    reportList.add(setMenuItem(SkuWiseSummary.class, "SO SKU Summary", R.drawable.ic_keyboard_arrow_right, null, false));
                }
                if (data.getMenu().contains("incentive_report")) {
                    reportList.add(setMenuItem(IncentiveReport.class, "Incentive Report", R.drawable.ic_keyboard_arrow_right, null, false));
                }
                if (data.getMenu().contains("attendance_report")) {
                    reportList.add(setMenuItem(AttendanceReportActivity.class, "Attendance Report", R.drawable.ic_keyboard_arrow_right, null, false));
                }
                if (data.getMenu().contains("leave_request")) {
                    leaveList.add(setMenuItem(LeaveRequestActivity.class, "Leave Request", R.drawable.ic_keyboard_arrow_right, null, false));
                }
                if (data.getMenu().contains("leave_approve")) {
                    leaveList.add(setMenuItem(LeaveRequestedActivity.class, "Leave Approve", R.drawable.ic_keyboard_arrow_right, null, false));
                }
                if (data.getMenu().contains("leave_status")) {
                    leaveList.add(setMenuItem(LeaveHistroyActivity.class, "Leave Status", R.drawable.ic_keyboard_arrow_right, null, false));
                }
                if (data.getMenu().contains("change_password")) {
                    menuItemsList.add(setMenuItem(ChangePassword.class, "Change Password", R.drawable.logout, null, true));
                }
                if (data.getMenu().contains("sync")) {
                    menuItemsList.add(setMenuItem(DownloadDatasToDBActivity.class, "Sync", R.drawable.sync, null, true));
                }
            }
            // Group headers are appended after all top-level entries in the fixed order Sales,
            // Purchase, Report, Leave, and only when non-empty. For example, a single
            // "purchase_order_create" row yields a "Primary Purchase" header whose sub-menu holds
            // only "Purchase Order".
            if (salesList.size() != 0) {
                menuItemsList.add(setMenuItem(BlankActivity.class, "Market Work Sales", R.drawable.place_order, salesList, false));
            }
            if (purchaseList.size() != 0) {
                menuItemsList.add(setMenuItem(BlankActivity.class, "Primary Purchase", R.drawable.place_order, purchaseList, false));
            }
            if (reportList.size() != 0) {
                menuItemsList.add(setMenuItem(BlankActivity.class, "Report", R.drawable.place_order, reportList, false));
            }
            if (leaveList.size() != 0) {
                menuItemsList.add(setMenuItem(BlankActivity.class, "Leave", R.drawable.place_order, leaveList, false));
            }
        }
        // Logout is added unconditionally and always ends up as the last top-level entry.
        menuItemsList.add(setMenuItem(LogoutActivity.class, "Logout", R.drawable.logout, null, true));
        setMenuRecycler();
    }

    /**
     * A new adapter is built on every rebuild because getMenuItems assigns a fresh list object,
     * which an older adapter would not see.
     */
    private void setMenuRecycler() {
        menuItemListAdapter = new MenuListAdapter(this, menuItemsList);
        customMenuNavigation.setAdapter(menuItemListAdapter);
        mLayoutManager = new LinearLayoutManager(this);
        customMenuNavigation.setLayoutManager(mLayoutManager);
    }

    /**
     * Builds one drawer entry. subMenu is null for a leaf that opens aClass and non-null for a
     * group header.
     */
    private MenuItemsList setMenuItem(Class<?> aClass, String menu, int iconId, List<MenuItemsList> subMenu, boolean withAttendance) {
        MenuItemsList menuItemsList = new MenuItemsList();
        menuItemsList.setaClass(aClass);
        menuItemsList.setIconID(iconId);
        menuItemsList.setMenuName(menu);
        menuItemsList.setSubMenuItemsList(subMenu);
        menuItemsList.setWithAttendance(withAttendance);
        return menuItemsList;
    }

    /**
     * Handles the static XML navigation items. An id with no case only closes the drawer.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {

        switch (menuItem.getItemId()) {
            case R.id.attendance:
                startActivity(new Intent(this, AttendanceActivity.class));
                break;
            case R.id.change_password:
                startActivity(new Intent(this, ChangePassword.class));
                break;
            case R.id.daily_expense:
                startActivity(new Intent(this, DailyExpenseActivity.class));
                break;
            case R.id.order_deliveries:
                startActivity(new Intent(this, SalesListActivity.class));
                break;
            case R.id.tgt_vs_ach:
                startActivity(new Intent(this, BlankActivity.class));
                break;
            case R.id.tour_program:
                startActivity(new Intent(this, Tourprogram.class));
                break;
            case R.id.purchase_closing:
                startActivity(new Intent(this, SubStockistBillingActivity.class));
                break;
            case R.id.stockist_payments:
                startActivity(new Intent(this, BlankActivity.class));
                break;
            case R.id.sale_list:
                startActivity(new Intent(this, SummaryListActivity.class));
                break;
            case R.id.sale_order:
                startActivity(new Intent(this, SaleOrderActivity.class));
                break;
            case R.id.outlet_return:
                // Outlet return opens a chooser dialog instead of starting a screen directly.
                selectReturnTypes();
                break;
            case R.id.sale_activities:
                startActivity(new Intent(this, SalesActActivity.class));
                break;
        }
        mDrawerLayout.closeDrawers();
        // Returning false leaves the click unconsumed, so any other handler for the item still
        // runs after this one.
        return false;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceInstance) {
        super.onPostCreate(savedInstanceInstance);
        // Matches the toggle's indicator to the drawer's open or closed state after the activity
        // has restored its state.
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Lets the toggle adjust its indicator after a rotation or other configuration change.
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * Subclass layouts go inside view_stub so that the drawer frame stays around them. Each call
     * adds another child without removing earlier ones, so calling it twice stacks both layouts.
     */
    @Override
    public void setContentView(int layoutResID) {
        if (view_stub != null) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // view_stub is passed as the parent so the layout's root attributes are resolved
            // against it. attachToRoot is false because addView below attaches the view with
            // explicit match-parent params.
            View cView = layoutInflater.inflate(layoutResID, view_stub, false);
            view_stub.addView(cView, params);
        }
    }

    @Override
    public void setContentView(View view) {
        // Same insertion for a ready-made view, filling view_stub in both directions.
        if (view_stub != null) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            view_stub.addView(view, params);
        }
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // The caller's params are used unchanged here instead of match-parent.
        if (view_stub != null) {
            view_stub.addView(view, params);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toggle consumes the home button click to open or close the drawer. Any other item
        // goes to the superclass.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a two-choice dialog for the return type. Each choice dismisses the dialog first and
     * then starts the stockist or the outlet return screen.
     */
    private void selectReturnTypes() {
        final View mAlertDialogView = LayoutInflater.from(this).inflate(R.layout.return_selection, null);
        AlertDialog.Builder mChartDialogeBulder = new AlertDialog.Builder(this);
        mChartDialogeBulder.setView(mAlertDialogView);

        // show() returns the dialog it creates, which the click listeners below need in order to
        // dismiss it.
        final AlertDialog mChartDialog = mChartDialogeBulder.show();
        TextView stockistReturn = mAlertDialogView.findViewById(R.id.stockist_return);
        TextView outletReturn = mAlertDialogView.findViewById(R.id.outlet_return);
        stockistReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChartDialog.dismiss();
                startActivity(new Intent(BaseActivity.this, StockistReturnActivity.class));
            }
        });
        outletReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChartDialog.dismiss();
                startActivity(new Intent(BaseActivity.this, OutletReturnActivity.class));
            }
        });
    }
}
