/*
 * Displays the dashboard tiles and gates navigation on today's attendance. A tap on a tile's
 * layout or icon queries the local Realm store for an AttendanceLocal record with today's date. If
 * one exists, the session is marked enabled and the tile's activity starts; if not, loadMenu asks
 * the server. The server reply stores the enable flag and server time in SessionManager and opens
 * the activity only when enabled. When the reply reports logout, a location update is sent, after
 * which the session ends and the login screen opens. One ProgressDialog is shared by both
 * requests.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.dashboard;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvanex.iftpc011.nippobatteries.R;
import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.GeoLocation;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.GeoLocationRequest;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AttendanceLocal;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.GeoLocationResponse;
import com.jalvanex.iftpc011.nippobatteries.datas.remote.MenuListResponse;
import com.jalvanex.iftpc011.nippobatteries.datas.remote.UserAPICall;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.engine.RetroFitEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.login.LoginActivity;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardListAdapter extends RecyclerView.Adapter<DashboardListAdapter.MyViewHolder> {

  /**
   * The constructor replaces this empty list with the caller's list, so later changes to the
   * caller's list change what the adapter shows.
   */
  private List<DashboardItemsList> cartList = new ArrayList<>();
  private Context context;
  SessionManager sessionManager;
  private ProgressDialog pDialog;
  /**
   * Formatted once, in the constructor, so every attendance lookup compares against the day the
   * adapter was built for as long as it lives.
   */
  String datess;
  Realm realm;

  public class MyViewHolder extends RecyclerView.ViewHolder {
    TextView menuName;
    ImageView icon;
    CardView menuLayout;
    LinearLayout layout;

    public MyViewHolder(View view) {
      super(view);
      icon = (ImageView) view.findViewById(R.id.image);
      menuName = (TextView) view.findViewById(R.id.menu_name);
      menuLayout = (CardView) view.findViewById(R.id.menu_layout);
      layout = (LinearLayout) view.findViewById(R.id.layout);
    }
  }

  public DashboardListAdapter(Context context, List<DashboardItemsList> cartList) {
    this.context = context;
    this.cartList = cartList;
    this.sessionManager = new SessionManager();
    pDialog = NippoEngine.myInstance.getProgDialog(context);
    // A Realm instance is confined to the thread that opened it. The click listeners query it on
    // the UI thread, the same thread onCreate builds the adapter on.
    realm=Realm.getDefaultInstance();
    datess=new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.dashboard_list, parent, false);
    return new MyViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(final MyViewHolder holder, int position) {
    final DashboardItemsList item = cartList.get(position);
    holder.icon.setImageDrawable(context.getResources().getDrawable(item.getIconID()));
    // A colorID of 0 means no tint. All four dashboard tiles pass a nonzero color, so each icon is
    // tinted.
    if (item.getColorID() != 0) {
      holder.icon.setColorFilter(context.getResources().getColor(item.getColorID()));
    }
    holder.menuName.setText(item.getMenuName());
    // The layout and the icon get identical listeners, so a tap on either runs the same attendance
    // check.
    holder.layout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Log.d("classname",""+item.getaClass());
        // Matches the date string exactly, so stored AttendanceLocal dates must use the same
        // yyyy-MM-dd form as datess to be found.
        RealmResults<AttendanceLocal> localRealmResults = realm.where(AttendanceLocal.class)
                .equalTo("date", datess)
                .findAll();

        // Any matching record at all counts as attendance. In that case the server is skipped and
        // the session is marked enabled locally.
        if(localRealmResults.size()!=0) {
            sessionManager.setEnable(true,context);
             context.startActivity(new Intent(context, item.getaClass()));
        }
        else {
          loadMenu(item);
        }

      }
    });
    holder.icon.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        RealmResults<AttendanceLocal> localRealmResults = realm.where(AttendanceLocal.class)
                .equalTo("date", datess)
                .findAll();

        if(localRealmResults.size()!=0) {
          sessionManager.setEnable(true,context);
          context.startActivity(new Intent(context, item.getaClass()));
        }
        else {
          loadMenu(item);
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    return cartList.size();
  }

  public void loadMenu(final DashboardItemsList item)
  {
    // When there is no network, no request is sent and only a snackbar is shown, so the tile does
    // not open.
    if(NippoEngine.myInstance.isNetworkAvailable(context)) {
      pDialog.show();
      try {
        RetroFitEngine.getRetrofit()
                .create(UserAPICall.class)
                .menu(sessionManager.getToken(context))
                .enqueue(new Callback<MenuListResponse>() {
                  @Override public void onResponse(Call<MenuListResponse> call,
                      Response<MenuListResponse> response) {
                    // Only status 200 is read. Any other status, or a failure, just dismisses the
                    // dialog and leaves the session flags unchanged.
                    if (response.code() == 200) {
                      MenuListResponse menuListResponse = response.body();
                      // The flag is saved before the branch, so other screens see the server's
                      // decision even when the activity is not opened.
                      boolean enable=response.body().isEnable();
                      sessionManager.setEnable(enable,context);
                      sessionManager.setServerTime(response.body().getServerTime(),context);
                      if(enable)
                      {
                        context.startActivity(new Intent(context, item.getaClass()));
                      } else {
                        Toast.makeText(context,"You Cannot Start Your Attendance",Toast.LENGTH_SHORT).show();
                      }
                      // The logout check runs after the navigation attempt. An enabled reply can
                      // therefore open the activity and then also start updateGeoLocation, which
                      // ends the session.
                      if(response.body().isLogout())
                      {
                        updateGeoLocation();
                      }
                      // The dialog is shared, so this dismiss also hides the dialog that
                      // updateGeoLocation has just shown while its request is still pending.
                      pDialog.dismiss();
                    } else {

                      pDialog.dismiss();
                    }
                  }

                  @Override public void onFailure(Call<MenuListResponse> call, Throwable t) {
                    pDialog.dismiss();
                  }
                });
      }catch (Exception e)
      {
        ;
      }
    }
    else
    {
      NippoEngine.myInstance.snackbarNoInternet(context);
    }
  }

  /**
   * Sends latitude and longitude of zero with tracking off and the current battery percentage. Any
   * HTTP response, whatever its status, then ends the session. A failed request does nothing.
   */
  private void updateGeoLocation() {
    // This local shadows the field, so the token is read through a fresh SessionManager instead of
    // the adapter's own.
    SessionManager sessionManager=new SessionManager();
    pDialog.show();
    GeoLocationRequest geoLocationRequest=new GeoLocationRequest();
    GeoLocation geoLocation=new GeoLocation();
    geoLocation.setLatitude(Double.valueOf(0));
    geoLocation.setLongitude(Double.valueOf(0));
    geoLocationRequest.setGeoLocation(geoLocation);
    geoLocationRequest.setTracking(false);
    geoLocationRequest.setBattery(getBatteryPercentage(context));
    RetroFitEngine.getRetrofit()
            .create(UserAPICall.class)
            .updateGeoLocation(sessionManager.getToken(context),geoLocationRequest)
            .enqueue(new Callback<GeoLocationResponse>() {
              @Override public void onResponse(Call<GeoLocationResponse> call,
                                               Response<GeoLocationResponse> response) {
                pDialog.dismiss();
                sessionOut();
              }

              @Override public void onFailure(Call<GeoLocationResponse> call, Throwable t) {
              }
            });
  }

  public static int getBatteryPercentage(Context context) {

    // Passing a null receiver registers nothing and simply returns the sticky
    // ACTION_BATTERY_CHANGED intent, which may be null.
    Intent iBatteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

    // Sticky broadcast may be missing; both values then fall back to -1
    int level = iBatteryIntent != null ? iBatteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) : -1;
    int scale = iBatteryIntent != null ? iBatteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1) : -1;

    // Float division followed by truncation. A level of 45 with a scale of 100 gives 0.45 and
    // returns 45, and a ratio of 0.999 gives 99.9, which truncates to 99.
    float batteryPct = level / (float) scale;


    return (int) (batteryPct * 100);
  }



  /**
   * Clears the stored session first, then opens LoginActivity with CLEAR_TASK and NEW_TASK. That
   * removes the task's earlier activities so Back cannot return to them, and NEW_TASK also lets
   * startActivity work from a non-activity context.
   */
  private void sessionOut() {
    sessionManager.logoutSession(context);
    Intent intent = new Intent(context, LoginActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
        | Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }
}
