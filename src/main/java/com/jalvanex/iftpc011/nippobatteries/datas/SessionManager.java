/*
 * Keeps the signed-in user's session in one private SharedPreferences file named "Muktha". It also
 * keeps the user's current choices of town, stockist, state, beat, and outlet with margin, plus
 * work start and end times, flags and a cached image. Every method opens that same file, so
 * setters and getters share state only through it, and a value written by one method is seen by
 * the matching getter on any later call. Each setter ends with commit(), which writes
 * synchronously on the calling thread. Getters return fallbacks (0, null, false, or 2 for store
 * type) when a key was never written or after logoutSession wipes the file.
 */
package com.jalvanex.iftpc011.nippobatteries.datas;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.IDName;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;
import com.jalvanex.iftpc011.nippobatteries.ui.login.LoginResponse;

public class SessionManager {


    /**
     * Saves the login result. Employee id, role and employee number are turned into strings with +
     * "". getUserData reads these same keys back and converts them, so both methods must keep the
     * key names in step.
     */
    public void setPreferences(Context context, LoginResponse loginResponse) {
        // Mode 0 is Context.MODE_PRIVATE, so the file belongs to this app alone; every method in
        // the class uses this same name and mode.
        SharedPreferences preferences = context.getSharedPreferences("Muktha", 0);
        SharedPreferences.Editor spe = preferences.edit();
        spe.putString("Token", loginResponse.getMToken());
        spe.putString("EmployeeId", loginResponse.getEmployeeId() + "");
        spe.putString("Username", loginResponse.getFirstName());
        spe.putString("Role", loginResponse.getUserType() + "");
        spe.putString("Number", loginResponse.getEmployee_number() + "");
        // commit() finishes the write before returning, so a getter called right afterwards sees
        // all five values together.
        spe.commit();
    }

    public String getUserName(Context context){
        SharedPreferences prefs =context.getSharedPreferences("Muktha", 0);
        // Returns the first name saved by setPreferences, or null before any login or after
        // logoutSession.
        String username = prefs.getString("Username", null);
        return username;
    }

    /**
     * Stores the chosen town's id and name under townID and promotorNam, the two keys getTownData
     * reads back.
     */
    public void setSaleTown(Context context,int id,String townname) {
        SharedPreferences preferences = context.getSharedPreferences("Muktha", 0);
        SharedPreferences.Editor spe = preferences.edit();
        spe.putInt("townID",id);
        spe.putString("promotorNam",townname);
        spe.commit();

    }

    public IDName getTownData(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Muktha", 0);

        IDName townName=new IDName();
        // An id of 0 and a null name mean no town has been stored yet.
        townName.setId(prefs.getInt("townID",0));
        townName.setName(prefs.getString("promotorNam",null));

        return townName;
    }

    /**
     * Stores the chosen stockist's id and name as a pair read back by getStockistData.
     */
    public void setStockist(Context context,int id, String stocisName) {
        SharedPreferences preferences = context.getSharedPreferences("Muktha", 0);
        SharedPreferences.Editor spe = preferences.edit();
        spe.putInt("stockistID",id);
        spe.putString("stockistName",stocisName);
        spe.commit();

    }

    public IDName getStockistData(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Muktha", 0);

        IDName stockistDetails=new IDName();
        // Falls back to 0 and null when no stockist was set.
        stockistDetails.setId(prefs.getInt("stockistID",0));
        stockistDetails.setName(prefs.getString("stockistName",null));
        return stockistDetails;
    }


    /**
     * Stores the chosen state under StateID and stateName. The key letter case differs from the
     * town and beat keys, so any reader must use these exact strings.
     */
    public void setStateID(Context context,int id,String stateName) {
        SharedPreferences preferences = context.getSharedPreferences("Muktha", 0);
        SharedPreferences.Editor spe = preferences.edit();
        spe.putInt("StateID",id);
        spe.putString("stateName",stateName);
        spe.commit();

    }

    /**
     * Stores the chosen beat's id and name, read back as a pair by getBeatData.
     */
    public void setBeatID(Context context,int beatID,String beatName) {
        SharedPreferences preferences = context.getSharedPreferences("Muktha", 0);
        SharedPreferences.Editor spe = preferences.edit();
        spe.putInt("beatID",beatID);
        spe.putString("beatName",beatName);
        spe.commit();

    }

