package com.jalvanex.iftpc011.nippobatteries.Location;

import android.location.Location;

/**
 * Receives the one fix that MyLocation.getLocation delivers.
 */
public interface LocationResult {

    void gotLocation(Location location);
}
