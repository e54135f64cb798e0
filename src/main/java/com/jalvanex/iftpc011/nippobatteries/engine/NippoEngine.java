/*
 * Collects the app's shared helper routines on one eagerly built instance, myInstance, alongside a
 * few static ones: date parsing and formatting between many string patterns, lenient number
 * parsing, money totals and line amounts, and builders that turn picked lists into display text or
 * comma-separated id strings. The instance also carries selections that screens share through it,
 * such as the margin percent and the selected product positions. The line-amount methods read
 * marginSelected and the session's store type, and the order path also subtracts
 * SaleOrderActivity's static discount, so those need their values before any amount is computed.
 * Most string-to-date helpers answer a ParseException with an empty string or the current moment
 * instead of throwing. setGPSReminder and cancelGPSReminder pair up through one request code to
 * schedule, or stop, an hourly broadcast.
 */
package com.jalvanex.iftpc011.nippobatteries.engine;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.design.widget.Snackbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.jalvanex.iftpc011.nippobatteries.datas.SessionManager;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.ItemLists;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.ItemProduct;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.ReturnProducts;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.EveryDayList;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.ProductList;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.ZoneListRespose;
import com.jalvanex.iftpc011.nippobatteries.helpers.CustomTypefaceSpan;
import com.jalvanex.iftpc011.nippobatteries.ui.IncentiveReport.IncentiveItem;
import com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest.Forwardto;
import com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.model.ValueModel;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.model.PurchaseItemLists;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.SaleOrderActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.BeatList;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.OutletLists;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.StockistList;

import java.io.IOException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

/**
 * Static and instance helpers live side by side; screens share the public selection fields only
 * when they all go through myInstance.
 */
public class NippoEngine {

    /**
     * Created when the class loads; any value a screen stores on it stays visible to every other
     * caller until it is replaced.
     */
    public static NippoEngine myInstance = new NippoEngine();
    /**
     * Used as the request code both for the PendingIntent built in setGPSReminder and for the one
     * rebuilt in cancelGPSReminder; with the same code and target class the two intents match,
     * which is what lets the cancel reach the scheduled alarm.
     */
    public static final int DAILY_REMINDER_REQUEST_CODE = 100;
    public Calendar commonCalender;
    public EveryDayList itemToEdit;
    public OutletLists outlets;
    /**
     * Margin percent used by the line-amount methods when the session's store type is 1; it starts
     * at 0, so until set those amounts equal MRP times quantity.
     */
    public Integer marginSelected = 0;
    /**
     * Positions kept by setProductSelected; the elements are boxed Integers, which makes removal
     * there go by value.
     */
    public ArrayList<Integer> selectedProducts = new ArrayList<>();

    /**
     * Two-digit minimum pattern used by getCalenderDate; values of 10 or more print in full, so a
     * four-digit year passes through unchanged. Other calendar-string methods build their own
     * local formatter with the same pattern.
     */
    DecimalFormat mFormat = new DecimalFormat("00");

    /**
     * True only when an active network exists and is connected or still connecting; with no active
     * network the framework returns null and this returns false. Any active network type counts,
     * not only Wi-Fi.
     */
    public static boolean isNetworkAvailable(Context context) {
        final ConnectivityManager mConnectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = mConnectivityManager.getActiveNetworkInfo();
        return mWifi != null && mWifi.isConnectedOrConnecting();
    }

    /**
     * Loads the bundled font from the app's assets on every call, so each call creates a new
     * Typeface.
     */
    public Typeface getCommonTypeFace(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/helvetica.ttf");
    }

    /**
     * Loads a different bundled font asset from the one getCommonTypeFace uses.
     */
    public Typeface getSFATypeFace(Context context) {

        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/ethnocentric.ttf");
        boolean isBold = typeface.isBold();
        return typeface;
    }

    /**
     * Loads the same font asset as getCommonTypeFace.
     */
    public Typeface getHeadTypeFace(Context context) {
        Typeface typeface =  Typeface.createFromAsset(context.getAssets(), "fonts/helvetica.ttf");
        boolean isBold = typeface.isBold();
        return typeface;
    }



    public void getSomeName() {

    }

    /**
     * True for an empty or whitespace-only string because the value is trimmed before comparing;
     * the argument must be non-null since trim is called on it directly.
     */
    public boolean isEmpty(String value) {

        if (value.trim().equals("")) {
            return true;
        }

        return false;
    }

    /**
     * Double.parseDouble ignores leading and trailing whitespace; text it cannot read, such as
     * "12,5" or "abc", yields 0 instead of an exception. Pass a non-null string, because
     * parseDouble reports null with NullPointerException and only NumberFormatException is caught
     * here.
     */
    public double convertStringToDouble(String val) {

        double value = 0;

        try {

            value = Double.parseDouble(val);

        } catch (NumberFormatException exception) {
            value = 0;
        }

        return value;
    }

    /**
     * Math.floor rounds toward negative infinity before the cast, so 2.9 gives 2 and -2.1 gives
     * -3; by Java's cast rules NaN becomes 0 and values beyond the int range clamp to
     * Integer.MAX_VALUE or MIN_VALUE.
     */
    public int convertDoubleToInt(double val) {

        int value = 0;

        try {

            value = (int) Math.floor(val);

        } catch (NumberFormatException exception) {
            value = 0;
        }

        return value;
    }

    /**
     * Integer.parseInt accepts only an optional sign and digits, so "12.5", " 7" with a leading
     * space, or an empty string all give 0; a null string also gives 0 because parseInt reports it
     * with NumberFormatException.
     */
    public int convertStringToInt(String val) {

        int value = 0;

        try {

            value = Integer.parseInt(val);

        } catch (NumberFormatException exception) {
            value = 0;
        }

        return value;
    }

    /**
     * The context must be an Activity, since it is cast to one to find the root content view the
     * snackbar attaches to.
     */
    public void snackbarNoInternet(Context context) {
        Snackbar snackBar = Snackbar.make(((Activity) context).findViewById(android.R.id.content), "No Network Connection!", Snackbar.LENGTH_LONG);
        snackBar.show();
    }

    /**
     * Same Activity requirement as snackbarNoInternet; only the message differs.
     */
    public void snackbarNetworkIssue(Context context) {
        Snackbar snackBar = Snackbar.make(((Activity) context).findViewById(android.R.id.content), "Network Issue!", Snackbar.LENGTH_LONG);
        snackBar.show();
    }

