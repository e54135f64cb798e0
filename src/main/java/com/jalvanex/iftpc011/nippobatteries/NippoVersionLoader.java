/*
 * Callback with a single method that receives a boolean result.
 */
package com.jalvanex.iftpc011.nippobatteries;

public interface NippoVersionLoader {

    void onGetResponse(boolean b);
}