    public IDName getBeatData(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Muktha", 0);

        IDName beatDetails=new IDName();
        beatDetails.setId(prefs.getInt("beatID",0));
        beatDetails.setName(prefs.getString("beatName",null));
        return beatDetails;
    }



    /**
     * Writes outlet id, name and margin in one commit, so getOutletData returns a matching triple.
     */
    public void setOutletID(Context context,int id,String OulName,int margin) {
        SharedPreferences preferences = context.getSharedPreferences("Muktha", 0);
        SharedPreferences.Editor spe = preferences.edit();
        spe.putInt("outletID",id);
        spe.putString("outletName",OulName);
        spe.putInt("margin",margin);
        spe.commit();

    }

    /**
     * Updates only margin and outletName; outletID keeps whatever setOutletID last stored.
     */
    public void setMargin(Context context,int margin , String OutName) {
        SharedPreferences preferences = context.getSharedPreferences("Muktha", 0);
        SharedPreferences.Editor spe = preferences.edit();
        spe.putInt("margin",margin);
        spe.putString("outletName",OutName);
        spe.commit();

    }

    /**
     * Example: after setOutletID(ctx, 12, "A", 5) and then setMargin(ctx, 8, "B"), this returns id
     * 12, name "B", margin 8.
     */
    public IDName getOutletData(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Muktha", 0);

        IDName outletDetails=new IDName();
        outletDetails.setId(prefs.getInt("outletID",0));
        outletDetails.setName(prefs.getString("outletName",null));
        outletDetails.setMargin(prefs.getInt("margin",0));

        return outletDetails;
    }




    public String getToken(Context context){
        SharedPreferences prefs =context.getSharedPreferences("Muktha", 0);
        // Null until setPreferences has run, and again after logoutSession.
        String token = prefs.getString("Token", null);
        return token;
    }

    /**
     * Rebuilds a LoginResponse from the strings setPreferences stored. The value saved from
     * getMToken() under Token is placed into the FCM token field. EmployeeId goes through
     * NippoEngine's convertStringToInt, which is passed null when no login is stored.
     */
    public LoginResponse getUserData(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Muktha", 0);

        LoginResponse loginDetails=new LoginResponse();
        loginDetails.setEmployeeId(NippoEngine.myInstance.convertStringToInt(prefs.getString("EmployeeId", null)));
        loginDetails.setUserType(prefs.getString("Role", null));
        loginDetails.setFirstName(prefs.getString("Username", null));
        loginDetails.setFcmToken(prefs.getString("Token", null));
        loginDetails.setEmployee_number(prefs.getString("Number", null));

        return loginDetails;
    }