    /**
     * The text of a refused reply's body, or the HTTP status message when it has none.
     */
    public String getErrorText(Response<?> response) {
        // Reading errorBody with string() consumes its stream; an IOException while reading also
        // falls back to the status message.
        try {
            return response.errorBody() != null ? response.errorBody().string() : response.message();
        } catch (IOException e) {
            return response.message();
        }
    }

    /**
     * Builds the dialog without showing it; the caller shows and dismisses it. It cannot be
     * cancelled by the back key or an outside touch, so the caller has to dismiss it on every
     * path, failures included.
     */
    public static ProgressDialog getProgDialog(Context mContext) {

        ProgressDialog pDialog = new ProgressDialog(mContext);
        pDialog.setMessage("Please wait. Loading...");
        pDialog.setIndeterminate(false);
        pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pDialog.setCancelable(false);

        return pDialog;
    }

    /**
     * Formats the present moment as two-digit day, abbreviated month name in the default locale
     * and four-digit year, joined by dashes; the raw time is also printed to standard output.
     */
    public static String getCurrentDate() {
        Calendar c = Calendar.getInstance();
        System.out.println("Current time => " + c.getTime());

        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        String formattedDate = df.format(c.getTime());
        return formattedDate;
    }


    /**
     * Collects each distinct getBpName value in first-seen order, joins them with a comma and line
     * break, and returns "-" when nothing was collected. Names are compared with equals, so values
     * differing only by case or spacing stay separate.
     */
    public String getDistArrays(List<StockistList> itsList) {

        List<String> list = new ArrayList<>();
        List<Integer> areaIds = new ArrayList<>();

        for (StockistList areaList : itsList) {
            for (int i = 0; i <= list.size(); i++) {
                if (!list.contains(areaList.getBpName())) {
                    Log.d("values", String.valueOf(list.size()));

                    list.add(areaList.getBpName());
                    areaIds.add(areaList.getAwdId());
                    Log.e("areaIds", "" + itsList.get(i).getAwdId());
                }
            }

        }

        String result = TextUtils.join(",\n", list);

        Log.d("listTrace", (result.equals(""))
                ? "-"
                : String.valueOf(result));

        // Joining an empty list gives an empty string, which is swapped for the "-" placeholder
        // here.
        result = (!result.equals(""))
                ? result
                : "-";


        return result;

    }

    /**
     * Single pass over the stockists: distinct getBpName values in first-seen order, joined with a
     * comma and line break, or "-" for an empty list.
     */
    public String getDistArray(List<StockistList> itsList) {

        List<String> list = new ArrayList<>();
        List<Integer> areaIds = new ArrayList<>();

        for (StockistList areaList : itsList) {
            if (!list.contains(areaList.getBpName())) {

                list.add(areaList.getBpName());
                areaIds.add(areaList.getAwdId());
            }

        }

        String result = TextUtils.join(",\n", list);

        result = (!result.equals(""))
                ? result
                : "-";


        return result;

    }

    /**
     * Returns the getAwdId of the first stockist seen for each distinct getBpName, joined by plain
     * commas, or "-" when there are none. A later stockist sharing a name is skipped: names A, B,
     * A with ids 4, 7, 9 give "4,7".
     */
    public String getDistArrayiD(List<StockistList> itsList) {

        List<String> list = new ArrayList<>();
        List<String> areaIds = new ArrayList<>();

        for (StockistList areaList : itsList) {
            if (!list.contains(areaList.getBpName())) {

                list.add(areaList.getBpName());
                areaIds.add(String.valueOf(areaList.getAwdId()));
            }

        }

        // This name text only feeds the log; the value returned is the id string built next.
        String result = TextUtils.join(",\n", list);

        Log.d("listTrace", (result.equals(""))
                ? "-"
                : String.valueOf(result));

        String ids = TextUtils.join(",", areaIds);

        ids = (!ids.equals(""))
                ? ids
                : "-";


        return String.valueOf(ids);

    }

    /**
     * Returns distinct beat names in first-seen order joined with a comma and line break, or "-"
     * when the list is empty.
     */
    public String getBeatArray(List<BeatList> itsList) {

        List<String> list = new ArrayList<>();
        List<Integer> areaIds = new ArrayList<>();

        for (BeatList areaList : itsList) {
            for (BeatList beat : itsList) {
                if (!list.contains(beat.getBeatName())) {

                    list.add(beat.getBeatName());
                    areaIds.add(beat.getTownId());
                    Log.e("areaIds", "" + beat.getTownId());
                }
            }

        }

        String result = TextUtils.join(",\n", list);

        Log.d("listTrace", (result.equals(""))
                ? "-"
                : String.valueOf(result));

        result = (!result.equals(""))
                ? result
                : "-";


        return result;

    }

    /**
     * Returns the getBeatId of the first beat for each distinct beat name, joined by commas, or
     * "-" when none; names X, Y, X with ids 3, 8, 5 yield "3,8".
     */
    public String getBeatArrayiD(List<BeatList> itsList, int position) {

        List<String> list = new ArrayList<>();
        List<String> areaIds = new ArrayList<>();

        for (BeatList areaList : itsList) {
            if (!list.contains(areaList.getBeatName())) {

                list.add(areaList.getBeatName());
                areaIds.add(String.valueOf(areaList.getBeatId()));
            }

        }

        // The text logged here is the id list, not the names.
        String result = TextUtils.join(",\n", areaIds);

        Log.d("listTrace", (result.equals(""))
                ? "-"
                : String.valueOf(result));

        String ids = TextUtils.join(",", areaIds);

        ids = (!ids.equals(""))
                ? ids
                : "-";


        return String.valueOf(ids);

    }


    /**
     * Two-digit day, two-digit month and four-digit year separated by dashes.
     */
    public String getSimpleCalenderDate1(Calendar date) {

        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        String formattedDate = format.format(date.getTime());

        return formattedDate;
    }

    /**
     * The single M prints the month without padding, so months one to nine come out as one digit
     * while the day stays two digits; hours use the 24-hour clock.
     */
    public String getSimpleCalenderDatetime(Calendar date) {

        SimpleDateFormat format = new SimpleDateFormat("dd/M/yyyy HH:mm:ss");
        String formattedDate = format.format(date.getTime());

        return formattedDate;
    }

    /**
     * Same slash layout as getSimpleCalenderDatetime without the time; the month is unpadded.
     */
    public String getSimpleCalenderDatetime123(Calendar date) {

        SimpleDateFormat format = new SimpleDateFormat("dd/M/yyyy");
        String formattedDate = format.format(date.getTime());

        return formattedDate;
    }


