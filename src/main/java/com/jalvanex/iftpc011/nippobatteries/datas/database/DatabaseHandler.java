/*
 * Keeps a local SQLite database file, "muktha", for the app. It creates a GPS tracking table, a
 * menu permission table and master-data tables for states, towns, beats, stockists, outlets,
 * schemes, products, reasons, display names and amounts, and the employee's own towns and
 * stockists. The GPS table buffers location fixes: addGPSLocation appends one row per fix,
 * getAllGPSLocations rebuilds every buffered row as a GeoLocationRequest, and truncateGPSLocation
 * empties the buffer. Rows are lost if truncateGPSLocation runs before getAllGPSLocations has read
 * them. Every CREATE statement uses IF NOT EXISTS, so onCreate can be re-run by onUpgrade and
 * truncateGPSLocation without disturbing tables that already exist.
 */
package com.jalvanex.iftpc011.nippobatteries.datas.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.GeoLocation;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.GeoLocationRequest;
import com.jalvanex.iftpc011.nippobatteries.engine.NippoEngine;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * SQLiteOpenHelper opens the file lazily. onCreate runs on the first getWritableDatabase call on a
 * device without the file, and onUpgrade runs when DATABASE_VERSION is raised above the stored
 * version. That onUpgrade drops only the GPS table, so master-data rows survive an upgrade.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    // Database Version
    private static final int DATABASE_VERSION = 1;
    // Database Name
    private static final String DATABASE_NAME = "muktha";
    // Table names
    private static final String TABLE_GPS = "gps_location";
    /**
     * Menu permission table, keyed by menu_id.
     */
    private static final String TABLE_MENUS = "menu_permission";

    // GPS table column names
    private static final String KEY_ID = "id";
    /**
     * GPS columns are created in the order id 0, uid 1, latitude 2, longitude 3, KEY_DATE 4, time
     * 5, battery 6. getAllGPSLocations reads by these positions, so reordering the CREATE
     * statement changes what it parses.
     */
    private static final String KEY_UID = "uid";
    private static final String KEY_LAT = "latitude";
    private static final String KEY_LON = "longitude";
    /**
     * The column this constant names is called stockistName and sits at position 4 of the GPS
     * table.
     */
    private static final String KEY_DATE = "stockistName";
    private static final String KEY_TIME = "time";
    private static final String KEY_BATTERY = "battery";

    /**
     * Columns of the menu permission table: numeric id, slug text and display name.
     */
    private static final String KEY_MENU_ID = "menu_id";
    private static final String KEY_SLUG = "slug";
    private static final String KEY_MENU= "menu_name";

    /**
     * Records only name and version; no file is opened until a database handle is requested.
     */
    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // latitude, longitude and battery have TEXT affinity, so numbers inserted into them are
        // stored as text and must be parsed back when read. id is INTEGER PRIMARY KEY, an alias
        // for rowid, so SQLite assigns it when an insert leaves it out.
        String CREATE_CONTACTS_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_GPS + "("
                + KEY_ID + " INTEGER PRIMARY KEY,"
                + KEY_UID + " INTEGER,"
                + KEY_LAT + " TEXT,"
                + KEY_LON + " TEXT,"
                + KEY_DATE + " TEXT,"
                + KEY_TIME + " TEXT,"
                + KEY_BATTERY + " TEXT" + ")";
        db.execSQL(CREATE_CONTACTS_TABLE);

        String SQL_CREATE_MENUS_PERMISSIONS = "CREATE TABLE IF NOT EXISTS " + TABLE_MENUS + "("
                + KEY_MENU_ID + " INTEGER PRIMARY KEY,"
                + KEY_SLUG + " TEXT,"
                + KEY_MENU + " TEXT" + ")";
        db.execSQL(SQL_CREATE_MENUS_PERMISSIONS);

        // The master-data tables use MySQL-style types, which SQLite maps by affinity: int(11)
        // gives INTEGER, varchar(n) and longtext give TEXT, double gives REAL, datetime gives
        // NUMERIC. Length limits such as varchar(150) are not enforced. The text default '1' is
        // stored as integer 1 in INTEGER-affinity columns. No master table declares a primary key
        // or UNIQUE constraint, so inserting the same id twice yields two rows.
        String SQL_CREATE_STATES_TABLE = "CREATE TABLE IF NOT EXISTS `states_tbl` (" +
                "`state_id` int(11) NOT NULL," +
                "`state_name` varchar(150) NOT NULL, " +
                "`short_name` varchar(10) NOT NULL, " +
                "`createdOn` datetime NOT NULL DEFAULT CURRENT_TIMESTAMP, " +
                "`createdBy` int(11) NOT NULL DEFAULT '1', " +
                "`updatedOn` datetime NOT NULL DEFAULT CURRENT_TIMESTAMP, " +
                "`updatedBy` int(11) NOT NULL DEFAULT '1', " +
                "`loc_id` int(11) NOT NULL DEFAULT '1'," +
                "`org_id` int(11) NOT NULL DEFAULT '1'," +
                "`cmpy_id` int(11) NOT NULL DEFAULT '1'" +
                ")";
        db.execSQL(SQL_CREATE_STATES_TABLE);


        String BEAT_TABLE = "CREATE TABLE IF NOT EXISTS `beat_tbl` ( " +
                "`beat_id` int(11) NOT NULL, " +
                "`town_id` int(11) NOT NULL, " +
                "`beat_name` varchar(200) NOT NULL, " +
                "`beat_description` longtext NOT NULL, " +
                "`createdOn` datetime NOT NULL DEFAULT CURRENT_TIMESTAMP, " +
                "`createdBy` int(11) NOT NULL DEFAULT '1', " +
                "`updatedOn` datetime NOT NULL DEFAULT CURRENT_TIMESTAMP, " +
                "`updatedBy` int(11) NOT NULL DEFAULT '1', " +
                "`loc_id` int(11) NOT NULL DEFAULT '1'," +
                "`org_id` int(11) NOT NULL DEFAULT '1'," +
                "`cmpy_id` int(11) NOT NULL DEFAULT '1'" +
                ")";
        db.execSQL(BEAT_TABLE);


        // Here state_id is varchar(11), giving TEXT affinity, while states_tbl.state_id has
        // INTEGER affinity. When the two are compared, SQLite applies numeric affinity to the text
        // side, so '5' matches 5.
        String TOWN_TABLE = "CREATE TABLE IF NOT EXISTS `town_tbl` (" +
                "`town_id` int(11) NOT NULL," +
                "`state_id` varchar(11) NOT NULL, " +
                "`state_name` varchar(5) NOT NULL," +
                "`town_name` varchar(150) NOT NULL, " +
                "`town_code` varchar(45) NOT NULL, " +
                "`population` int(11) NOT NULL, " +
                "`createdOn` datetime NOT NULL DEFAULT CURRENT_TIMESTAMP, " +
                "`createdBy` int(11) NOT NULL DEFAULT '1', " +
                "`updatedOn` datetime NOT NULL DEFAULT CURRENT_TIMESTAMP, " +
                "`updatedBy` int(11) NOT NULL DEFAULT '1', " +
                "`loc_id` int(11) NOT NULL DEFAULT '1'," +
                "`org_id` int(11) NOT NULL DEFAULT '1'," +
                "`cmpy_id` int(11) NOT NULL DEFAULT '1'" +
                ")";
        db.execSQL(TOWN_TABLE);

        // Links each stockist to a town through town_id; super_id defaults to 1 when an insert
        // omits it.
        String STOCKIST_TABLE = "CREATE TABLE IF NOT EXISTS `stockist_tbl` (" +
                "`stockist_id` int(11) NOT NULL," +
                "`super_id` int(11) NOT NULL DEFAULT '1', " +
                "`stockist_category_id` int(11) NOT NULL," +
                "`stockist_name` varchar(150) NOT NULL, " +
                "`stockist_description` longtext NOT NULL," +
                "`stock_code` varchar(45) NOT NULL, " +
                "`town_id` int(11) NOT NULL," +
                "`createdOn` datetime NOT NULL DEFAULT CURRENT_TIMESTAMP, " +
                "`createdBy` int(11) NOT NULL DEFAULT '1', " +
                "`updatedOn` datetime NOT NULL DEFAULT CURRENT_TIMESTAMP, " +
                "`updatedBy` int(11) NOT NULL DEFAULT '1', " +
                "`loc_id` int(11) NOT NULL DEFAULT '1'," +
                "`org_id` int(11) NOT NULL DEFAULT '1'," +
                "`cmpy_id` int(11) NOT NULL DEFAULT '1'" +
                ")";
        db.execSQL(STOCKIST_TABLE);

        // Each outlet belongs to a beat via beat_id and carries its own integer margin.
        String OUTLET_TABLE = "CREATE TABLE IF NOT EXISTS `outlet_tbl` ( " +
                "`outlet_id` int(11) NOT NULL, " +
                "`beat_id` int(11) NOT NULL," +
                "`type_id` int(11) NOT NULL, " +
                "`category_id` int(11) NOT NULL, " +
                "`margin` int(11) NOT NULL," +
                "`outlet_name` varchar(150) NOT NULL, " +
                "`outlet_address` longtext NOT NULL," +
                "`createdOn` datetime NOT NULL DEFAULT CURRENT_TIMESTAMP, " +
                "`createdBy` int(11) NOT NULL DEFAULT '1', " +
                "`updatedOn` datetime NOT NULL DEFAULT CURRENT_TIMESTAMP, " +
                "`updatedBy` int(11) NOT NULL DEFAULT '1', " +
                "`loc_id` int(11) NOT NULL DEFAULT '1'," +
                "`org_id` int(11) NOT NULL DEFAULT '1'," +
                "`cmpy_id` int(11) NOT NULL DEFAULT '1'" +
                ")";
        db.execSQL(OUTLET_TABLE);

        String SCHEME_TABLE = "CREATE TABLE IF NOT EXISTS `schemes_tbl` ( " +
                "`scheme_id` int(11) NOT NULL," +
                "`scheme_value` double NOT NULL, " +
                "`scheme_description` longtext NOT NULL," +
                "`createdOn` datetime NOT NULL DEFAULT CURRENT_TIMESTAMP, " +
                "`createdBy` int(11) NOT NULL DEFAULT '1', " +
                "`updatedOn` datetime NOT NULL DEFAULT CURRENT_TIMESTAMP, " +
                "`updatedBy` int(11) NOT NULL DEFAULT '1', " +
                "`loc_id` int(11) NOT NULL DEFAULT '1'," +
                "`org_id` int(11) NOT NULL DEFAULT '1'," +
                "`cmpy_id` int(11) NOT NULL DEFAULT '1'" +
                ")";
        db.execSQL(SCHEME_TABLE);

        String PRODUCT_TABLE = "CREATE TABLE IF NOT EXISTS `product_tbl` ( " +
                "`product_id` int(11) NOT NULL," +
                "`product_name` varchar(150) NOT NULL, " +
                "`product_code` varchar(150) NOT NULL, " +
                "`product_description` longtext NOT NULL," +
                "`hsn_code` varchar(150) NOT NULL, " +
                "`gst` int(11) NOT NULL, " +
                "`price` double NOT NULL DEFAULT '0'," +
                "`createdOn` datetime NOT NULL DEFAULT CURRENT_TIMESTAMP, " +
                "`createdBy` int(11) NOT NULL DEFAULT '1', " +
                "`updatedOn` datetime NOT NULL DEFAULT CURRENT_TIMESTAMP, " +
                "`updatedBy` int(11) NOT NULL DEFAULT '1', " +
                "`loc_id` int(11) NOT NULL DEFAULT '1'," +
                "`org_id` int(11) NOT NULL DEFAULT '1'," +
                "`cmpy_id` int(11) NOT NULL DEFAULT '1'" +
                ")";

        db.execSQL(PRODUCT_TABLE);

        String RESION_TABLE = "CREATE TABLE IF NOT EXISTS `outlet_reason` ( " +
                "`outlet_reason_id` int(11) NOT NULL, " +
                "`outlet_reason` longtext NOT NULL," +
                "`createdOn` datetime NOT NULL DEFAULT CURRENT_TIMESTAMP, " +
                "`createdBy` int(11) NOT NULL DEFAULT '1', " +
                "`updatedOn` datetime NOT NULL DEFAULT CURRENT_TIMESTAMP, " +
                "`updatedBy` int(11) NOT NULL DEFAULT '1', " +
                "`loc_id` int(11) NOT NULL DEFAULT '1'," +
                "`org_id` int(11) NOT NULL DEFAULT '1'," +
                "`cmpy_id` int(11) NOT NULL DEFAULT '1'" +
                ")";

        db.execSQL(RESION_TABLE);

        String REASON_TABLE = "CREATE TABLE IF NOT EXISTS `attendance_reason` ( " +
                "`attendance_reason_id` int(11) NOT NULL, " +
                "`attendance_reason` longtext NOT NULL," +
                "`createdOn` datetime NOT NULL DEFAULT CURRENT_TIMESTAMP, " +
                "`createdBy` int(11) NOT NULL DEFAULT '1', " +
                "`updatedOn` datetime NOT NULL DEFAULT CURRENT_TIMESTAMP, " +
                "`updatedBy` int(11) NOT NULL DEFAULT '1', " +
                "`loc_id` int(11) NOT NULL DEFAULT '1'," +
                "`org_id` int(11) NOT NULL DEFAULT '1'," +
                "`cmpy_id` int(11) NOT NULL DEFAULT '1'" +
                ")";

        db.execSQL(REASON_TABLE);

        String NAMES_TABLE = "CREATE TABLE IF NOT EXISTS `display_name` ( " +
                "`display_name_id` int(11) NOT NULL, " +
                "`display_name` varchar(250) NOT NULL," +
                "`createdOn` datetime NOT NULL DEFAULT CURRENT_TIMESTAMP, " +
                "`createdBy` int(11) NOT NULL DEFAULT '1', " +
                "`updatedOn` datetime NOT NULL DEFAULT CURRENT_TIMESTAMP, " +
                "`updatedBy` int(11) NOT NULL DEFAULT '1', " +
                "`loc_id` int(11) NOT NULL DEFAULT '1'," +
                "`org_id` int(11) NOT NULL DEFAULT '1'," +
                "`cmpy_id` int(11) NOT NULL DEFAULT '1'" +
                ")";

        db.execSQL(NAMES_TABLE);

        String AMOUNT_TABLE = "CREATE TABLE IF NOT EXISTS `display_amount` ( " +
                "`display_amount_id` int(11) NOT NULL, " +
                "`display_amount` int(11) NOT NULL," +
                "`createdOn` datetime NOT NULL DEFAULT CURRENT_TIMESTAMP, " +
                "`createdBy` int(11) NOT NULL DEFAULT '1', " +
                "`updatedOn` datetime NOT NULL DEFAULT CURRENT_TIMESTAMP, " +
                "`updatedBy` int(11) NOT NULL DEFAULT '1', " +
                "`loc_id` int(11) NOT NULL DEFAULT '1'," +
                "`org_id` int(11) NOT NULL DEFAULT '1'," +
                "`cmpy_id` int(11) NOT NULL DEFAULT '1'" +
                ")";

        db.execSQL(AMOUNT_TABLE);

        // The employee's mapped towns and stockists carry no audit columns, only the mapping id
        // plus codes, names and population or category.
        String EMP_TOWNS_TABLE = "CREATE TABLE IF NOT EXISTS `emp_towns` ( " +
                "`map_town_id` int(11) NOT NULL, " +
                "`town_id` int(11) NOT NULL, " +  "`town_code` varchar(150) NOT NULL, " +  "`town_name` varchar(150) NOT NULL, " +  "`population` int(11) NOT NULL" + ")";

        db.execSQL(EMP_TOWNS_TABLE);

        String EMP_STOCKIST_TABLE = "CREATE TABLE IF NOT EXISTS `emp_stockist` ( " +
                "`map_town_id` int(11) NOT NULL, " +
                "`stockist_id` int(11) NOT NULL, " +  "`stockist_name` varchar(150) NOT NULL, " +
                "`stock_code` varchar(150) NOT NULL," +
                "`category_id` int(11) NOT NULL" +
                ")";

        db.execSQL(EMP_STOCKIST_TABLE);

    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_GPS);

        // Create tables again
        onCreate(db);
    }

    /**
     * Appends one fix and sets only latitude, longitude, battery and time. uid and the position-4
     * column stay NULL, and id is assigned by SQLite.
     */
    public void addGPSLocation(GeoLocationRequest geoLocationRequest) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put(KEY_LAT, geoLocationRequest.getGeoLocation().getLatitude()); // geolocation Latitude
        values.put(KEY_LON, geoLocationRequest.getGeoLocation().getLongitude()); // geolocation Longitude
        values.put(KEY_BATTERY, geoLocationRequest.getBattery()); // battery level

        Calendar currentTime = Calendar.getInstance();
        // The time is taken when the row is inserted, using NippoEngine's server-format conversion
        // of the device's current Calendar.
        values.put(KEY_TIME, NippoEngine.myInstance.getServerDateTime(currentTime)); // current time


        // Inserting Row
        db.insert(TABLE_GPS, null, values);
        // The helper reopens a fresh connection on the next getWritableDatabase call.
        db.close(); // Closing database connection
    }

    /**
     * DELETE removes every row but keeps the table. The following onCreate only re-runs IF NOT
     * EXISTS statements, which do nothing when all tables are present.
     */
    public void truncateGPSLocation() {
         SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DELETE FROM "+ TABLE_GPS);
                // Create tables again
                onCreate(db);
    }

    // Getting all stored GPS locations
    public List<GeoLocationRequest> getAllGPSLocations() {
        // Stays empty when the table has no rows.
        List<GeoLocationRequest> geoLocationList = new ArrayList<GeoLocationRequest>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_GPS;

        // The query has no ORDER BY, so list order is whatever order SQLite returns the rows in.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // The finally block closes the cursor even when parsing a row throws.
        try {

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                GeoLocationRequest geoLocationRequest = new GeoLocationRequest();

                GeoLocation geoLocation = new GeoLocation();
                // Positions 2 and 3 hold latitude and longitude text; for example "12.9716"
                // becomes 12.9716. parseDouble throws NullPointerException on a NULL cell and
                // NumberFormatException on non-numeric text.
                geoLocation.setLatitude(Double.parseDouble(cursor.getString(2)));
                geoLocation.setLongitude(Double.parseDouble(cursor.getString(3)));
                geoLocationRequest.setGeoLocation(geoLocation);
                // Tracking is not stored in the table, so every rebuilt request is marked true.
                geoLocationRequest.setTracking(true);
                // Position 5 is the time text written by addGPSLocation.
                geoLocationRequest.setTimestamp(cursor.getString(5));
                // Battery is read from position 6. An integer inserted as 45 is stored as the text
                // "45" and parses back to 45; any text that is not an integer makes parseInt
                // throw, which aborts the whole read.
                geoLocationRequest.setBattery(Integer.parseInt(cursor.getString(6)));

                // Adding location to list
                geoLocationList.add(geoLocationRequest);
            } while (cursor.moveToNext());
        }
        } finally {
            cursor.close();
        }

        // return location list
        return geoLocationList;
    }
}