    /**
     * Removes every key in the file, not only login data. Selections, work times, flags, app code
     * and image are all reset, so each getter returns its default.
     */
    public void logoutSession(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Muktha", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * The start time is kept exactly as the string passed in; no parsing or format check happens
     * here.
     */
    public void setStartEmployeeWorkTime(String startTime,Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Muktha", 0);
        SharedPreferences.Editor spe = prefs.edit();
        spe.putString("startTime", startTime);
        spe.commit();
    }

    /**
     * Stores the app code string, read back by getAppcode; null until set.
     */
    public void setAppversion(String appCode,Context context){
        SharedPreferences prefs = context.getSharedPreferences("Muktha", 0);
        SharedPreferences.Editor spe = prefs.edit();
        spe.putString("app_code", appCode);
        spe.commit();
    }

    public String getAppcode(Context context) {
        SharedPreferences prefs =context.getSharedPreferences("Muktha", 0);
        String versionCode = prefs.getString("app_code", null);

        return versionCode;
    }



    public String notification(Context context){
        SharedPreferences prefs =context.getSharedPreferences("Muktha", 0);
        String notification = prefs.getString("notification", null);
        return notification;
    }

    /**
     * Stores the notification text that notification() returns.
     */
    public void setNotify(String notification,Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Muktha", 0);
        SharedPreferences.Editor spe = prefs.edit();
        spe.putString("notification", notification);
        spe.commit();
    }




    /**
     * Under the SharedPreferences.Editor contract, putString with null removes the key, so
     * getStartTime returns null afterwards.
     */
    public void setStartEmployeeNull(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Muktha", 0);
        SharedPreferences.Editor spe = prefs.edit();
        spe.putString("startTime", null);
        spe.commit();
    }

    public void setEndEmployeeWorkTime(String endTime,Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Muktha", 0);
        SharedPreferences.Editor spe = prefs.edit();
        spe.putString("endTime", endTime);
        spe.commit();
    }

    /**
     * Same removal as setStartEmployeeNull, applied to endTime.
     */
    public void setEndEmployeeNull(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Muktha", 0);
        SharedPreferences.Editor spe = prefs.edit();
        spe.putString("endTime", null);
        spe.commit();
    }

    public String getStartTime(Context context) {
        SharedPreferences prefs =context.getSharedPreferences("Muktha", 0);
        String start_time = prefs.getString("startTime", null);
        return start_time;
    }

    public String getEndTime(Context context){
        SharedPreferences prefs =context.getSharedPreferences("Muktha", 0);
        String end_time = prefs.getString("endTime", null);
        return end_time;
    }

    public void setStoreType(int type,Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Muktha", 0);
        SharedPreferences.Editor spe = prefs.edit();
        spe.putInt("storeType", type);
        spe.commit();
    }

    public int getStoreType(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Muktha", 0);
        // Returns 2 when setStoreType was never called or after logout.
        return prefs.getInt("storeType", 2);
    }

    /**
     * Only ever sets the flag to true. Within this class, only logoutSession's clear() brings
     * getSync back to false.
     */
    public void setSync(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Muktha", 0);
        SharedPreferences.Editor spe = prefs.edit();
        spe.putBoolean("sync", true);
        spe.commit();
    }

    public boolean getSync(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Muktha", 0);
        return prefs.getBoolean("sync", false);

    }

    /**
     * Stores the kilometre reading as text, unparsed.
     */
    public void setUserKm(String kilometer, Context context){
        SharedPreferences prefs = context.getSharedPreferences("Muktha", 0);
        SharedPreferences.Editor spe = prefs.edit();
        spe.putString("kilometer", kilometer);
        spe.commit();
    }

    public String getUserKm(Context context) {
        SharedPreferences prefs =context.getSharedPreferences("Muktha", 0);
        String kilometer = prefs.getString("kilometer", null);
        return kilometer;
    }

    public void setServerTime(String time, Context context){
        SharedPreferences prefs = context.getSharedPreferences("Muktha", 0);
        SharedPreferences.Editor spe = prefs.edit();
        spe.putString("server_time", time);
        spe.commit();
    }

    public String getServerTime(Context context) {
        SharedPreferences prefs =context.getSharedPreferences("Muktha", 0);
        String time = prefs.getString("server_time", null);
        return time;
    }

    /**
     * Stores the enable flag; getEnable falls back to false.
     */
    public void setEnable(boolean enable,Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Muktha", 0);
        SharedPreferences.Editor spe = prefs.edit();
        spe.putBoolean("enable", enable);
        spe.commit();
    }

    public boolean getEnable(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Muktha", 0);
        return prefs.getBoolean("enable", false);

    }

    /**
     * Stores the Base64 image text and its file name in one commit. getImg returns only the image
     * part.
     */
    public void setImg(String base64image,String name , Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Muktha", 0);
        SharedPreferences.Editor spe = prefs.edit();
        spe.putString("image", base64image);
        spe.putString("filename", name);
        spe.commit();
    }

    public String getImg(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Muktha", 0);
        return prefs.getString("image", null);
    }

    /**
     * Stores the pre_plan flag; getPlan falls back to false.
     */
    public void setPlan(boolean status,Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Muktha", 0);
        SharedPreferences.Editor spe = prefs.edit();
        spe.putBoolean("pre_plan", status);
        spe.commit();
    }

    public boolean getPlan(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Muktha", 0);
        return prefs.getBoolean("pre_plan", false);
    }

    /**
     * Stores the no_outlet_visit flag; getNoOutlet falls back to false when unset.
     */
    public void setNoOutlet(boolean status ,  Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Muktha", 0);
        SharedPreferences.Editor spe = prefs.edit();
        spe.putBoolean("no_outlet_visit",status);
        spe.commit();
    }

    public boolean getNoOutlet(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Muktha", 0);
        return prefs.getBoolean("no_outlet_visit", false);
    }





}