    /**
     * Reads the slash layout written by getSimpleCalenderDatetime; the English locale keeps
     * parsing independent of the device language. A ParseException yields the current moment, so
     * unreadable input comes back as now. DateFormat.parse stops once the pattern is matched, so
     * extra text after the seconds is ignored.
     */
    public Date getStringToCalendar1(String date) {

        Date today = new Date();

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/M/yyyy HH:mm:ss", Locale.ENGLISH);

        try {
            return dateFormat.parse(date);
        } catch (ParseException e) {
            return today;
        }
    }
    /**
     * Converts day-month-year with dashes to year-month-day; on a ParseException it logs and
     * returns an empty string, so callers should check for an empty result before passing it on.
     */
    public String formatDates(String dateStr)
    {
        DateFormat fromFormat = new SimpleDateFormat("dd-MM-yyyy");
        DateFormat toFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date;
        String str = "";

        try {
            date = fromFormat.parse(dateStr);
            str = toFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            System.out.println("bad pattern");
        }

        return str;
    }


    /**
     * The input pattern has two spaces, a dash and two spaces between date and time, and the text
     * must use that separator; the output is year-month-day, one space, then 24-hour time with
     * seconds. Unreadable input gives an empty string.
     */
    public String getDateTime(String dateStr)
    {
        DateFormat fromFormat = new SimpleDateFormat("dd-MM-yyyy  -  HH:mm:ss");
        DateFormat toFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        String str = "";

        try {
            date = fromFormat.parse(dateStr);
            str = toFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            System.out.println("bad pattern");
        }

        return str;
    }



    /**
     * 12-hour clock with a two-digit hour and an AM/PM marker from the default locale; the raw
     * time is printed to standard output first.
     */
    public static String getCurrentTime()
    {
        Calendar c = Calendar.getInstance();
        System.out.println("Current time => " + c.getTime());

        SimpleDateFormat df = new SimpleDateFormat("hh:mm:ss aa");
        String formattedTime = df.format(c.getTime());
        return formattedTime;
    }


    /**
     * Fades a view from transparent to opaque and back without end; REVERSE with an infinite
     * repeat count makes each repeat run the opposite way, so the view blinks until the animation
     * is cleared or cancelled.
     */
    public Animation getBlinkAnimation() {

        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(1000); // You can manage the time of the blink with this parameter
        anim.setStartOffset(20);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);

