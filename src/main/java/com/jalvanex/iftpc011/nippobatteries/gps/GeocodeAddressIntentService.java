/*
 * Runs on the IntentService worker thread, one start request at a time, so the blocking Geocoder
 * lookup stays off the main thread. Every extra key is PACKAGE plus a suffix, and the sender must
 * build the same keys for the receiver and the coordinates.
 */
package com.jalvanex.iftpc011.nippobatteries.gps;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.ResultReceiver;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Turns the latitude and longitude it is started with into a street address and sends exactly one
 * result to the caller's receiver: code 0 with the Address, or code 1 with a message.
 */
public class GeocodeAddressIntentService extends IntentService {
    private static final String PACKAGE = "com.sample.foo.simplelocationapp";

    public GeocodeAddressIntentService() {
        super("GeocodeAddressIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        ResultReceiver receiver = intent.getParcelableExtra(PACKAGE + ".RECEIVER");
        // Missing coordinates read as 0, and 0,0 is still looked up as a real position.
        double latitude = intent.getDoubleExtra(PACKAGE + ".LOCATION_LATITUDE_DATA_EXTRA", 0);
        double longitude = intent.getDoubleExtra(PACKAGE + ".LOCATION_LONGITUDE_DATA_EXTRA", 0);
        Bundle bundle = new Bundle();
        List<Address> addresses = null;
        String message = "No address found";
        try {
            addresses = new Geocoder(this, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
        } catch (IOException | IllegalArgumentException e) {
            message = "Geocoder unavailable: " + e.getMessage();
        }
        // A null or empty list keeps the default message, so a place with no known address also
        // answers code 1.
        if (addresses != null && !addresses.isEmpty()) {
            bundle.putParcelable(PACKAGE + ".RESULT_ADDRESS", addresses.get(0));
            receiver.send(0, bundle);
        } else {
            bundle.putString(PACKAGE + ".RESULT_DATA_KEY", message);
            receiver.send(1, bundle);
        }
    }
}
