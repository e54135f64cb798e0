package com.jalvanex.iftpc011.nippobatteries.Location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Gets one location fix from the GPS and network providers. The first fix either provider
 * reports is delivered; if none comes within 20 seconds, the last known fix is delivered instead.
 */
public class MyLocation {
    private LocationManager lm;
    private LocationResult locationResult;
    private final Handler timer = new Handler(Looper.getMainLooper());

    /**
     * Returns false when neither provider can be used; otherwise the fix arrives later through
     * result.gotLocation, once.
     */
    public boolean getLocation(Context context, LocationResult result) {
        locationResult = result;
        lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = request(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = request(LocationManager.NETWORK_PROVIDER);
        if (!gpsEnabled && !networkEnabled) {
            return false;
        }
        timer.postDelayed(lastKnownLocation, 20000);
        return true;
    }

    private boolean request(String provider) {
        try {
            if (lm.isProviderEnabled(provider)) {
                lm.requestLocationUpdates(provider, 0, 0, listener, Looper.getMainLooper());
                return true;
            }
        } catch (SecurityException | IllegalArgumentException e) {
            // No permission for this provider, or the device has no such provider.
        }
        return false;
    }

    private void deliver(Location location) {
        timer.removeCallbacks(lastKnownLocation);
        lm.removeUpdates(listener);
        locationResult.gotLocation(location);
    }

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /** Delivers the newer of the two providers' last known fixes, if there is one. */
    private final Runnable lastKnownLocation = new Runnable() {
        @Override
        public void run() {
            Location gps = lastKnown(LocationManager.GPS_PROVIDER);
            Location network = lastKnown(LocationManager.NETWORK_PROVIDER);
            if (gps != null && (network == null || gps.getTime() >= network.getTime())) {
                deliver(gps);
            } else if (network != null) {
                deliver(network);
            }
        }
    };

    private Location lastKnown(String provider) {
        try {
            return lm.getLastKnownLocation(provider);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