        return anim;
    }


    /**
     * Builds day-month-year hour:minute by hand: day and hour are not padded while month, year and
     * minute go through the two-digit formatter, so day 5, month index 2, hour 9 and minute 7 give
     * 5-03-year 9:07. The month field is zero-based, hence the +1.
     */
    public String getCalenderTimeNoS2(Calendar date) {

        DecimalFormat mFormat = new DecimalFormat("00");
        String dateString = date.get(Calendar.DAY_OF_MONTH) + "-" + mFormat.format(Double.valueOf(date.get(Calendar.MONTH) + 1)) + "-" + mFormat.format(Double.valueOf(date.get(Calendar.YEAR))) + " " + date.get(Calendar.HOUR_OF_DAY) + ":" + mFormat.format(Double.valueOf(date.get(Calendar.MINUTE)));

        return dateString;
    }

    /**
     * Same hand-built string in year-month-day order; month and day are padded but the hour is
     * not, so month index 0, day 4 and 14:30 give year-01-04 14:30.
     */
    public String getCalenderTimeNoS(Calendar date) {

        DecimalFormat mFormat = new DecimalFormat("00");
        String dateString = date.get(Calendar.YEAR) + "-" + mFormat.format(Double.valueOf(date.get(Calendar.MONTH) + 1)) + "-" + mFormat.format(Double.valueOf(date.get(Calendar.DAY_OF_MONTH))) + " " + date.get(Calendar.HOUR_OF_DAY) + ":" + mFormat.format(Double.valueOf(date.get(Calendar.MINUTE)));

        return dateString;
    }

    /**
     * Like getCalenderTimeNoS with seconds added, but minute and second are not padded: 9 hours, 5
     * minutes and 3 seconds print as 9:5:3.
     */
    public String getCalenderTime(Calendar date) {

        DecimalFormat mFormat = new DecimalFormat("00");
        String dateString = date.get(Calendar.YEAR) + "-" + mFormat.format(Double.valueOf(date.get(Calendar.MONTH) + 1)) + "-" + mFormat.format(Double.valueOf(date.get(Calendar.DAY_OF_MONTH))) + " " + date.get(Calendar.HOUR_OF_DAY) + ":" + date.get(Calendar.MINUTE) + ":" + date.get(Calendar.SECOND);

        return dateString;
    }

    /**
     * Long form with full weekday and month names, the literal word at, and a 12-hour time with
     * AM/PM; names follow the default locale.
     */
    public String getWholeCalenderDate(Calendar date) {

        SimpleDateFormat formatter = new SimpleDateFormat("EEEE, MMMM d, yyyy 'at' h:mm a");
        String dateString = formatter.format(date.getTime());

        return dateString;
    }

    /**
     * Full month name, a spaced dash, then the four-digit year.
     */
    public String getMonthCalenderDate(Calendar date) {

        SimpleDateFormat formatter = new SimpleDateFormat("MMMM - yyyy");
        String dateString = formatter.format(date.getTime());

        return dateString;
    }

    /**
     * Two-digit day and month separated by slashes, then the four-digit year.
     */
    public String getSimpleSlashCalenderDate(Calendar date) {

        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        String dateString = formatter.format(date.getTime());

        return dateString;
    }


    /**
     * A three-letter year field still prints the whole year for four-digit years, so the output
     * has the same shape as yyyy-MM-dd.
     */
    public String getSimpleCalenderDate(Calendar date) {

        SimpleDateFormat formatter = new SimpleDateFormat("yyy-MM-dd");
        String dateString = formatter.format(date.getTime());

        return dateString;
    }

    /**
     * Dashed day-month-year with 24-hour hour and minute and no seconds.
     */
    public String getSimpleCalenderDate2(Calendar date) {

        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm");
        String dateString = formatter.format(date.getTime());

        return dateString;
    }


    /**
     * Reverse of formatDates: year-month-day becomes day-month-year; an empty string on
     * ParseException.
     */
    public String formatDate2(String dateStr)
    {
        DateFormat fromFormat = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat toFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date date;
        String str = "";

        try {
            date = fromFormat.parse(dateStr);
            str = toFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            System.out.println("bad pattern");
        }

        return str;
    }

    /**
     * Year-month-day with dashes, the shape formatStringToCalender parses back.
     */
    public String getServerCalenderDate(Calendar date) {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = formatter.format(date.getTime());

        return dateString;
    }

    /**
     * Date and 24-hour time with seconds; formatServerStringToCalender and getStringToCalendar
     * parse this exact pattern back.
     */
    public String getServerDateTime(Calendar date) {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = formatter.format(date.getTime());

        return dateString;
    }

    public String getCalenderDate(Calendar date) {

        String dateString = date.get(Calendar.YEAR) + "-" + mFormat.format(Double.valueOf(date.get(Calendar.MONTH) + 1)) + "-" + mFormat.format(Double.valueOf(date.get(Calendar.DAY_OF_MONTH)));

        return dateString;
    }

    /**
     * Parses year-month-day into a Calendar set to midnight of that day in the default time zone;
     * on ParseException it returns a calendar for the current moment, time of day included.
     */
    public Calendar formatStringToCalender(String dateEntry) {

        Calendar myCalendar = Calendar.getInstance();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        Date d;

        try {

            d = f.parse(dateEntry);
            myCalendar.setTime(d);

        } catch (ParseException e) {

            e.printStackTrace();
            System.out.println("bad pattern");
            myCalendar = Calendar.getInstance();
        }

        return myCalendar;
    }

    /**
     * Same as formatStringToCalender for a date with 24-hour time and seconds; unreadable text
     * gives the current moment.
     */
    public Calendar formatServerStringToCalender(String dateEntry) {

        Calendar myCalendar = Calendar.getInstance();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d;

        try {

            d = f.parse(dateEntry);
            myCalendar.setTime(d);

        } catch (ParseException e) {

            e.printStackTrace();
            System.out.println("bad pattern");
            myCalendar = Calendar.getInstance();
        }

        return myCalendar;
    }


    /**
     * Same conversion as formatDate2: year-month-day to day-month-year, or an empty string when
     * parsing fails.
     */
    public String formatDate(String dateStr)
    {

        DateFormat fromFormat = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat toFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date date;
        String str = "";

        try {
            date = fromFormat.parse(dateStr);
            str = toFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            System.out.println("bad pattern");
        }

        return str;
    }

    /**
     * Extracts the 24-hour hour and minute from a full timestamp: 13:45:10 gives 13:45. A time of
     * exactly 00:00 is treated as having no time and returns an empty string, as does unreadable
     * input.
     */
    public String formatTime(String dateStr)
    {
        SimpleDateFormat fromFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat toFormat = new SimpleDateFormat("HH:mm");
        String str = "";

        try {
           String timeString = toFormat.format(fromFormat.parse(dateStr));
            if (!timeString.equals("00:00")){
                str = timeString;

            } else {
                str = "";
            }


        } catch (ParseException e) {
            e.printStackTrace();
            System.out.println("bad pattern");
        }

        return str;
    }

    /**
     * Abbreviated weekday name in the default locale, such as Mon in English, for a full
     * timestamp; empty on unreadable input.
     */
    public String onlyDay(String dateStr)
    {
        SimpleDateFormat fromFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat toFormat = new SimpleDateFormat("EEE");
        String str = "";

        try {
            str = toFormat.format(fromFormat.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
            System.out.println("bad pattern");
        }

        return str;
    }

    /**
     * Two-digit day of the month, such as 07, taken from a full timestamp; empty on unreadable
     * input.
     */
    public String onlyDate(String dateStr)
    {
        SimpleDateFormat fromFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat toFormat = new SimpleDateFormat("dd");
        String str = "";

        try {
            str = toFormat.format(fromFormat.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
            System.out.println("bad pattern");
        }

        return str;
    }

    /**
     * Reorders a full timestamp to day-month-year while keeping the 24-hour time and seconds;
     * empty on unreadable input.
     */
    public String formatDateTime(String dateStr)
    {

        DateFormat fromFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat toFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        Date date;
        String str = "";

        try {
            date = fromFormat.parse(dateStr);
            str = toFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            System.out.println("bad pattern");
        }

        return str;
    }

    /**
     * Converts density-independent pixels to raw pixels with the device's display metrics, so 16
     * dp at density 2.0 gives 32.0.
     */
    public float getDPPixel(int dp, Context context) {

        float pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());

        return pixels;
    }


    /**
     * Computes primary plus opening minus closing, for example 10 + 4 - 6 = 8. Any exception
     * raised while reading or adding the values leaves the result at 0.
     */
    public Integer getSecondaryAmount(ItemProduct itemProduct) {

        Integer pricePerProduct = 0;

        try {

            pricePerProduct = (itemProduct.getPrimary() + itemProduct.getOpening()) - itemProduct.getClosing();

        } catch (Exception e) {

        }

        return pricePerProduct;
    }

    /**
     * Sums getTotalAmount over every visit and formats it with formatAmount, so the returned text
     * has grouping and no decimals.
     */
    public String getTotalAmountCollection(List<EveryDayList> itsList) {

        double totalAmount = 0.0;

        for (int i = 0; i < itsList.size(); i++) {

            totalAmount = totalAmount + itsList.get(i).getTotalAmount();
        }

        return formatAmount(totalAmount);
    }

    /**
     * Each getDayInc string goes through convertStringToDouble, so unreadable entries count as 0
     * before the sum is formatted.
     */
    public String getDayIncTotal(List<IncentiveItem> itsList) {

        double totalAmount = 0.0;

        for (int i = 0; i < itsList.size(); i++) {

            totalAmount = totalAmount + convertStringToDouble(itsList.get(i).getDayInc());
        }

        return formatAmount(totalAmount);
    }

    /**
     * Sums the getQty strings the same way; an empty list gives "0".
     */
    public String getQtyTotal(List<IncentiveItem> itsList) {

        double totalAmount = 0.0;

        for (int i = 0; i < itsList.size(); i++) {

            totalAmount = totalAmount + convertStringToDouble(itsList.get(i).getQty());
        }

        return formatAmount(totalAmount);
    }

    /**
     * Sums the getMtdInc strings, treating unreadable ones as 0.
     */
    public String getMtdTotal(List<IncentiveItem> itsList) {

        double totalAmount = 0.0;

        for (int i = 0; i < itsList.size(); i++) {

            totalAmount = totalAmount + convertStringToDouble(itsList.get(i).getMtdInc());
        }

        return formatAmount(totalAmount);
    }

    /**
     * Sums the getMtdQty strings, treating unreadable ones as 0.
     */
    public String getMtdQty(List<IncentiveItem> itsList) {

        double totalAmount = 0.0;

        for (int i = 0; i < itsList.size(); i++) {

            totalAmount = totalAmount + convertStringToDouble(itsList.get(i).getMtdQty());
        }

        return formatAmount(totalAmount);
    }


    /**
     * Distinct town names in first-seen order joined by plain commas with no line break, or "-"
     * for an empty list.
     */
    public String getTownNamesArray(List<EveryDayList> itsList) {

        List<String> list = new ArrayList<>();

        for (EveryDayList visit : itsList) {

            if (!list.contains(visit.getTownName())) {
                list.add(visit.getTownName());
            }
        }

        String result = TextUtils.join(",", list);

        result = (result.equals(""))
                ? "-"
                : result;

        return result;
    }

    /**
     * Distinct stockist names joined by plain commas, or "-" for an empty list.
     */
    public String getStockistNameArray(List<EveryDayList> itsList) {

        List<String> list = new ArrayList<>();

        for (EveryDayList visit : itsList) {

            if (!list.contains(visit.getStockistName())) {
                list.add(visit.getStockistName());
            }
        }

        String result = TextUtils.join(",", list);

        result = (result.equals(""))
                ? "-"
                : result;

        return result;
    }

    /**
     * Distinct beat names joined by plain commas, or "-" for an empty list.
     */
    public String getBeatNameArray(List<EveryDayList> itsList) {

        List<String> list = new ArrayList<>();

        for (EveryDayList visit : itsList) {

            if (!list.contains(visit.getBeatName())) {
                list.add(visit.getBeatName());
            }
        }

        String result = TextUtils.join(",", list);

        result = (result.equals(""))
                ? "-"
                : result;

        return result;
    }

    /**
     * Counts visits whose product list has at least one entry; each visit has to carry a non-null
     * product list.
     */
    public int getNumberOfList(List<EveryDayList> itsList) {

        int count = 0;

        for (EveryDayList visit : itsList) {

            if (visit.getProductList().size() != 0) {
                count++;
            }
        }

        return count;
    }

    /**
     * Disables the receiver component so it stops getting broadcasts, then rebuilds the same
     * PendingIntent setGPSReminder made and cancels both the alarm and the PendingIntent itself.
     */
    public static void cancelGPSReminder(Context context, Class<?> cls) {

        ComponentName receiver = new ComponentName(context, cls);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        // AlarmManager.cancel finds the alarm only when the component and request code match the
        // scheduled intent; extras play no part in that match.
        Intent intent = new Intent(context, cls);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, DAILY_REMINDER_REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);

        pendingIntent.cancel();
    }

    /**
     * Formats with grouping separators and no decimals; DecimalFormat uses the size of the last
     * group, so this groups by three and 1234567.6 prints as 1,234,568 with half-even rounding.
     * Zero returns "0" straight away.
     */
    public String formatAmount(double amount) {

        if (amount == 0) {
            return "0";
        }

        DecimalFormat formatter = new DecimalFormat("#,##,###");
        String yourFormattedString = formatter.format(amount);

        return yourFormattedString;
    }

    /**
     * Quantity times price plus GST taken as a percent of that product: quantity 2, price 150 and
     * GST 18 give 300 + 54 = 354.
     */
    public double calculate(ItemLists itemLists, Context context) {

        double gst = (itemLists.getQuantity()) * itemLists.getPrice() * itemLists.getGst() / 100.00;

            double subAmount = ((itemLists.getQuantity()) * itemLists.getPrice()) + gst;

            return subAmount;


    }

    /**
     * Quantity times price with no tax or discount; any exception while computing gives 0.
     */
    public double calculateReturnSubAmount(ReturnProducts objects) {

        double subAmount = 0;

        try {

            subAmount = objects.getQuantity() * objects.getPrice();

        } catch (Exception e) {
            Log.d("Calculation Exception", "calculateProductSubAmount: " + e.getMessage());
        }

        return subAmount;
    }

    /**
     * Reads the store type through a new SessionManager. For store type 1 with a margin set, the
     * amount is MRP times quantity less the margin percent: MRP 200, quantity 3, margin 10 give
     * 600 - 60 = 540. Otherwise it is quantity times MRP less the static
     * SaleOrderActivity.discount, e.g. 600 - 50 = 550, so that discount must hold the right value
     * before the call.
     */
    public double calculateProductSubAmount(ItemLists objects, Context context) {
        SessionManager sessionManager = new SessionManager();

        if (marginSelected != null && sessionManager.getStoreType(context) == 1) {

            double subAmount = 0;

            try {
                Log.d(objects.getMrp()+"", "MrpPrice");

                // Dividing by 100.0 keeps the margin share in floating point even though
                // marginSelected is an Integer.
                subAmount = (objects.getMrp() * objects.getQuantity()) - ((objects.getMrp() * objects.getQuantity()) * marginSelected / 100.0);

            } catch (Exception e) {
                Log.d("Calculation Exception", "calculateProductSubAmount: " + e.getMessage());
            }

            return subAmount;

        } else {

            double subAmount = 0;

            try {

                subAmount = objects.getQuantity() * objects.getMrp();

            } catch (Exception e) {
                Log.d("Calculation Exception", "calculateProductSubAmount: " + e.getMessage());
                // A failed multiplication returns 0 here, before the discount would be subtracted.
                return 0;
            }

            return (subAmount - (SaleOrderActivity.discount));
        }
    }


    /**
     * Same margin rule as calculateProductSubAmount for purchase lines, but the other branch
     * returns plain quantity times MRP with no discount taken off.
     */
    public double calculatereqSubAmount(PurchaseItemLists objects, Context context) {
        SessionManager sessionManager = new SessionManager();

        if (marginSelected != null && sessionManager.getStoreType(context) == 1) {

            double subAmount = 0;

            try {
                Log.d(objects.getMrp()+"", "MrpPrice");

                subAmount = (objects.getMrp() * objects.getQuantity()) - ((objects.getMrp() * objects.getQuantity()) * marginSelected / 100.0);

            } catch (Exception e) {
                Log.d("Calculation Exception", "calculateProductSubAmount: " + e.getMessage());
            }

            return subAmount;

        } else {

            double subAmount = 0;

            try {

                subAmount = objects.getQuantity() * objects.getMrp();

            } catch (Exception e) {
                Log.d("Calculation Exception", "calculateProductSubAmount: " + e.getMessage());
            }

            return subAmount;
        }
    }

    /**
     * Applies, in order, the scheme percent off the price, the delivered count, the additional
     * amount, then GST on what remains: price 100, scheme 10, delivered 5, additional 50 and GST
     * 18 give 90 × 5 = 450, then 400, then 472. Any exception gives 0.0.
     */
    public Double calculateDeliveryProductSubAmount(ProductList objects, EveryDayList mainList) {

        Double subAmount = 0.0;

        try {

            subAmount = (objects.getPrice() - (objects.getPrice() * (objects.getSchemeValue() / 100.0))) * objects.getDelivered();
            subAmount = subAmount - objects.getAdditionalAmount();
            // GST is added after the additional amount is subtracted, so that deduction also
            // lowers the tax.
            subAmount = subAmount + (subAmount * objects.getGst() / 100.0);

        } catch (Exception e) {
            Log.d("Calculation Exception", "calculateProductSubAmount: " + e.getMessage());
            return 0.0;
        }

        return subAmount;
    }


    /**
     * Enables the receiver component, then schedules a wake-up broadcast to it starting at today's
     * given hour and minute with seconds zeroed, repeating about every hour. Inexact repetition
     * lets the system shift deliveries to batch them; a start time already past today triggers the
     * first delivery soon after scheduling.
     */
    public static void setGPSReminder(Context ctx, Class<?> cls, int hour, int min) {

        Calendar calendar = Calendar.getInstance();
        Calendar setcalendar = Calendar.getInstance();
        setcalendar.set(Calendar.HOUR_OF_DAY, hour);
        setcalendar.set(Calendar.MINUTE, min);
        setcalendar.set(Calendar.SECOND, 0);

        ComponentName receiver = new ComponentName(ctx, cls);
        PackageManager pm = ctx.getPackageManager();

        pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

        Intent intent = new Intent(ctx, cls);
        // FLAG_UPDATE_CURRENT reuses any matching PendingIntent, and setting an alarm for the same
        // PendingIntent replaces the earlier one, so calling this again reschedules instead of
        // adding a second alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, DAILY_REMINDER_REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, setcalendar.getTimeInMillis(), AlarmManager.INTERVAL_HOUR, pendingIntent);
    }

    /**
     * Wraps the whole string in a span with the common typeface; the inclusive flags extend the
     * span to text later inserted at either end.
     */
    public SpannableString getTitleSpan(String value, Context context) {

        Typeface tf = getCommonTypeFace(context);
        SpannableString s = new SpannableString(value);
        s.setSpan(new CustomTypefaceSpan("", tf), 0, s.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return s;
    }

    /**
     * oldPosition is an Integer, so remove picks the remove(Object) overload and drops the first
     * equal value rather than the item at that index: with [2, 5], old 5 and new 7 the list
     * becomes [2, 7]. newPosition is added even when already present, so repeated calls can leave
     * duplicates.
     */
    public void setProductSelected(Integer oldPosition, Integer newPosition) {

        if (selectedProducts.contains(oldPosition)) {

            selectedProducts.remove(oldPosition);
        }

        selectedProducts.add(newPosition);
    }

    /**
     * Parses the hour and minute as a 24-hour time and reprints it as a 12-hour time in the device
     * locale: 14 and 5 give 02:05 PM in English. Any failure returns an empty string.
     */
    public String getFormatedTime(int hours, int minute, Context context) {

        String inputPattern = "HH:mm";
        String outputPattern = "hh:mm a";
        SimpleDateFormat inputFormat = null;
        SimpleDateFormat outputFormat = null;
        // Minutes under ten stay unpadded, e.g. 14:5; the HH:mm parse still accepts a single
        // digit.
        String inputTime = hours + ":" + minute;
        String str = "";

        Date date = null;
        try {

            inputFormat = new SimpleDateFormat(inputPattern, getCurrentLocale(context));
            date = inputFormat.parse(inputTime);
            outputFormat = new SimpleDateFormat(outputPattern, getCurrentLocale(context));
            str = outputFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return str;
    }

    /**
     * Parses a date with 24-hour time and seconds using English rules; unreadable text yields the
     * current moment.
     */
    public Date getStringToCalendar(String date) {

        Date today = new Date();

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

        try {
            return dateFormat.parse(date);
        } catch (ParseException e) {
            return today;
        }
    }

    /**
     * Same conversion as formatDateTime: full timestamp reordered to day-month-year, empty on
     * failure.
     */
    public String formatDated(String dateStr)
    {
        DateFormat fromFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat toFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        Date date;
        String str = "";

        try {
            date = fromFormat.parse(dateStr);
            str = toFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            System.out.println("bad pattern");
        }

        return str;
    }

    /**
     * Android 7.0 and later keep a list of locales whose first entry is the primary one; older
     * versions expose a single locale field.
     */
    public Locale getCurrentLocale(Context context) {

        Locale current = null;

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            current = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            current = context.getResources().getConfiguration().locale;
        }

        return current;
    }

    /**
     * Distinct getFirstname values of the forward-to entries joined with a comma and line break,
     * or "-" when empty.
     */
    public String getProductNamesArray(List<Forwardto> itsList) {

        List<String> list = new ArrayList<>();

        for (Forwardto product : itsList) {

            if (!list.contains(product.getFirstname()
            )) {
                list.add(product.getFirstname());
            }
        }

        String result = TextUtils.join(",\n", list);

        result = (result.equals(""))
                ? "-"
                : result;


        return result;

    }

    /**
     * Collects distinct getEmpid values; the comma-only join serves just the empty check, and a
     * non-empty result is returned joined with a comma and line break.
     */
    public String forwardtoId(List<Forwardto> itsList) {

        List<String> list = new ArrayList<>();

        for (Forwardto product : itsList) {

            if (!list.contains(product.getEmpid())) {
                list.add(product.getEmpid());
            }
        }

        String result = TextUtils.join(",", list);

        result = (result.equals(""))
                ? "-"
                : TextUtils.join(",\n", list);

        return result;
    }

    /**
     * True when any entry has the same getEmpid; TextUtils.equals treats two null ids as equal.
     */
    public boolean hasvisitWithObject(List<Forwardto> product, Forwardto taxlists) {
        for (Forwardto visit : product) {

            if (TextUtils.equals(visit.getEmpid(), taxlists.getEmpid())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Matches on getTownId and returns at the first match; each mismatch and the final miss are
     * logged.
     */
    public boolean hasDistArrayObject(List<StockistList> product, StockistList taxlists) {
        for (StockistList visit : product) {

            if (visit.getTownId() == taxlists.getTownId()) {
                Log.d("test1", String.valueOf(taxlists.getTownId()));
                return true;
            } else

            Log.d("test2", String.valueOf(taxlists.getTownId()));

        }
        Log.d("test3", String.valueOf(taxlists.getTownId()));
        return false;
    }

    /**
     * Matches beats by getTownId, so any beat in the same town counts as present;
     * hasBeatArrayObjects compares beat ids instead.
     */
    public boolean hasBeatArrayObject(List<BeatList> product, BeatList taxlists) {
        for (BeatList visit : product) {

            if (visit.getTownId() == taxlists.getTownId()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Distinct getName values of the value models joined with a comma and line break, or "-" when
     * empty.
     */
    public String getTpArray(List<ValueModel> itsList, int position) {

        List<String> list = new ArrayList<>();
        List<Integer> areaIds = new ArrayList<>();

        for (ValueModel areaList : itsList) {
            for (int i = 0; i <= list.size(); i++) {
                if (!list.contains(areaList.getName())) {

                    list.add(areaList.getName());
                    areaIds.add(areaList.getId());
                    Log.e("areaIds", "" + itsList.get(i).getId());
                }
            }

        }

        String result = TextUtils.join(",\n", list);

        Log.d("listTrace", (result.equals(""))
                ? "-"
                : String.valueOf(result));

        result = (!result.equals(""))
                ? result
                : "-";


        return result;

    }

    /**
     * Trims each name before comparing, so "North" and "North " count as one, and returns the
     * getId of the first model for each name joined by commas, or "-" when none.
     */
    public String getTpArrayiD(List<ValueModel> itsList, int position) {

        List<String> list = new ArrayList<>();
        List<String> areaIds = new ArrayList<>();

        for (ValueModel areaList : itsList) {
            for (int i = 0; i <= list.size(); i++) {
                if (!list.contains(areaList.getName().trim())) {

                    list.add(areaList.getName().trim());
                    areaIds.add(""+areaList.getId());
                    Log.e("areaIds", "" + itsList.get(i).getId());
                    Log.d("areaIdddddd", "" + areaIds);
                }

            }

        }


        String result = TextUtils.join(",\n", list);

        Log.d("listTrace", (result.equals(""))
                ? "-"
                : String.valueOf(result));


        String ids = TextUtils.join(",", areaIds);

        ids = (!ids.equals(""))
                ? ids
                : "-";


        return String.valueOf(ids);

    }

    /**
     * Splits tpa on commas and parses each piece as an Integer, so every piece has to be numeric.
     * For each parsed id in order it copies every entry of list with that id into a new ValueModel
     * holding id and name. The result follows tpa's order, skips ids with no entry and repeats an
     * id given twice: "7, 3" against entries 3 and 7 returns 7 then 3.
     */
    public List<ValueModel> getTpArrayiDs(String tpa, List<ValueModel> list) {
        List<ValueModel> finalList = new ArrayList<>();
        String items = tpa;

        // The regex takes a comma with any whitespace around it as the separator.
        List<String> items1 = Arrays.asList(items.split("\\s*,\\s*"));
        List<Integer> list1 = new ArrayList<Integer>();
        Integer[] array = {};

        System.out.println("items" + items1.size());
        for (int i = 0; i < items1.size(); i++) {
            list1.add(Integer.valueOf(items1.get(i)));
            System.out.println("lists" + list1.size());
            // This condition holds after every add, so array is rebuilt on each pass and, once the
            // loop ends, holds every parsed id in order.
            if (i == (list1.size() - 1)) {
                array = new Integer[list1.size()];
                array = list1.toArray(array);
                Integer[] name = new Integer[array.length];
                for (int j = 0; j < array.length; j++) {
                    name[j] = array[j];

                }
                array = name;
            }
        }
        if (array.length != 0) {
            for (int index = 0; index < array.length; index++) {
                int matchingValue = array[index];
                for (int pos = 0; pos < list.size(); pos++) {
                    // The entry id is boxed by Integer.valueOf and then unboxed for the comparison
                    // with the int, so the check is by value.
                    if (matchingValue == Integer.valueOf(list.get(pos).getId())) {
                        ValueModel valueModel = new ValueModel();
                        valueModel.setId(list.get(pos).getId());
                        valueModel.setName(list.get(pos).getName());
                        finalList.add(valueModel);
                    }

                }
            }
        }
        return finalList;
    }

    /**
     * Matches value models by getId and returns at the first match.
     */
    public boolean hasTownArrayObject(List<ValueModel> product, ValueModel taxlists) {
        for (ValueModel visit : product) {

            if (visit.getId() == taxlists.getId()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Matches beats by getBeatId, unlike hasBeatArrayObject, which compares town ids.
     */
    public boolean hasBeatArrayObjects(List<BeatList> product, BeatList taxlists) {
        for (BeatList visit : product) {

            if (visit.getBeatId() == taxlists.getBeatId()) {
                return true;
            }
        }

        return false;
    }


    /**
     * Returns the getBeatId of the first beat for each distinct name, joined by commas, or "-"
     * when none.
     */
    public String getBeatArrayId(List<BeatList> itsList, int position) {

        List<String> list = new ArrayList<>();
        List<String> areaIds = new ArrayList<>();

        for (BeatList areaList : itsList) {
            for (int i = 0; i <= list.size(); i++) {
                if (!list.contains(areaList.getBeatName())) {

                    list.add(areaList.getBeatName());
                    areaIds.add(""+areaList.getBeatId());
                    Log.e("areaIds", "" + itsList.get(i).getBeatId());
                    Log.d("areaIdddddd", "" + areaIds);
                }

            }

        }


        String result = TextUtils.join(",\n", list);

        Log.d("listTrace", (result.equals(""))
                ? "-"
                : String.valueOf(result));


        String ids = TextUtils.join(",", areaIds);

        ids = (!ids.equals(""))
                ? ids
                : "-";


        return String.valueOf(ids);

    }


    /**
     * Overload taking a position; returns distinct beat names joined with a comma and line break,
     * or "-".
     */
    public String getBeatArray(List<BeatList> itsList, int position) {

        List<String> list = new ArrayList<>();
        List<Integer> areaIds = new ArrayList<>();

        for (BeatList areaList : itsList) {
            for (int i = 0; i <= list.size(); i++) {
                if (!list.contains(areaList.getBeatName())) {

                    list.add(areaList.getBeatName());
                    areaIds.add(areaList.getBeatId());
                    Log.e("areaIds", "" + itsList.get(i).getBeatId());
                }

            }

        }


        String result = TextUtils.join(",\n", list);

        Log.d("listTrace", (result.equals(""))
                ? "-"
                : String.valueOf(result));


        return (!result.equals(""))
                ? result
                : "-";

    }




    /**
     * Overload for stockists that matches on getAwdId, whereas hasDistArrayObject compares town
     * ids.
     */
    public boolean hasTownArrayObject(List<StockistList> product, StockistList taxlists) {
        for (StockistList visit : product) {

            if (visit.getAwdId() == taxlists.getAwdId()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Matches zones by getSubterritoryId and returns at the first match.
     */
    public boolean hasZoneArrayObject(List<ZoneListRespose> product, ZoneListRespose taxlists) {
        for (ZoneListRespose visit : product) {

            if (visit.getSubterritoryId() == taxlists.getSubterritoryId()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Matches zones by getAreaId, so two zone entries in the same area count as the same.
     */
    public boolean hasTownArrayObjectZone(List<ZoneListRespose> product, ZoneListRespose taxlists) {
        for (ZoneListRespose visit : product) {

            if (visit.getAreaId() == taxlists.getAreaId()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Distinct getBpName values joined with a comma and line break, or "-"; same text as
     * getDistArray.
     */
    public String getTpArray1(List<StockistList> itsList, int position) {

        List<String> list = new ArrayList<>();
        List<Integer> areaIds = new ArrayList<>();

        for (StockistList areaList : itsList) {
            for (int i = 0; i <= list.size(); i++) {
                if (!list.contains(areaList.getBpName())) {

                    list.add(areaList.getBpName());
                    areaIds.add(areaList.getAwdId());
                    Log.e("areaIds", "" + itsList.get(i).getAwdId());
                }

            }

        }


        String result = TextUtils.join(",\n", list);

        Log.d("listTrace", (result.equals(""))
                ? "-"
                : String.valueOf(result));


        return (!result.equals(""))
                ? result
                : "-";

    }

    /**
     * Distinct getSubterritoryCode values in first-seen order joined with a comma and line break,
     * or "-" when empty.
     */
    public String getZone(List<ZoneListRespose> itsList, int position) {

        List<String> list = new ArrayList<>();
        List<Integer> areaIds = new ArrayList<>();

        for (ZoneListRespose areaList : itsList) {
                if (!list.contains(areaList.getSubterritoryCode())) {

                    list.add(areaList.getSubterritoryCode());
                    areaIds.add(areaList.getSubterritoryId());
                    Log.e("areaIds", "" + itsList.get(0).getSubterritoryId());
                }

        }


        String result = TextUtils.join(",\n", list);

        Log.d("listTrace", (result.equals(""))
                ? "-"
                : String.valueOf(result));


        return (!result.equals(""))
                ? result
                : "-";

    }



    /**
     * getAwdId of the first stockist for each distinct getBpName, comma-joined, or "-"; same
     * result as getDistArrayiD.
     */
    public String getTpArrayiD1(List<StockistList> itsList, int position) {

        List<String> list = new ArrayList<>();
        List<String> areaIds = new ArrayList<>();

        for (StockistList areaList : itsList) {
            for (int i = 0; i <= list.size(); i++) {
                if (!list.contains(areaList.getBpName())) {

                    list.add(areaList.getBpName());
                    areaIds.add(""+areaList.getAwdId());
                    Log.e("areaIds", "" + itsList.get(i).getAwdId());
                    Log.d("areaIdddddd", "" + areaIds);
                }

            }

        }


        String result = TextUtils.join(",\n", list);

        Log.d("listTrace", (result.equals(""))
                ? "-"
                : String.valueOf(result));


        String ids = TextUtils.join(",", areaIds);

        ids = (!ids.equals(""))
                ? ids
                : "-";


        return String.valueOf(ids);

    }

    /**
     * getSubterritoryId of the first zone for each distinct getSubterritoryCode, comma-joined, or
     * "-": codes P, Q, P with ids 1, 2, 3 give "1,2".
     */
    public String getTpArrayiD3(List<ZoneListRespose> itsList, int position) {

        List<String> list = new ArrayList<>();
        List<String> areaIds = new ArrayList<>();

        for (ZoneListRespose areaList : itsList) {
            for (int i = 0; i <= list.size(); i++) {
                if (!list.contains(areaList.getSubterritoryCode())) {

                    list.add(areaList.getSubterritoryCode());
                    areaIds.add(""+areaList.getSubterritoryId());
                    Log.e("areaIds", "" + itsList.get(i).getSubterritoryId());
                    Log.d("areaIdddddd", "" + areaIds);
                }

            }

        }


        String result = TextUtils.join(",\n", list);

        Log.d("listTrace", (result.equals(""))
                ? "-"
                : String.valueOf(result));


        String ids = TextUtils.join(",", areaIds);

        ids = (!ids.equals(""))
                ? ids
                : "-";


        return String.valueOf(ids);

    }

    /**
     * Builds the same id string as getTpArrayiD3 without the per-item logging.
     */
    public String getTpArrayZone(List<ZoneListRespose> itsList, int position) {

        List<String> list = new ArrayList<>();
        List<String> areaIds = new ArrayList<>();

        for (ZoneListRespose areaList : itsList) {
            for (int i = 0; i <= list.size(); i++) {
                if (!list.contains(areaList.getSubterritoryCode())) {

                    list.add(areaList.getSubterritoryCode());
                    areaIds.add(""+areaList.getSubterritoryId());
                }

            }

        }


        String result = TextUtils.join(",\n", list);

        Log.d("listTrace", (result.equals(""))
                ? "-"
                : String.valueOf(result));


        String ids = TextUtils.join(",", areaIds);

        ids = (!ids.equals(""))
                ? ids
                : "-";


        return String.valueOf(ids);

    }

    /**
     * Scheme amount as a percent of the quantity: rate 5 and quantity 40 give 2.0; both arguments
     * are doubles, so the division keeps fractions.
     */
    public double getScheme(double schemaRate,double quantity){

        double lineTotal=    (schemaRate*quantity)/100;

        return lineTotal;
    }

}
