package com.jalvanex.iftpc011.nippobatteries;

import android.app.Activity;

/**
 * Shows an error message in the same dialog as ViewDialog, with the error icon.
 */
public class ErrorDialog extends ViewDialog {

    @Override
    public void showDialog(Activity activity, String msg) {
        show(activity, msg, R.drawable.dialog_error);
    }
}
